/*
 * Handles the confirm button of a clear-all dialog on the View_Tags screen. It deletes every row
 * of tag_data, then blanks note_tag on every row of note_data, and then calls the screen's
 * onResume.
 */
package app.adapter;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.rennero.mynotes.Tags.View_Tags;

public class ClearTagsListener implements DialogInterface.OnClickListener {
    public final View_Tags activity;

    public ClearTagsListener(View_Tags activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Delete all tags and clear the tag of every note.
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        db.delete("tag_data", null, null);
        db = activity.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("note_tag", "");
        // A null where clause makes update touch every note_data row, so no note keeps a tag id.
        db.update("note_data", values, null, null);
        db.close();
        // Runs after db.close(), so whatever onResume reads already sees both writes.
        activity.onResume();
    }
}
