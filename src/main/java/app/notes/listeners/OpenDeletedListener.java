/*
 * Click handler on the user dashboard that opens the Deleted_Notes screen, adding a "deleted_page"
 * extra set to true to the launching intent.
 */
package app.notes.listeners;

import android.content.Intent;
import android.view.View;

import com.rennero.mynotes.Users.Deleted_Notes;
import com.rennero.mynotes.Users.UserDashboard;

public class OpenDeletedListener implements View.OnClickListener {
    public final UserDashboard activity;

    public OpenDeletedListener(UserDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Deleted_Notes.class);
        intent.putExtra("deleted_page", true);
        activity.startActivity(intent);
    }
}
