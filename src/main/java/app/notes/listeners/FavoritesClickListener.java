package app.notes.listeners;

import android.view.View;

import com.rennero.mynotes.Users.UserDashboard;

/**
 * Opens favorites from the dashboard card and the drawer item.
 */
public class FavoritesClickListener implements View.OnClickListener {
    public final UserDashboard dashboard;

    public FavoritesClickListener(UserDashboard userDashboard) {
        this.dashboard = userDashboard;
    }

    @Override
    public void onClick(View view) {
        UserDashboard.openFavorites(dashboard);
    }
}
