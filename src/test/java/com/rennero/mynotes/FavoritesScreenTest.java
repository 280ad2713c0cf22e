/*
 * Checks the favourites screen: which notes it lists, the switch between list and grid layout,
 * hiding locked favourites, and the password it asks for before a locked favourite opens.
 */
package com.rennero.mynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.database.NoteDatabase;

import com.rennero.mynotes.Users.Favorite_Screen;
import com.rennero.mynotes.Users.View_Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesScreenTest {
    NoteDatabase db = new NoteDatabase(Ui.app());

    /**
     * Inserts a plain note with the given locked and favourite flags; the tests expect ids 1, 2
     * and so on in insertion order.
     */
    void note(String title, String locked, String favorite) {
        db.insertNote(title, "text", "d", "-1", locked, favorite, "NOTE", "");
    }

    static Favorite_Screen open() {
        return Robolectric.buildActivity(Favorite_Screen.class).setup().get();
    }

    @Test
    public void listsFavouritesAndLeavesLockedOutWhenHidden() {
        note("a", "false", "true");
        note("b", "true", "true");
        note("c", "false", "false");
        Favorite_Screen f = open();
        assertEquals(List.of("a", "b"), Ui.texts(f, R.id.row_title));
        // In list layout the second row sits at the left edge; after the switch to grid it moves
        // right, beside the first.
        assertEquals(0, Ui.list(f).getChildAt(1).getLeft());
        Ui.menu(f, R.id.changeListGrid);
        assertTrue(Ui.list(f).getChildAt(1).getLeft() > 0);
        // With locked notes hidden, a newly opened screen leaves out the locked favourite b.
        Ui.prefs("IS_LOCKED_HIDDEN", true);
        assertEquals(List.of("a"), Ui.texts(open(), R.id.row_title));
    }

    @Test
    public void aLockedFavouriteAsksThePasswordBeforeItOpens() {
        note("open", "false", "true");
        note("secret", "true", "true");
        Ui.prefs("PASSWORD", "pw");
        Favorite_Screen f = open();
        RecyclerView list = Ui.list(f);
        Taps.tap(list, 0);
        assertEquals(1, shadowOf(f).getNextStartedActivity().getIntExtra("id", 0));

        Taps.tap(list, 1);
        // Tapping the locked favourite asks for the password; a wrong one shows the error and
        // starts nothing, and the right one opens View_Note for id 2.
        assertEquals(f.getString(R.string.pass_eror), Ui.password("bad").getError().toString());
        assertNull(shadowOf(f).getNextStartedActivity());
        Ui.password("pw");
        Intent open = shadowOf(f).getNextStartedActivity();
        assertEquals(View_Note.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("id", 0));
    }
}
