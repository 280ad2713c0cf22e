/*
 * Detects taps on RecyclerView rows by inspecting touch events before the list handles them. It
 * finds the row under the touch point and feeds the event to a GestureDetector driven by
 * TapGestureListener. When the detector reports a tap on a row, the row view and its adapter
 * position go to the OnItemClickListener and the event is intercepted.
 */
package app.notes.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector detector;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        public void onItemLongClick(View view, int position);

        public void onItemClick(View view, int position);
    }

    public RecyclerTouchListener(Context context, final OnItemClickListener listener){
        this.listener = listener;
        detector = new GestureDetector(context, new TapGestureListener(this));
    }
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int numChildren = recyclerView.getChildCount();
        View child = null;
        float translationX;
        float translationY;
        // 从最上层的子视图开始查找触摸点下的子视图
        while (numChildren > 0) {
            --numChildren;
            child = recyclerView.getChildAt(numChildren);
            translationX = child.getTranslationX();
            translationY = child.getTranslationY();
            // Bounds are shifted by the child's translation, so a row that is animating or swiped
            // is hit where it is drawn, not where it was laid out.
            if ((x >= (float)(child.getLeft() + translationX)) && (x <= (float)(child.getRight() + translationX))) {
                if ((y >= (float)(child.getTop() + translationY)) && (y <= (float)(child.getBottom() + translationY))) {
                    break;
                }
            }
            // Reset after each miss so that child is null when no row contains the point.
            child = null;
        }
        // The detector returns true only when TapGestureListener does, which is on the up event of
        // a single tap; the position may be -1 if the row's item is not yet laid out or was
        // removed.
        if ((child != null) && (listener != null) && (detector.onTouchEvent(motionEvent))) {
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
