// Stand-in for the RecyclerView library: a ViewGroup that makes one child per adapter item at layout
// time (no recycling, no scrolling), in one column or, with a grid layout manager, in staggered
// columns. Both the readable API (Adapter, ViewHolder) and the obfuscated one the code also calls
// (d_2 adapter: e create, d bind, a count, b_4.b() notify; z holder: e() position, a item view;
// f children helper; K(View) position) are here. Item touch listeners see each gesture first; the
// first that intercepts takes the rest of it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;

    public final Children f = new Children();
    private final ArrayList<z> holders = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    private OnItemTouchListener activeListener;
    private LayoutManager layoutManager;
    private d_2 adapter;
    private boolean itemsChanged;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setAdapter(d_2 adapter) {
        if (this.adapter != null) this.adapter.b_4.owner = null;
        this.adapter = adapter;
        adapter.b_4.owner = this;
        itemsChanged();
    }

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
    public int K(View child) {
        for (z holder : holders) if (holder.a == child) return holder.position;
        return -1;
    }

    void itemsChanged() {
        itemsChanged = true;
        requestLayout();
        invalidate();
    }

    private void makeItems() {
        itemsChanged = false;
        for (z holder : holders) holder.position = -1;
        holders.clear();
        removeAllViewsInLayout();
        if (adapter == null) return;
        for (int position = 0; position < adapter.a(); position++) {
            z holder = adapter.e(this, 0);
            holder.position = position;
            adapter.d(holder, position);
            LayoutParams params = holder.a.getLayoutParams();
            addViewInLayout(holder.a, -1, params != null ? params : generateDefaultLayoutParams(), true);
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

    /** The children helper: e() count, d(i) child. */
    public class Children {
        public int e() {
            return getChildCount();
        }

        public View d(int index) {
            return getChildAt(index);
        }
    }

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

    /** Adapter data observer list: b() tells the attached list that the items changed. */
    public static class Observers {
        RecyclerView owner;

        public void b() {
            if (owner != null) owner.itemsChanged();
        }
    }

    /** Obfuscated adapter: e create, d bind, a count. */
    public abstract static class d_2 {
        public final Observers b_4 = new Observers();

        public abstract z e(ViewGroup parent, int viewType);

        public abstract void d(z holder, int position);

        public abstract int a();
    }

    public abstract static class Adapter extends d_2 {
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            b_4.b();
        }

        @Override
        public z e(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        @Override
        public void d(z holder, int position) {
            onBindViewHolder((ViewHolder) holder, position);
        }

        @Override
        public int a() {
            return getItemCount();
        }
    }

    /** Obfuscated view holder: a is the item view, e() its adapter position (-1 when none). */
    public abstract static class z {
        public final View a;
        int position = -1;

        public z(View itemView) {
            this.a = itemView;
        }

        public final int e() {
            return position;
        }
    }

    public abstract static class ViewHolder extends z {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
