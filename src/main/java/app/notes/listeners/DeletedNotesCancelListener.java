/*
 * Dialog click listener with no effect: the constructor discards its Deleted_Notes argument and
 * onClick() does nothing.
 */
package app.notes.listeners;

import android.content.DialogInterface;

import com.rennero.mynotes.Users.Deleted_Notes;

public class DeletedNotesCancelListener implements DialogInterface.OnClickListener {

    public DeletedNotesCancelListener(Deleted_Notes notes) {
        // 空构造函数
    }

    public void onClick(DialogInterface dialog, int which){

    }

}
