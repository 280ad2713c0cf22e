/*
 * Cancels a password dialog and restores the password switch to on: checked, enabled, and with a
 * default of true. PasswordSwitchChangeListener attaches it as the cancel button of the
 * remove-password dialog, so backing out keeps the password switch on.
 */
package app.security.dialog;

import android.app.Dialog;
import android.preference.SwitchPreference;
import android.view.View;

import com.rennero.mynotes.security.Setting_prefrance;

public class EnablePasswordCancelListener implements View.OnClickListener {

    public final Dialog dialog;
    public final SwitchPreference preference;
    public EnablePasswordCancelListener(Setting_prefrance.SettingsFragment owner, Dialog dialog,
                                         SwitchPreference preference) {
        this.dialog = dialog;
        this.preference = preference;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        // Checked again explicitly, because the change listener returns false and so never lets
        // the switch flip by itself.
        preference.setChecked(true);
        this.preference.setEnabled(true);
        this.preference.setDefaultValue(true);
    }
}
