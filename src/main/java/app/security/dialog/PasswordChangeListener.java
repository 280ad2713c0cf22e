/*
 * Verifies the current password before a change. If the typed text is non-empty and equals the
 * password from PasswordPrefs, it asks the settings fragment to show the new-password dialog,
 * unchecks the switch and dismisses this dialog. Otherwise it sets an error on the field and
 * leaves this dialog open.
 */
package app.security.dialog;

import android.app.Dialog;
import android.content.Context;
import android.preference.SwitchPreference;
import android.view.View;
import android.widget.EditText;

import com.rennero.mynotes.R;
import com.rennero.mynotes.security.Setting_prefrance;

public class PasswordChangeListener implements View.OnClickListener {
    public final Setting_prefrance.SettingsFragment owner;
    public final EditText passwordField;
    public final Context context;
    public final SwitchPreference preference;
    public final Dialog dialog;
    public PasswordChangeListener(Setting_prefrance.SettingsFragment owner, EditText passwordField, Context context,
                                 SwitchPreference preference, Dialog dialog) {
        this.owner = owner;
        this.passwordField = passwordField;
        this.context = context;
        this.preference = preference;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // true when the entry is empty or does not match the stored password
        boolean wrongPassword;
        String pass = passwordField.getText().toString();
        // The stored password is read again on every click through the fragment's context, so a
        // password saved after the dialog opened is still the one compared.
        if (!pass.matches("") && pass.equals(PasswordPrefs.getPassword(owner.context))) {
            wrongPassword = false;
        } else {
            wrongPassword = true;
            passwordField.setError(owner.getString(R.string.pass_eror));
        }
        if (wrongPassword) {
        } else {
            // The new dialog is shown before this one is dismissed, so there is no moment when
            // neither dialog is up.
            Setting_prefrance.SettingsFragment.showNewPasswordDialog(owner, context, preference, "Enter New Password");
            preference.setChecked(false);
            dialog.dismiss();
        }
    }
}
