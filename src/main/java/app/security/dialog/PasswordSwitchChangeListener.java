/*
 * Intercepts toggles of the password switch and sends them to dialogs instead of letting the
 * switch change on its own. When the switch is currently checked, so the user is turning it off,
 * it builds a password dialog. That dialog's OK button runs PasswordRemoveListener and its cancel
 * button runs EnablePasswordCancelListener. When the switch is unchecked, it asks the settings
 * fragment to show the new-password dialog. Returning false rejects the change, so the dialog
 * listeners' setChecked calls decide the final state.
 */
package app.security.dialog;

import android.app.Dialog;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.rennero.mynotes.R;
import com.rennero.mynotes.security.Setting_prefrance;

public class PasswordSwitchChangeListener implements Preference.OnPreferenceChangeListener {
    public final Setting_prefrance.SettingsFragment owner;
    public final SwitchPreference preference;

    public PasswordSwitchChangeListener(Setting_prefrance.SettingsFragment owner,
                                        SwitchPreference preference) {
        this.owner = owner;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Tests the switch's state before the change; newValue is never read.
        if (this.preference.isChecked()) {
            Dialog passwordDialog = new Dialog(owner.context);
            passwordDialog.setContentView(R.layout.password_dialog);
            // Touching outside cannot close it, so the dialog closes through its buttons or the
            // back key.
            passwordDialog.setCanceledOnTouchOutside(false);
            // Asks for the soft keyboard to be shown when the dialog's window gets focus, so the
            // user can type at once.
            passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            EditText passwordField = passwordDialog.findViewById(R.id.password_dialog_editText);
            ((TextView) passwordDialog.findViewById(R.id.password_title)).setText("Enter Password");
            passwordDialog.findViewById(R.id.password_dialog_ok)
                    .setOnClickListener(new PasswordRemoveListener(owner, passwordField,
                            owner.context, this.preference, passwordDialog));
            passwordDialog.findViewById(R.id.password_dialog_cancel)
                    .setOnClickListener(new EnablePasswordCancelListener(owner, passwordDialog,
                            this.preference));

            passwordDialog.show();
            Toast.makeText(owner.activity, "Unchecked", Toast.LENGTH_SHORT).show();
        } else {
            Setting_prefrance.SettingsFragment.showNewPasswordDialog(owner, owner.context, this.preference, "Enter Password");
            Toast.makeText(owner.activity, "Checked", Toast.LENGTH_SHORT).show();
        }
        // Always false: the toggle itself is never applied here, whichever branch ran.
        return false;
    }
}
