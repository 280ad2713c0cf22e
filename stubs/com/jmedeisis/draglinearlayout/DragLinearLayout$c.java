// Stand-in for DragLinearLayout's obfuscated pre-draw listener (DragLinearLayout$c): holds the layout and the
// key of the child entry whose shift animation ShiftAnimatorListener records.
package com.jmedeisis.draglinearlayout;

public class DragLinearLayout$c {
    public final DragLinearLayout this$0;
    public final int val$e;

    public DragLinearLayout$c(DragLinearLayout layout, int key) {
        this$0 = layout;
        val$e = key;
    }
}
