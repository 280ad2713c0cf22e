package app.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.rennero.mynotes.Tags.Add_Tag;
import com.rennero.mynotes.Tags.View_Tags;

public class EditTagListener implements DialogInterface.OnClickListener {
    public final View_Tags.TagActionListener tagItem;
    public final int position;

    public EditTagListener(View_Tags.TagActionListener tagItem, int position) {
        this.tagItem = tagItem;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position from long-click time must still be in range, or get throws
        // IndexOutOfBoundsException.
        tagItem.tags.selectedTag = tagItem.tags.tags.get(position);
        String tagKey = tagItem.tags.selectedTag.id;
        Bundle b = new Bundle();
        // The tag id must be numeric text; it reaches Add_Tag as the int extra "id".
        b.putInt("id", Integer.parseInt(tagKey));
        Intent intent = new Intent(tagItem.tags, Add_Tag.class);
        intent.putExtras(b);
        tagItem.tags.startActivity(intent);
    }
}
