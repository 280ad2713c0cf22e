/*
 * Closes the dialog and sets the settings screen's virtualPasswordSwitch back to checked, so
 * backing out of the dialog leaves that switch on.
 */
package app.security.dialog;

import android.app.Dialog;
import android.view.View;

import com.rennero.mynotes.security.Setting_Activity;

public class CancelRemoveVirtualPasswordListener implements View.OnClickListener {
    public final Setting_Activity settings;
    public final Dialog dialog;
    public CancelRemoveVirtualPasswordListener(Setting_Activity settings, Dialog dialog) {
        this.settings = settings;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        settings.virtualPasswordSwitch.setChecked(true);
    }
}
