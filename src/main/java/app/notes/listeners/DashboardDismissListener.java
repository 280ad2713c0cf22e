/*
 * Dismisses the given dialog when the attached view is clicked. Dismissing does not fire the
 * dialog's cancel listener, unlike cancelling it. The dashboard argument is unused.
 */
package app.notes.listeners;

import android.app.Dialog;
import android.view.View;

import com.rennero.mynotes.Users.UserDashboard;

public class DashboardDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public DashboardDismissListener(UserDashboard dashboard, Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
