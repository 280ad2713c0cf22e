/*
 * A drawer listener that keeps a reference to the dashboard but overrides none of the empty
 * callbacks it inherits.
 */
package app.notes.listeners;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rennero.mynotes.Users.UserDashboard;

public class DashboardDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final UserDashboard dashboard;

    public DashboardDrawerListener(UserDashboard dashboard) {
        this.dashboard = dashboard;
    }



}
