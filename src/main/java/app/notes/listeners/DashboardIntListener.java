package app.notes.listeners;

import com.rennero.mynotes.Users.UserDashboard;

/**
 * Keeps no reference to the dashboard, and x ignores its int argument.
 */
public class DashboardIntListener extends com.google.android.gms.ads.AdListener {
    public DashboardIntListener(UserDashboard dashboard) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
