// Stand-in for the drag-and-drop LinearLayout (com.jmedeisis.draglinearlayout): a plain vertical LinearLayout
// holding only the fields that app/draglist reads; it does not drag.
package com.jmedeisis.draglinearlayout;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class DragLinearLayout extends LinearLayout {
    /** The dragged item: whether a drag is running, and its total drag offset. */
    public static class DragItem {
        public boolean dragging;
        public int totalDragOffset;
    }

    /** A child's entry: the shift animation running on it. */
    public static class DraggableChild {
        public Animator swapAnimation;
    }

    public final DragItem draggedItem = new DragItem();
    public final SparseArray<DraggableChild> draggableChildren = new SparseArray<>();
    /** The scroll view around the layout, if any. */
    public ScrollView containerScrollView;

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Sets the dragged item's total drag offset. */
    public void onDrag(int offset) {
        draggedItem.totalDragOffset = offset;
    }
}
