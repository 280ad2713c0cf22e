/*
 * Sends the user to the app's store listing so they can rate it. It first tries a market URI built
 * from the package name and falls back to the store's web page. It then calls the dashboard's
 * markAsRated.
 */
package app.notes.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rennero.mynotes.Users.UserDashboard;

public class RateAppListener implements View.OnClickListener {
    public final UserDashboard dashboard;

    public RateAppListener(UserDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("market://details?id=" + dashboard.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store activity out of the back stack once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            dashboard.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            dashboard.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + dashboard.getApplicationContext().getPackageName())));
        }

        // Reached once either launch has succeeded.
        UserDashboard.markAsRated(dashboard);
    }
}
