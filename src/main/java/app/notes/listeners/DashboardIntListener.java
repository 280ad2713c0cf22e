package app.notes.listeners;

import com.rennero.mynotes.Users.UserDashboard;

/**
 * Keeps no reference to the dashboard, and x ignores its int argument.
 */
public class DashboardIntListener extends c.f.b.a.a.c_2 {
    public DashboardIntListener(UserDashboard dashboard) {
    }

    @Override
    public void x(int i) {
    }
}
