package app.notes.listeners;

import android.view.View;

import com.rennero.mynotes.Users.UserDashboard;

/**
 * Opens the notes page, from its dashboard card and its drawer item.
 */
public class NotesPageClickListener implements View.OnClickListener {

    public final UserDashboard dashboard;

    public NotesPageClickListener(UserDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        UserDashboard.openNotesPage(dashboard);
    }
}
