package app.draglist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.jmedeisis.draglinearlayout.DragLinearLayout$c;

/**
 * Keeps the animator on the target's child entry only while the animation runs.
 */
public class ShiftAnimatorListener extends AnimatorListenerAdapter {

    public final DragLinearLayout$c target;
    public final ObjectAnimator animator;

    /**
     * Constructor.
     *
     * @param target the pre-draw listener whose child entry records the running animator
     * @param animator the animator stored on that child entry while it runs
     */
    public ShiftAnimatorListener(DragLinearLayout$c target, ObjectAnimator animator) {
        super();
        this.target = target;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs after a cancel, because Animator calls onAnimationEnd after onAnimationCancel.
        target.this$0.draggableChildren.get(target.val$e).swapAnimation = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Set on start, not in the constructor, so the entry holds the animator only between start
        // and end.
        target.this$0.draggableChildren.get(target.val$e).swapAnimation = animator;
    }
}
