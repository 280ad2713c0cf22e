package app.notes.listeners;

import com.google.android.gms.ads.AdListener;
import com.rennero.mynotes.Users.UserDashboard;

/**
 * Keeps no reference to the dashboard, and onAdFailedToLoad ignores its int argument.
 */
public class DashboardAdListener extends AdListener {
    public DashboardAdListener(UserDashboard dashboard) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
