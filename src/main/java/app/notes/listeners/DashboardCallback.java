package app.notes.listeners;

import com.rennero.mynotes.Users.UserDashboard;

import app.callbacks.sheet.BaseSheetCallback;

public class DashboardCallback extends BaseSheetCallback {

    public DashboardCallback(UserDashboard dashboard) {
    }
    @Override
    public void onComplete() {}
}
