/*
 * Dialog button handler that ignores its View_Tags argument and has an empty onClick, so pressing
 * it just closes the dialog.
 */
package app.adapter;

import android.content.DialogInterface;

import com.rennero.mynotes.Tags.View_Tags;

public class CancelListener implements DialogInterface.OnClickListener {
    public CancelListener(View_Tags view_tags) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
