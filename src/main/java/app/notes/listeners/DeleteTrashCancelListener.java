/*
 * Dialog click listener that does nothing: the constructor ignores its
 * Deleted_Notes.ClearTrashAction argument and onClick() has an empty body.
 */
package app.notes.listeners;

import android.content.DialogInterface;

import com.rennero.mynotes.Users.Deleted_Notes;

public class DeleteTrashCancelListener implements DialogInterface.OnClickListener {

    public DeleteTrashCancelListener(Deleted_Notes.ClearTrashAction clearTrashAction) {
        // 空构造函数
    }

    public void onClick(DialogInterface dialog, int which){

    }

}
