/*
 * Long-click handler for a TagAdapter row. It opens a dialog offering Edit or Delete for the row's
 * current position. Edit goes to EditTagListener and Delete to ConfirmDeleteTagListener, and both
 * get the same TagActionListener and position.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Tags.View_Tags;

public class TagLongClickListener implements View.OnLongClickListener {
    public final TagAdapter.TagViewHolder holder;
    public final TagAdapter.TagListener listener;

    public TagLongClickListener(TagAdapter.TagViewHolder holder, TagAdapter adapter, TagAdapter.TagListener listener) {
        this.holder = holder;
        this.listener = listener;

    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            // -1 means the holder has no adapter position
            if (position != -1) {
                // The cast requires the listener to be a View_Tags.TagActionListener. Any other
                // TagListener throws ClassCastException.
                View_Tags.TagActionListener tagActions = (View_Tags.TagActionListener) listener;
                AlertDialog.Builder dialog = new AlertDialog.Builder(tagActions.screen);
                dialog.setTitle(R.string.what_you_want);
                dialog.setMessage(R.string.choose_want);

                dialog.setPositiveButton(R.string.Edit, new EditTagListener(tagActions, position));

                dialog.setNegativeButton(R.string.Delete, new ConfirmDeleteTagListener(tagActions, position));

                // Create the AlertDialog object and show it
                dialog.create().show();
            }
        }
        // Returns false even after showing the dialog, so the long click is reported to the view
        // as not consumed.
        return false;
    }
}
