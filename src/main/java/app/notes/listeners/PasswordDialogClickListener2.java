package app.notes.listeners;

import android.view.View;

import com.rennero.mynotes.Users.UserDashboard;

/**
 * Shows the dashboard password dialog, the same as PasswordDialogClickListener.
 */
public class PasswordDialogClickListener2 implements View.OnClickListener {
    public final UserDashboard dashboard;

    public PasswordDialogClickListener2(UserDashboard userDashboard) {
        this.dashboard = userDashboard;
    }

    @Override
    public void onClick(View view) {
        UserDashboard.showPasswordDialog(dashboard);
    }
}
