package app.adapter;

import android.content.DialogInterface;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Tags.View_Tags;

public class ConfirmDeleteTagListener implements DialogInterface.OnClickListener {
    public final View_Tags.TagActionListener tagItem;
    public final int position;

    public ConfirmDeleteTagListener(View_Tags.TagActionListener tagItem, int position) {
        this.tagItem = tagItem;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Show confirmation box
        b.b.c.l.a_2 confirmDialog = new b.b.c.l.a_2(tagItem.tags);
        confirmDialog.f(R.string.Delete);
        confirmDialog.b(R.string.be_carful_delete);
        // ADD CONFIRMATION BUTTON
        confirmDialog.e(R.string.Yes, new DeleteTagListener(tagItem.tags, position));
        // ADD CANCEL BUTTON
        confirmDialog.c(R.string.Cancel, new CancelListener(tagItem.tags));
        // CREATE THE DIALOG OBJECT AND SHOW IT.
        confirmDialog.a().show();
    }
}
