/*
 * Click handler on the user dashboard that starts the View_Tags screen with a "tags_page" boolean
 * extra set to true.
 */
package app.notes.listeners;

import android.content.Intent;
import android.view.View;

import com.rennero.mynotes.Tags.View_Tags;
import com.rennero.mynotes.Users.UserDashboard;

public class OpenTagsListener implements View.OnClickListener {
    public final UserDashboard activity;

    public OpenTagsListener(UserDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, View_Tags.class);
        intent.putExtra("tags_page", true);
        activity.startActivity(intent);
    }
}
