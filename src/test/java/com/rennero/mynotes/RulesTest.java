/*
 * Checks the rules NoteDatabase applies when it filters, sorts and reads back notes, and how the
 * favourites screen searches locked notes. Each test inserts its own rows, then runs a query or a
 * screen over them. The titles helper joins the returned titles into one string, so one assertion
 * checks both which notes came back and their order.
 */
package com.rennero.mynotes;

import static org.junit.Assert.assertEquals;

import android.widget.SearchView;

import app.database.NoteDatabase;
import app.database.TrashDatabase;
import app.notes.model.Note;

import com.rennero.mynotes.Users.Favorite_Screen;

import data.checklist.ChecklistItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own NoteDatabase on
     * the Robolectric application.
     */
    NoteDatabase db = new NoteDatabase(Ui.app());

    /** Four notes dated as the app dates them (Date.toString), 12 to 15 December 2026. */
    void notes() {
        // The notes go in out of title order (b, a, c, d), so a filter's results and an
        // alphabetical sort give visibly different strings.
        note("b", 14, "NOTE", "false", "true");
        note("a", 12, "CHECKLIST", "false", "false");
        note("c", 13, "NOTE", "true", "true");
        note("d", 15, "CHECKLIST", "true", "false");
    }

    void note(String title, int day, String type, String locked, String favorite) {
        Calendar date = Calendar.getInstance();
        date.set(2026, Calendar.DECEMBER, day, 12, 0);
        // The date is stored as Date.toString() text, so any ordering on it is textual rather than
        // chronological.
        db.insertNote(title, "text", date.getTime().toString(), "-1", locked, favorite, type, "");
    }

    /**
     * Titles are joined with no separator, so "bc" means b followed by c, and an empty list gives
     * "".
     */
    static String titles(List<Note> notes) {
        StringBuilder titles = new StringBuilder();
        for (Note note : notes) titles.append(note.title);
        return titles.toString();
    }

    @Test
    public void lockAndFavouriteFilters() {
        notes();
        // Only b and c are favourites, and they come back in insertion order.
        assertEquals("bc", titles(db.getFavoriteNotes()));
        // Of the favourites, only b is also unlocked.
        assertEquals("b", titles(db.getFavoriteUnlockedNotes()));
        assertEquals("cd", titles(db.getLockedNotes()));
    }

    /** The date orders compare note_date as text, which for Date.toString() is the weekday's name first. */
    @Test
    public void sortKeysOrderAndFilterEachList() {
        notes();
        // Only the unlocked notes, a and b, appear, sorted by title.
        assertEquals("ab", titles(db.getSortedNotes("SOTR_ALPHA_ASC")));
        // The locked notes c and d come back with titles in descending order.
        assertEquals("dc", titles(db.getSortedLockedNotes("SOTR_ALPHA_DESC")));
        // The checklist-only key keeps a and d, the two CHECKLIST rows.
        assertEquals("ad", titles(db.getAllNotesSorted("SOTR_CHICKLIST_ONLY")));
        assertEquals("bc", titles(db.getAllNotesSorted("SOTR_NOTE_ONLY")));
        assertEquals("bc", titles(db.getSortedFavoriteNotes("SOTR_ALPHA_ASC")));
        assertEquals("b", titles(db.getSortedFavoriteUnlockedNotes("SOTR_ALPHA_DESC")));
        // Mon 14 < Sat 12 < Sun 13 < Tue 15 as text
        assertEquals("bacd", titles(db.getAllNotesSorted("SOTR_DATE_ASC")));
        // Of the unlocked notes, a ("Sat ...") sorts after b ("Mon ...") as text, so descending
        // gives a first.
        assertEquals("ab", titles(db.getSortedNotes("SOTR_DATE_DESC")));
    }

    @Test
    public void checklistFlagsReadBackFromBothDatabases() {
        TrashDatabase trash = new TrashDatabase(Ui.app());
        // A trashed note is inserted first, so the checklist rows below can hang off note id "1"
        // in the trash as well.
        trash.insertDeletedNote("t", " ", "d", "-1", "false", "false", "CHECKLIST", "");
        // Each database gets a checked item and then an unchecked one.
        for (boolean checked : new boolean[]{true, false}) {
            db.insertChecklistItem("item", checked, "1");
            trash.insertChecklistItem("item", checked, "1");
        }
        List<ChecklistItem> all = new ArrayList<>(db.getChecklistItems(1));
        all.addAll(trash.getChecklist(1));
        assertEquals(4, all.size());
        // The combined list runs true, false, true, false, so even positions must be checked; this
        // shows both databases store and return the flag.
        for (int n = 0; n < 4; n++) assertEquals(n % 2 == 0, all.get(n).checked);
    }

    /**
     * With a password set, a locked note is searched by its title only, an unlocked one by title and
     * text (NoteFilter, through the favourites' search).
     */
    @Test
    public void searchReadsLockedNotesByTitleOnlyWhenAPasswordIsSet() throws Exception {
        // All three notes are favourites so they appear on the favourites screen; only Bank is
        // locked.
        db.insertNote("Bank", "pin 1234", "d", "-1", "true", "true", "NOTE", "");
        db.insertNote("Shop", "milk 1234", "d", "-1", "false", "true", "NOTE", "");
        db.insertNote("Gym", "run", "d", "-1", "false", "true", "NOTE", "");
        // The password has to be in prefs before the activity is built for the locked-note rule to
        // apply.
        Ui.prefs("PASSWORD", "pw");
        Favorite_Screen f = Robolectric.buildActivity(Favorite_Screen.class).setup().get();
        SearchView search = (SearchView) f.optionsMenu.findItem(R.id.menu_search).getActionView();
        // "1234" is in both Bank's and Shop's text, but Bank is locked, so only Shop matches.
        assertEquals(List.of("Shop"), Ui.search(f, search, "1234", R.id.row_title));
        // The search is case-insensitive: "bank" finds the locked note through its title.
        assertEquals(List.of("Bank"), Ui.search(f, search, "bank", R.id.row_title));
    }
}
