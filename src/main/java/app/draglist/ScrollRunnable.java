package app.draglist;

import com.jmedeisis.draglinearlayout.DragLinearLayout;

/**
 * Re-applies the drag position with the given offset while a drag is still active
 * and the scroll position differs from the recorded one.
 */
public class ScrollRunnable implements Runnable {

    public final DragLinearLayout layout;
    public final int targetScrollY;
    public final int offset;

    /**
     * @param targetScrollY the scroll position to compare against when run
     * @param offset the offset added to the dragged item's position
     */
    public ScrollRunnable(DragLinearLayout layout, int targetScrollY, int offset) {
        this.layout = layout;
        this.targetScrollY = targetScrollY;
        this.offset = offset;
    }

    @Override
    public void run() {
        // Does nothing once the drag has ended, or when the scroll position still equals the
        // recorded one, so a late post cannot move the item.
        if (layout.draggedItem.dragging && targetScrollY != layout.containerScrollView.getScrollY()) {
            layout.onDrag(layout.draggedItem.totalDragOffset + offset);
        }
    }
}
