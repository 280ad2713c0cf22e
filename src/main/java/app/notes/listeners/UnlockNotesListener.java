/*
 * Checks the entered password against the dashboard's saved one. On success it turns off SHOW_FAB,
 * opens Main_notes with locked_page set to true and dismisses the dialog. On failure it only sets
 * an error on the field, so the dialog stays open. In both cases the dashboard's resume logic runs
 * afterwards.
 */
package app.notes.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.Main_notes;
import com.rennero.mynotes.Users.UserDashboard;

public class UnlockNotesListener implements View.OnClickListener {
    public final UserDashboard dashboard;
    public final EditText passwordField;
    public final Dialog dialog;
    public UnlockNotesListener(UserDashboard dashboard, EditText passwordField, Dialog dialog) {
      this.dashboard = dashboard;
      this.passwordField = passwordField;
      this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        String pass = passwordField.getText().toString();
        // true when the entry is empty or does not match the saved password
        boolean wrongPassword = pass.matches("") || (!pass.equals(dashboard.savedPassword) && !pass.equals(null));
        if (!wrongPassword) {
            Intent intent = new Intent(dashboard, Main_notes.class);
            intent.putExtra("locked_page", true);
            // The preference is written before the next activity starts. apply updates the
            // in-memory value at once and writes to disk in the background.
            dashboard.prefsEditor.putBoolean("SHOW_FAB", false);
            dashboard.prefsEditor.apply();
            dashboard.startActivity(intent);
            dialog.dismiss();
        } else {
            passwordField.setError(dashboard.getString(R.string.pass_eror));
        }
        // Runs after both branches, refreshing the dashboard even when the password was rejected.
        dashboard.onResume();
    }
}
