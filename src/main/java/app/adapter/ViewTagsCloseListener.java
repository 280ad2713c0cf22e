/*
 * Ignores its View_Tags argument and has an empty onClick, so as a dialog button it leaves closing
 * to the dialog.
 */
package app.adapter;

import android.content.DialogInterface;

import com.rennero.mynotes.Tags.View_Tags;

public class ViewTagsCloseListener implements DialogInterface.OnClickListener {
    public ViewTagsCloseListener(View_Tags view_tags) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing but close the dialog.
    }
}
