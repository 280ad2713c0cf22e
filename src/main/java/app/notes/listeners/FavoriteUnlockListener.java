/*
 * Checks the text typed into the favorites unlock dialog against the favorite screen's password.
 * On a match it opens the selected note and then cancels the dialog. Otherwise it sets an error on
 * the field and shows a toast, leaving the dialog open for another try.
 */
package app.notes.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.Favorite_Screen;

public class FavoriteUnlockListener implements View.OnClickListener {
    public final Favorite_Screen.UnlockPrompt favorites;
    public final EditText passwordField;
    public final Dialog dialog;

    public FavoriteUnlockListener(Favorite_Screen.UnlockPrompt favorites, EditText passwordField, Dialog dialog) {
        this.favorites = favorites;
        this.passwordField = passwordField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Exact, case-sensitive comparison with no trimming, so a trailing space typed after the
        // password makes the check fail.
        if (passwordField.getText().toString().equals(favorites.favoriteScreen.password)) {
            // The clicked view is passed on to the screen, and the dialog is closed only after the
            // note has been opened.
            favorites.favoriteScreen.openSelectedNote(v);
            dialog.cancel();
        } else {
            passwordField.setError(favorites.favoriteScreen.getString(R.string.pass_eror));
            Toast.makeText(favorites.favoriteScreen.getApplicationContext(), "Password invalid",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
