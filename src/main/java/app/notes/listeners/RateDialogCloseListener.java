/*
 * Closes the rating dialog and, only when its checkbox is ticked, calls UserDashboard.markAsRated
 * for the dashboard, so closing without the tick leaves the rated state as it was.
 */
package app.notes.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.rennero.mynotes.Users.UserDashboard;

public class RateDialogCloseListener implements View.OnClickListener {
    public final UserDashboard dashboard;
    public final Dialog dialog;
    public final CheckBox checkBox;

    public RateDialogCloseListener(UserDashboard dashboard, Dialog dialog, CheckBox checkBox) {
        this.dashboard = dashboard;
        this.dialog = dialog;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (checkBox.isChecked()) {
            UserDashboard.markAsRated(dashboard);
        }
    }
}
