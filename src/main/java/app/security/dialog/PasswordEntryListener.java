/*
 * Saves a new password typed into a dialog. It rejects an empty entry with a field error, strips
 * tab characters, and silently rejects text that is then only whitespace. Otherwise it stores the
 * text under PASSWORD in the private prefs file, shows a toast, turns the switch on and closes the
 * dialog.
 */
package app.security.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.SwitchPreference;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.rennero.mynotes.R;
import com.rennero.mynotes.security.Setting_prefrance;

public class PasswordEntryListener implements View.OnClickListener {
    public final Setting_prefrance.SettingsFragment owner;
    public final EditText passwordField;
    public final Context context;
    public final SwitchPreference preference;
    public final Dialog dialog;
    public PasswordEntryListener(Setting_prefrance.SettingsFragment owner, EditText passwordField, Context context,
                                 SwitchPreference preference, Dialog dialog) {
        this.owner = owner;
        this.passwordField = passwordField;
        this.context = context;
        this.preference = preference;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        boolean isEmpty;
        String pass = passwordField.getText().toString();
        // matches("") is true only for a zero-length string, so an entry made only of spaces
        // passes this first check.
        if (!pass.matches("")) {
            isEmpty = false;
        } else {
            isEmpty = true;
            passwordField.setError(owner.getString(R.string.pass_eror));
        }

        if (!isEmpty) {
            // Tabs are removed everywhere, not just at the ends, so "a<tab>b" is stored as "ab".
            // Spaces are kept.
            pass = pass.replaceAll("\t", "");
            // For example, "  " trims to length zero and is rejected with no error set, so the
            // dialog simply stays open.
            boolean isValidPassword = (pass.isEmpty() || pass.trim().length() == 0) ? false : true;
            if (isValidPassword) {
                // Uses the prefs file named prefs, the same file whose PASSWORD key
                // PasswordRemoveListener clears.
                SharedPreferences.Editor editor = context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
                editor.putString("PASSWORD", pass);
                editor.apply();

                Toast.makeText(context, owner.getString(R.string.pass_entered),
                        Toast.LENGTH_SHORT).show();
                // The switch is turned on only after the password has been queued for saving.
                this.preference.setChecked(true);
                this.preference.setEnabled(true);
                this.preference.setDefaultValue(true);
                dialog.dismiss();
            }
        }
    }
}
