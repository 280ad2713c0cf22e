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
    /** The dragged item: k = a drag is running, g = its total drag offset. */
    public static class DragItem {
        public boolean k;
        public int g;
    }

    /** A child's entry: a = the shift animation running on it. */
    public static class Child {
        public Animator a;
    }

    public final DragItem e = new DragItem();
    public final SparseArray<Child> d = new SparseArray<>();
    /** The scroll view around the layout, if any. */
    public ScrollView l;

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Sets the dragged item's total drag offset. */
    public void b(int offset) {
        e.g = offset;
    }
}
