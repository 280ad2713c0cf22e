/*
 * Cancels the favorites unlock dialog when its button is clicked. The unlock prompt argument is
 * never stored, so only the dialog is touched.
 */
package app.notes.listeners;

import android.app.Dialog;
import android.view.View;

import com.rennero.mynotes.Users.Favorite_Screen;

public class FavoriteCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public FavoriteCancelListener(Favorite_Screen.UnlockPrompt favorites, Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
