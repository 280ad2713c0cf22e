// Stand-in for the RecyclerView library: a ViewGroup that makes one child per adapter item at layout
// time (no recycling, no scrolling), in one column or, with a grid layout manager, in staggered
// columns. Item touch listeners see each gesture first; the first that intercepts takes the rest of it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;

    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    private OnItemTouchListener activeListener;
    private LayoutManager layoutManager;
    private Adapter adapter;
    private boolean itemsChanged;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    /**
     * A null adapter fails here because owner is set without a check, unlike the library, where
     * setAdapter(null) just removes the adapter.
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.owner = null;
        this.adapter = adapter;
        adapter.owner = this;
        itemsChanged();
    }

    /**
     * Has no effect here; in the library this flag lets item changes skip a full relayout.
     */
    public void setHasFixedSize(boolean fixedSize) {
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.remove(listener);
        if (activeListener == listener) activeListener = null;
    }

    /** Adapter position of an item view, -1 when it is not one. */
    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) if (holder.itemView == child) return holder.position;
        return -1;
    }

    void itemsChanged() {
        itemsChanged = true;
        requestLayout();
        invalidate();
    }

    private void makeItems() {
        itemsChanged = false;
        for (ViewHolder holder : holders) holder.position = -1;
        holders.clear();
        removeAllViewsInLayout();
        if (adapter == null) return;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // The view type passed is always 0 because getItemViewType is never consulted, unlike
            // the library, and a fresh holder is made for every item on each rebuild, with none
            // recycled.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            LayoutParams params = holder.itemView.getLayoutParams();
            addViewInLayout(holder.itemView, -1, params != null ? params : generateDefaultLayoutParams(), true);
            holders.add(holder);
        }
    }

    private int spans() {
        return layoutManager == null ? 1 : layoutManager.spans;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (itemsChanged) makeItems();
        int width = MeasureSpec.getSize(widthSpec);
        int columnWidth = width / spans();
        int[] columnHeights = new int[spans()];
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child.getVisibility() == GONE) continue;
            int childHeight = child.getLayoutParams().height;
            child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), childHeight >= 0
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int column = shortest(columnHeights);
            columnHeights[column] += child.getMeasuredHeight();
        }
        int height = 0;
        for (int columnHeight : columnHeights) height = Math.max(height, columnHeight);
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int columnWidth = (right - left) / spans();
        int[] columnHeights = new int[spans()];
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child.getVisibility() == GONE) continue;
            int column = shortest(columnHeights);
            child.layout(column * columnWidth, columnHeights[column],
                    column * columnWidth + child.getMeasuredWidth(), columnHeights[column] + child.getMeasuredHeight());
            columnHeights[column] += child.getMeasuredHeight();
        }
    }

    private static int shortest(int[] heights) {
        int best = 0;
        for (int n = 1; n < heights.length; n++) if (heights[n] < heights[best]) best = n;
        return best;
    }

    private boolean dispatchToItemTouchListeners(MotionEvent event) {
        if (activeListener != null) {
            activeListener.onTouchEvent(this, event);
        } else {
            for (OnItemTouchListener listener : touchListeners) {
                if (listener.onInterceptTouchEvent(this, event)) {
                    activeListener = listener;
                    break;
                }
            }
        }
        boolean taken = activeListener != null;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) activeListener = null;
        return taken;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dispatchToItemTouchListeners(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dispatchToItemTouchListeners(event);
        return true;
    }

    /**
     * This stub never calls onRequestDisallowInterceptTouchEvent, whereas the library forwards
     * requestDisallowInterceptTouchEvent to every listener.
     */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public abstract static class LayoutManager {
        final int spans;

        LayoutManager(int spans) {
            this.spans = spans;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView owner;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (owner != null) owner.itemsChanged();
        }
    }

    /** itemView is the item view, getAdapterPosition() its position (-1 when none). */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
