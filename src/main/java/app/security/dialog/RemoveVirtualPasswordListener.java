/*
 * OK button of a dialog that removes the virtual password after checking it. On a match,
 * PASSWORD_virsual is emptied and IS_LOCKED_HIDDEN_virsual set to false in prefs, the matching
 * Setting_Activity fields are reset, and the dialog closes. A wrong or empty entry marks the field
 * with an error and keeps the dialog open.
 */
package app.security.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.rennero.mynotes.R;
import com.rennero.mynotes.security.Setting_Activity;

public class RemoveVirtualPasswordListener implements View.OnClickListener {
    public final Setting_Activity settings;
    public final EditText passwordField;
    public final Dialog dialog;
    public RemoveVirtualPasswordListener(Setting_Activity settings, EditText passwordField, Dialog dialog) {
        this.settings = settings;
        this.passwordField = passwordField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String pass = passwordField.getText().toString();
        // An empty entry is refused before matchesVirtualPassword is asked about it.
        if (pass.matches("") || !Setting_Activity.matchesVirtualPassword(settings, pass)) {
            passwordField.setError(settings.getString(R.string.pass_eror));
            // On failure the settings keep treating the virtual password as enabled.
            settings.virtualPasswordEnabled = true;
        } else {
            settings.virtualPassword = "";
            settings.prefsEditor.putString("PASSWORD_virsual", "");
            settings.prefsEditor.apply();
            settings.virtualPasswordEnabled = false;
            settings.virtualHiddenLocked = false;
            settings.prefsEditor.putBoolean("IS_LOCKED_HIDDEN_virsual", false);
            settings.prefsEditor.apply();
            Toast.makeText(settings.getApplicationContext(), settings.getString(R.string.pass_removed), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
        // Runs on both paths, so the settings screen refreshes after every attempt.
        settings.onResume();
    }
}
