package app.notes.listeners;

import android.view.View;

import com.rennero.mynotes.Users.UserDashboard;

/**
 * Opens the notes page, the same action as NotesPageClickListener.
 */
public class DashboardClickListener implements View.OnClickListener {
    public final UserDashboard dashboard;

    public DashboardClickListener(UserDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        UserDashboard.openNotesPage(dashboard);
    }
}
