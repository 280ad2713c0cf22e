/*
 * Second step of deleting a tag. A press on the first dialog's button opens a confirmation dialog
 * on the View_Tags screen held by tagActions. Yes runs DeleteTagListener for the same position,
 * and Cancel runs CancelListener.
 */
package app.adapter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Tags.View_Tags;

public class ConfirmDeleteTagListener implements DialogInterface.OnClickListener {
    public final View_Tags.TagActionListener tagActions;
    /**
     * Index into the screen's tags list at the time of the long click. It is handed on unchanged
     * to DeleteTagListener.
     */
    public final int position;

    public ConfirmDeleteTagListener(View_Tags.TagActionListener tagActions, int position) {
        this.tagActions = tagActions;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Show confirmation box
        AlertDialog.Builder confirmDialog = new AlertDialog.Builder(tagActions.screen);
        confirmDialog.setTitle(R.string.Delete);
        confirmDialog.setMessage(R.string.be_carful_delete);
        // ADD CONFIRMATION BUTTON
        confirmDialog.setPositiveButton(R.string.Yes, new DeleteTagListener(tagActions.screen, position));
        // ADD CANCEL BUTTON
        confirmDialog.setNegativeButton(R.string.Cancel, new CancelListener(tagActions.screen));
        // CREATE THE DIALOG OBJECT AND SHOW IT.
        confirmDialog.create().show();
    }
}
