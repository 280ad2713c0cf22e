/*
 * Init callback that keeps no reference to the dashboard it is given; its onComplete does nothing.
 */
package app.notes.listeners;

import com.rennero.mynotes.Users.UserDashboard;

import app.callbacks.sheet.BaseAdInitCallback;

public class DashboardAdInitCallback extends BaseAdInitCallback {

    public DashboardAdInitCallback(UserDashboard dashboard) {
    }
    @Override
    public void onComplete() {}
}
