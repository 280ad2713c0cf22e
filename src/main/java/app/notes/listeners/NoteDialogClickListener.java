/*
 * Dialog click listener that does nothing: the View_Note passed to the constructor is not kept and
 * onClick() is empty.
 */
package app.notes.listeners;

import android.content.DialogInterface;

import com.rennero.mynotes.Users.View_Note;

// 笔记对话框点击监听器
public class NoteDialogClickListener implements DialogInterface.OnClickListener {
    public NoteDialogClickListener(View_Note view_note) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
