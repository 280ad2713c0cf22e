package app.notes.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rennero.mynotes.Tags.View_Tags;
import com.rennero.mynotes.Users.UserDashboard;

public class OpenTagsPageListener implements View.OnClickListener {
    public final UserDashboard dashboard;

    public OpenTagsPageListener(UserDashboard userDashboard) {
        this.dashboard = userDashboard;
    }

    @Override
    public void onClick(View view) {
        Activity activity = dashboard;
        Intent intent = new Intent(activity, View_Tags.class);
        // View_Tags is started with tags_page set to true, the only extra passed.
        intent.putExtra("tags_page", true);
        activity.startActivity(intent);
    }
}
