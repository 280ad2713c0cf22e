/*
 * First step of changing the password. The entry must be non-empty and pass
 * Setting_Activity.matchesPassword, and then the dialog for the new password opens and this one is
 * dismissed. Otherwise the field shows an error and the dialog stays open.
 */
package app.security.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.rennero.mynotes.R;
import com.rennero.mynotes.security.Setting_Activity;

public class VerifyCurrentPasswordListener implements View.OnClickListener {
    public final Setting_Activity settings;
    public final EditText passwordField;
    public final Dialog dialog;
    public VerifyCurrentPasswordListener(Setting_Activity settings, EditText passwordField, Dialog dialog) {
        this.settings = settings;
        this.passwordField = passwordField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String pass = passwordField.getText().toString();
        // The empty check comes first, so matchesPassword is never asked about an empty entry.
        if (pass.matches("") || !Setting_Activity.matchesPassword(settings, pass)) {
            passwordField.setError(settings.getString(R.string.pass_eror));
        } else {
            settings.showPasswordDialog("Enter New Password");
            dialog.dismiss();
        }
    }
}
