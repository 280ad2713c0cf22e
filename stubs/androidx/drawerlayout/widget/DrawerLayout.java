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
    private f_2 listener;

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
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) b(Gravity.START);
    }

    /** Adds the drawer listener. */
    public void a(f_2 listener) {
        this.listener = listener;
    }

    /** The drawer at that gravity, or null. */
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int n = 0; n < getChildCount(); n++) {
            if (isDrawer(getChildAt(n)) && absoluteGravity(getChildAt(n)) == wanted) return getChildAt(n);
        }
        return null;
    }

    /** Whether the drawer is open. */
    public boolean n(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer at that gravity. */
    public void b(int gravity) {
        View drawer = e(gravity);
        if (drawer == null || drawer.getVisibility() == GONE) return;
        drawer.setVisibility(GONE);
        if (listener != null) listener.b(drawer);
    }

    /** Opens the drawer unless drawers are locked closed. */
    public void p(View drawer, boolean animate) {
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) return;
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        if (listener != null) listener.a(drawer);
    }

    /** The name of a gravity, for messages. */
    public static String j(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) return "START";
        if ((gravity & Gravity.END) == Gravity.END) return "END";
        return Integer.toHexString(gravity);
    }

    /** Drawer listener: a opened, b closed. */
    public abstract static class f_2 {
        public void a(View drawer) {
        }

        public void b(View drawer) {
        }
    }
}
