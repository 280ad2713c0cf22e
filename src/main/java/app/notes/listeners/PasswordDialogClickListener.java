package app.notes.listeners;

import android.view.View;

import com.rennero.mynotes.Users.UserDashboard;

/**
 * Shows the dashboard password dialog, from the locked-notes card and the drawer item.
 */
public class PasswordDialogClickListener implements View.OnClickListener {
    public final UserDashboard dashboard;

    public PasswordDialogClickListener(UserDashboard userDashboard) {
        this.dashboard = userDashboard;
    }

    @Override
    public void onClick(View view) {
        UserDashboard.showPasswordDialog(dashboard);
    }
}
