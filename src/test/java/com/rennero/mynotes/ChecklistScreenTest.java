/*
 * Checks the Add_checklist screen: a new checklist is saved with its items, their checked states,
 * its colour and its tag; an existing one is edited without losing its flags or tag; and an empty
 * one is thrown away. Items are entered through the checklist view's text field and add button,
 * and the colour and tag are picked through the Ui and Taps helpers.
 */
package com.rennero.mynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import app.database.NoteDatabase;
import app.notes.adapter.FileCopier;
import app.notes.model.Note;

import com.rennero.mynotes.Users.Add_checklist;

import data.checklist.ChecklistItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChecklistScreenTest {
    NoteDatabase db = new NoteDatabase(Ui.app());

    /**
     * Enters one item as a user would, by filling the new-item field and pressing its add button.
     */
    static void type(Add_checklist a, String item) {
        a.checklistView.newItemText.setText(item);
        a.checklistView.addButton.performClick();
    }

    @Test
    public void newChecklistIsSavedWithItsItemsColourAndTag() {
        // The saved note is later expected to reference this tag as id "1".
        TagsScreenTest.tag("Shop");
        FileCopier.newNoteId = 1;
        Add_checklist a = Robolectric.buildActivity(Add_checklist.class).setup().get();
        a.titleEditText.setText("groceries");
        type(a, "milk");
        type(a, "tea");
        ((ViewGroup) a.checklistView.list.getChildAt(1)).getChildAt(0).performClick();
        Ui.menu(a, R.id.pick_color);
        Ui.pickColour(a, 3);
        Ui.menu(a, R.id.add_tag);
        Dialog picker = ShadowDialog.getLatestDialog();
        Taps.tap(picker.findViewById(R.id.recyclerview), 0);
        // Choosing a tag must also close the picker.
        assertFalse(picker.isShowing());
        a.onBackPressed();

        assertTrue(a.isFinishing());
        Note note = db.getAllNotes().get(0);
        assertEquals("1", note.id);
        assertEquals("groceries", note.title);
        assertEquals("CHECKLIST", note.type);
        assertEquals(String.valueOf(a.colors[3]), note.color);
        assertEquals("1", note.tag);
        List<ChecklistItem> items = db.getChecklistItems(1);
        assertEquals(2, items.size());
        assertEquals("milk", items.get(0).name);
        assertFalse(items.get(0).checked);
        assertEquals("tea", items.get(1).name);
        assertTrue(items.get(1).checked);
    }

    @Test
    public void editingReplacesTheItemsAndKeepsFlagsAndTag() {
        // Locked is "false", favourite is "true" and the tag is "4"; both items belong to note 1.
        db.insertNote("shop", " ", "d", "-2659", "false", "true", "CHECKLIST", "4");
        db.insertChecklistItem("bread", false, "1");
        db.insertChecklistItem("tea", true, "1");
        Add_checklist a = Robolectric.buildActivity(Add_checklist.class,
                new Intent(Ui.app(), Add_checklist.class).putExtra("id", 1)).setup().get();
        assertEquals("shop", a.titleEditText.getText().toString());
        assertEquals(2, a.checklistView.getChecklistData().size());
        type(a, "jam");
        Ui.menu(a, R.id.pick_color);
        Ui.pickColour(a, 2);
        // Saving through the up button must keep the old items in order, add "jam" last and keep
        // favourite, locked and tag, while the colour changes.
        Ui.menu(a, android.R.id.home);

        List<ChecklistItem> items = db.getChecklistItems(1);
        assertEquals(3, items.size());
        assertEquals("bread", items.get(0).name);
        assertTrue(items.get(1).checked);
        assertEquals("jam", items.get(2).name);
        assertEquals(1, db.getAllNotes().size());
        Note note = db.getAllNotes().get(0);
        assertEquals(String.valueOf(a.colors[2]), note.color);
        assertEquals("true", note.favoriteStatus);
        assertEquals("false", note.locked);
        assertEquals("4", note.tag);
    }

    @Test
    public void emptyChecklistIsNotSavedAndTheTagPickerWantsATag() {
        FileCopier.newNoteId = 3;
        Add_checklist a = Robolectric.buildActivity(Add_checklist.class).setup().get();
        Ui.menu(a, R.id.add_tag);
        // With no tags stored, the tag menu only shows this toast.
        assertEquals(a.getString(R.string.add_tag_first), ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertTrue(db.getAllNotes().isEmpty());
        // Leaving the blank screen saves nothing and gives the id back, which lowers newNoteId
        // from 3 to 2.
        assertEquals(2, FileCopier.newNoteId);
    }
}
