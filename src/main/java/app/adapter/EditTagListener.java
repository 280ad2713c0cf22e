/*
 * Opens Add_Tag for the tag at a list position. It records the tag as the screen's selectedTag and
 * passes its id in the intent extras under "id" as an int.
 */
package app.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.rennero.mynotes.Tags.Add_Tag;
import com.rennero.mynotes.Tags.View_Tags;

public class EditTagListener implements DialogInterface.OnClickListener {
    public final View_Tags.TagActionListener tagActions;
    public final int position;

    public EditTagListener(View_Tags.TagActionListener tagActions, int position) {
        this.tagActions = tagActions;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        tagActions.screen.selectedTag = tagActions.screen.tags.get(position);
        String tagKey = tagActions.screen.selectedTag.id;
        Bundle b = new Bundle();
        // parseInt throws NumberFormatException on an id that is not integer text, in which case
        // no activity is started.
        b.putInt("id", Integer.parseInt(tagKey));
        Intent intent = new Intent(tagActions.screen, Add_Tag.class);
        intent.putExtras(b);
        tagActions.screen.startActivity(intent);
    }
}
