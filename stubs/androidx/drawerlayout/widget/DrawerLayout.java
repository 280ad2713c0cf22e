// Stand-in for the DrawerLayout library: a FrameLayout whose children with a start/end layout_gravity
// are drawers, hidden while closed and shown over the content while open (no sliding).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    private int lockMode;
    private SimpleDrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int n = 0; n < getChildCount(); n++) {
            if (isDrawer(getChildAt(n))) getChildAt(n).setVisibility(GONE);
        }
    }

    private int absoluteGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int gravity = absoluteGravity(child);
        return gravity == Gravity.LEFT || gravity == Gravity.RIGHT;
    }

    public void setDrawerLockMode(int lockMode) {
        this.lockMode = lockMode;
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) closeDrawer(Gravity.START);
    }

    public void addDrawerListener(SimpleDrawerListener listener) {
        // Replaces any earlier listener, while the library keeps a list and calls every added
        // listener.
        this.listener = listener;
    }

    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int n = 0; n < getChildCount(); n++) {
            if (isDrawer(getChildAt(n)) && absoluteGravity(getChildAt(n)) == wanted) return getChildAt(n);
        }
        return null;
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        // A gravity with no drawer is silently ignored here, where the library throws
        // IllegalArgumentException.
        if (drawer == null || drawer.getVisibility() == GONE) return;
        drawer.setVisibility(GONE);
        if (listener != null) listener.onDrawerClosed(drawer);
    }

    /** Opens the drawer unless drawers are locked closed. */
    public void openDrawer(View drawer, boolean animate) {
        // The library's lock mode only blocks user gestures, so its openDrawer still opens a
        // locked drawer; this stub refuses instead.
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) return;
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        if (listener != null) listener.onDrawerOpened(drawer);
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) return "START";
        if ((gravity & Gravity.END) == Gravity.END) return "END";
        return Integer.toHexString(gravity);
    }

    public abstract static class SimpleDrawerListener {
        public void onDrawerOpened(View drawer) {
        }

        public void onDrawerClosed(View drawer) {
        }
    }
}
