/*
 * Cancels a settings dialog when its button is clicked. The settings activity argument is not
 * stored, so only the dialog is affected.
 */
package app.security.dialog;

import android.app.Dialog;
import android.view.View;

import com.rennero.mynotes.security.Setting_Activity;

public class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelListener(Setting_Activity settings, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
