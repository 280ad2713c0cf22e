/*
 * Deletes the tag at a list position from tag_data, then blanks note_tag on each note_data row
 * holding that tag's id. Finally it calls the screen's onResume so it runs after both writes.
 */
package app.adapter;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.rennero.mynotes.Tags.View_Tags;

public class DeleteTagListener implements DialogInterface.OnClickListener {
    public final View_Tags activity;
    public final int position;

    public DeleteTagListener(View_Tags activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position is read against activity.tags as it is at the press. As a side effect this
        // also sets the screen's selectedTag and selectedTagId.
        activity.selectedTag = activity.tags.get(position);
        activity.selectedTagId = activity.selectedTag.id;

        // Delete tag from DB
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        // parseInt throws NumberFormatException on an id that is not integer text, and a padded id
        // such as "07" is sent as "7".
        db.delete("tag_data", "tag_id = ?", new String[]{String.valueOf(Integer.parseInt(activity.selectedTagId))});
        db.close();
        // Clear this tag from all notes
        String[] whereArgs = {Integer.toString(Integer.parseInt(activity.selectedTagId))};
        SQLiteDatabase notesDb = activity.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("note_tag", "");
        // Notes store the tag id as text in note_tag, so tag id "3" clears every note whose
        // note_tag is "3".
        notesDb.update("note_data", values, "note_tag = ?", whereArgs);
        notesDb.close();

        activity.onResume();
    }
}
