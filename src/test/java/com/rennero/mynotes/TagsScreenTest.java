/*
 * Tests the tag screens: Add_Tag creates or edits a tag, and View_Tags lists, edits, deletes,
 * searches and opens tags. Tags are created through the Add_Tag screen, not the database, so the
 * save path itself is exercised. Tag ids follow creation order (1, 2, 3), which is how notes and
 * intents refer to them here. Dialog buttons are pressed on the latest dialog through Ui.button,
 * so each press follows the action that opened that dialog.
 */
package com.rennero.mynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

import app.database.NoteDatabase;
import app.notes.model.Tag;

import com.rennero.mynotes.Tags.Add_Tag;
import com.rennero.mynotes.Tags.View_Tags;
import com.rennero.mynotes.Users.Main_notes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagsScreenTest {
    NoteDatabase db = new NoteDatabase(Ui.app());

    /** A new tag typed on Add_Tag and saved with Up (done). */
    static Add_Tag tag(String title) {
        Add_Tag a = Robolectric.buildActivity(Add_Tag.class).setup().get();
        a.tagTitleEdit.setText(title);
        Ui.menu(a, android.R.id.home);
        return a;
    }

    static View_Tags open() {
        return Robolectric.buildActivity(View_Tags.class).setup().get();
    }

    @Test
    public void addTagWithAColourButNotWithAnEmptyTitle() {
        // An empty title finishes the screen with a toast and stores nothing.
        assertTrue(tag("").isFinishing());
        assertEquals("Cant Save Empty tag", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getAllTags().isEmpty());

        Add_Tag a = Robolectric.buildActivity(Add_Tag.class).setup().get();
        a.tagTitleEdit.setText("Work");
        // pick_color opens the colour dialog, and swatch 3 is tapped.
        Ui.menu(a, R.id.pick_color);
        Ui.pickColour(a, 3);
        Ui.menu(a, android.R.id.home);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        Tag tag = db.getAllTags().get(0);
        assertEquals("Work", tag.name);
        // The colour is stored as the decimal text of the swatch's int from the activity's colors
        // array.
        assertEquals(String.valueOf(a.colors[3]), tag.color);
        assertEquals(List.of("Work"), Ui.texts(open(), R.id.tag_title));
    }

    @Test
    public void longPressEditSavesTitleAndColourOnBack() {
        tag("Home");
        View_Tags v = open();
        // A long press on the first row opens a dialog whose positive button starts Add_Tag to
        // edit that tag.
        Ui.list(v).getChildAt(0).performLongClick();
        Ui.button(AlertDialog.BUTTON_POSITIVE);
        // Add_Tag is built from the intent View_Tags started, so it gets that tag's id and shows
        // its title.
        Add_Tag a = Robolectric.buildActivity(Add_Tag.class, shadowOf(v).getNextStartedActivity()).setup().get();
        assertEquals("Home", a.tagTitleEdit.getText().toString());
        a.tagTitleEdit.setText("House");
        Ui.menu(a, R.id.pick_color);
        Ui.pickColour(a, 2);
        // Back asks whether to save the edit, and the positive button saves it.
        a.onBackPressed();
        Ui.button(AlertDialog.BUTTON_POSITIVE);
        // Still one tag: the edit updated Home in place rather than adding a tag.
        assertEquals(1, db.getAllTags().size());
        assertEquals("House", db.getAllTags().get(0).name);
        assertEquals(String.valueOf(a.colors[2]), db.getAllTags().get(0).color);
    }

    @Test
    public void deleteOneTagThenAllAndTheirNotesLoseThem() {
        tag("Home");
        tag("Work");
        // The note tags "1" and "2" are the ids of Home and Work, which were created in that
        // order.
        db.insertNote("n1", "x", "d", "-1", "false", "false", "NOTE", "1");
        db.insertNote("n2", "x", "d", "-1", "false", "false", "NOTE", "2");
        View_Tags v = open();
        // On the second row (Work), the negative button chooses delete and the next positive
        // button confirms it.
        Ui.list(v).getChildAt(1).performLongClick();
        Ui.button(AlertDialog.BUTTON_NEGATIVE);
        Ui.button(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("Home"), Ui.texts(v, R.id.tag_title));
        assertEquals("1", db.getAllNotes().get(0).tag);
        // n2 was tagged with the deleted Work, so its tag is cleared.
        assertEquals("", db.getAllNotes().get(1).tag);

        // Delete all, once confirmed, empties the tags and clears the remaining note's tag.
        Ui.menu(v, R.id.delet_all);
        Ui.button(AlertDialog.BUTTON_POSITIVE);
        assertTrue(db.getAllTags().isEmpty());
        assertEquals("", db.getAllNotes().get(0).tag);
        // With no tags left, the empty-list text is shown.
        assertEquals(View.VISIBLE, v.findViewById(R.id.blank_textview1).getVisibility());
    }

    /** tag_Title is UNIQUE, and saveTag's update does not catch the constraint error. */
    @Test
    public void renamingATagToAnotherTagsTitleDoesNotCrash() {
        tag("Home");
        tag("Work");
        // Tag 1 (Home) is opened for editing by passing its id as an int extra, and it is given
        // Work's title.
        Add_Tag a = Robolectric.buildActivity(Add_Tag.class, new Intent(Ui.app(), Add_Tag.class).putExtra("id", 1)).setup().get();
        a.tagTitleEdit.setText("Work");
        Ui.menu(a, android.R.id.home);
        // Home keeps its name, because the duplicate title is not stored.
        assertEquals("Home", db.getAllTags().get(0).name);
    }

    /** TagFilter matches case-insensitively on the trimmed query, always from the full list. */
    @Test
    public void searchNarrowsAndTapOpensThatTagsNotes() throws Exception {
        tag("Home");
        tag("Work");
        tag("Homework");
        View_Tags v = open();
        SearchView search = (SearchView) v.optionsMenu.findItem(R.id.menu_search).getActionView();
        // " home " matches Home and Homework after trimming, regardless of case, as a contains
        // match.
        assertEquals(List.of("Home", "Homework"), Ui.search(v, search, " home ", R.id.tag_title));
        // The second query is matched against all tags, not against the first result, so Work is
        // found.
        assertEquals(List.of("Work", "Homework"), Ui.search(v, search, "WORK", R.id.tag_title));
        // The row is tapped through RecyclerView touch handling, since that is where the row's
        // click is handled. Row 1 is now Homework, tag id 3.
        Taps.tap(Ui.list(v), 1);
        Intent notes = shadowOf(v).getNextStartedActivity();
        assertEquals(Main_notes.class.getName(), notes.getComponent().getClassName());
        // The tag id travels as a String extra, and a boolean extra marks the list as a tag's
        // notes.
        assertEquals("3", notes.getStringExtra("id"));
        assertTrue(notes.getBooleanExtra("view_notes_tags", false));
    }
}
