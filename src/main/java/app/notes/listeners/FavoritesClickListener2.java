package app.notes.listeners;

import android.view.View;

import com.rennero.mynotes.Users.UserDashboard;

/**
 * Opens favorites from the dashboard, the same as FavoritesClickListener.
 */
public class FavoritesClickListener2 implements View.OnClickListener {
    public final UserDashboard dashboard;

    public FavoritesClickListener2(UserDashboard userDashboard) {
        this.dashboard = userDashboard;
    }

    @Override
    public void onClick(View view) {
        UserDashboard.openFavorites(dashboard);
    }
}
