/*
 * Toggles the dashboard's start-side navigation drawer on click. If the drawer is open it closes
 * it; otherwise it opens it with animation.
 */
package app.notes.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rennero.mynotes.Users.UserDashboard;

public class DrawerToggleListener implements View.OnClickListener {
    public final UserDashboard dashboard;

    public DrawerToggleListener(UserDashboard dashboard) {
        this.dashboard = dashboard;
    }
    @Override
    public void onClick(View v) {
        View drawerView = dashboard.drawerLayout.findDrawerWithGravity(Gravity.START);
        // A missing drawer counts as closed, which sends control to the open branch, where the
        // missing drawer is reported.
        boolean isDrawerOpen = drawerView != null && dashboard.drawerLayout.isDrawerOpen(drawerView);
            if (isDrawerOpen) {
                dashboard.drawerLayout.closeDrawer(Gravity.START);
            } else {
                // Looks the drawer up again before opening it. If no view has start gravity, the
                // click throws IllegalArgumentException and the drawer state is left unchanged.
                View drawerView2 = this.dashboard.drawerLayout.findDrawerWithGravity(Gravity.START);
                if (drawerView2 != null) {
                    this.dashboard.drawerLayout.openDrawer(drawerView2, true);
                } else {
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
                }
            }
    }

}
