package app.notes.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rennero.mynotes.Users.Deleted_Notes;
import com.rennero.mynotes.Users.UserDashboard;

public class OpenDeletedPageListener implements View.OnClickListener {
    public final UserDashboard dashboard;

    public OpenDeletedPageListener(UserDashboard userDashboard) {
        this.dashboard = userDashboard;
    }

    @Override
    public void onClick(View view) {
        Activity activity = dashboard;
        Intent intent = new Intent(activity, Deleted_Notes.class);
        // Deleted_Notes is started with deleted_page set to true, the only extra passed.
        intent.putExtra("deleted_page", true);
        activity.startActivity(intent);
    }
}
