package app.notes.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rennero.mynotes.Users.UserDashboard;

import app.util.StringUtils;

public class DrawerToggleListener implements View.OnClickListener {
    public final UserDashboard dashboard;

    public DrawerToggleListener(UserDashboard dashboard) {
        this.dashboard = dashboard;
    }
    @Override
    public void onClick(View v) {
        // 8388611 is the START gravity
        View drawerView = dashboard.drawerLayout.e(8388611);
        boolean isDrawerOpen = drawerView != null && dashboard.drawerLayout.n(drawerView);
            if (isDrawerOpen) {
                dashboard.drawerLayout.b(8388611);
            } else {
                View drawerView2 = this.dashboard.drawerLayout.e(8388611);
                if (drawerView2 != null) {
                    this.dashboard.drawerLayout.p(drawerView2, true);
                } else {
                    throw new IllegalArgumentException(StringUtils.builderOf("No drawer view found with gravity ").append(DrawerLayout.j(8388611)).toString());
                }
            }
    }

}
