/*
 * Walks through the entry and dashboard screens: the splash route, password and fingerprint
 * unlock, the dashboard cards and drawer items, the locked-notes password, the feedback mail, the
 * rate dialog and the password settings. All of them read and write the same "prefs"
 * SharedPreferences, which the tests fill before they open a screen and inspect afterwards.
 * Started screens are read from the application's record of started activities, and dialogs are
 * read through the most recently shown dialog.
 */
package com.rennero.mynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.rennero.mynotes.Common.Splash_Screen;
import com.rennero.mynotes.Tags.View_Tags;
import com.rennero.mynotes.Users.Deleted_Notes;
import com.rennero.mynotes.Users.Favorite_Screen;
import com.rennero.mynotes.Users.Main_notes;
import com.rennero.mynotes.Users.UserDashboard;
import com.rennero.mynotes.security.Password_finger;
import com.rennero.mynotes.security.Setting_Activity;
import com.rennero.mynotes.security.Setting_prefrance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);

    /**
     * Removes and returns the oldest start request not yet read, or null when none is left, so
     * each call sees a later start than the one before.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Types into the password field of the dialog shown last and presses its OK button.
     */
    private static void enterPassword(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password_dialog_editText)).setText(text);
        dialog.findViewById(R.id.password_dialog_ok).performClick();
    }

    /**
     * Advances the main looper clock by 1500 ms so the splash's delayed start runs, then returns
     * the class name of the screen it opened.
     */
    private String afterSplash() {
        Robolectric.buildActivity(Splash_Screen.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return next().getComponent().getClassName();
    }

    @Test
    public void startOpensPasswordScreenWhenSet() {
        prefs.edit().putBoolean("IS_Open_With_Password", true).commit();
        assertEquals(Password_finger.class.getName(), afterSplash());
    }

    @Test
    public void passwordScreenRefusesEmptyAndWrongEntries() {
        prefs.edit().putString("PASSWORD", "1234").commit();
        Password_finger screen = Robolectric.buildActivity(Password_finger.class).setup().get();
        EditText field = screen.findViewById(R.id.finger_password);
        for (String wrong : new String[]{"", "123"}) {
            field.setText(wrong);
            // Clearing the error before each click makes the assertion prove that this click set
            // it again.
            field.setError(null);
            screen.findViewById(R.id.finger_unlock).performClick();
            assertEquals(screen.getString(R.string.pass_eror), String.valueOf(field.getError()));
        }
        // Neither the empty entry nor the short one may start another screen.
        assertNull(next());
        field.setText("1234");
        screen.findViewById(R.id.finger_unlock).performClick();
        assertEquals(UserDashboard.class.getName(), next().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fingerprintOpensDashboardWhenEnabled() {
        prefs.edit().putString("PASSWORD", "1234").putBoolean("IS_EnableFinger", true).commit();
        Password_finger screen = Robolectric.buildActivity(Password_finger.class).setup().get();
        ((ShadowFingerprintManager) Shadow.extract(app.getSystemService(FingerprintManager.class))).authenticationSucceeds();
        assertEquals(UserDashboard.class.getName(), next().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cardsAndDrawerItemsOpenTheirScreens() {
        UserDashboard dashboard = Robolectric.buildActivity(UserDashboard.class).setup().get();
        View drawer = dashboard.findViewById(R.id.nav_drawer), menu = dashboard.findViewById(R.id.dashboard_menu);
        // The menu button opens the drawer and a second press closes it.
        menu.performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        menu.performClick();
        assertEquals(View.GONE, drawer.getVisibility());
        // a screen class, or a view id of the dialog that opens
        Object[][] table = {{R.id.card_notes, Main_notes.class}, {R.id.nav_notes, Main_notes.class},
                {R.id.card_favorites, Favorite_Screen.class}, {R.id.nav_favorites, Favorite_Screen.class},
                {R.id.card_tags, View_Tags.class}, {R.id.nav_tags, View_Tags.class},
                {R.id.card_trash, Deleted_Notes.class}, {R.id.nav_trash, Deleted_Notes.class},
                {R.id.nav_security, Setting_Activity.class}, {R.id.nav_settings, Setting_prefrance.class},
                {R.id.card_locked, R.id.password_dialog_ok}, {R.id.nav_locked, R.id.password_dialog_ok},
                {R.id.nav_feedback, R.id.radiogroup}, {R.id.nav_rate, R.id.rate_never}};
        // Each row pairs a clickable view with either a screen class that must start or a view id
        // that must turn up in a newly shown dialog.
        for (Object[] row : table) {
            // The dialog shown before the click is kept so the check below proves that a new one
            // appeared, not that an earlier one matched.
            Dialog before = ShadowDialog.getLatestDialog();
            dashboard.findViewById((Integer) row[0]).performClick();
            if (row[1] instanceof Class) {
                assertEquals(((Class<?>) row[1]).getName(), next().getComponent().getClassName());
            } else {
                assertNotSame(before, ShadowDialog.getLatestDialog());
                assertNotNull(ShadowDialog.getLatestDialog().findViewById((Integer) row[1]));
            }
        }
        // After this round SHOW_FAB is expected to be on, unlike after the locked page, which
        // turns it off.
        assertTrue(prefs.getBoolean("SHOW_FAB", false));
    }

    @Test
    public void lockedNotesPasswordOpensLockedPage() {
        prefs.edit().putString("PASSWORD", "1234").commit();
        UserDashboard dashboard = Robolectric.buildActivity(UserDashboard.class).setup().get();
        dashboard.findViewById(R.id.card_locked).performClick();
        // A wrong password starts nothing; the right one opens Main_notes with locked_page set.
        enterPassword("12");
        assertNull(next());
        enterPassword("1234");
        Intent started = next();
        assertEquals(Main_notes.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("locked_page", false));
        assertFalse(prefs.getBoolean("SHOW_FAB", true));
    }

    @Test
    public void feedbackMailsTheChosenRatingAndText() {
        UserDashboard dashboard = Robolectric.buildActivity(UserDashboard.class).setup().get();
        dashboard.findViewById(R.id.nav_feedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radio_bad).performClick();
        ((EditText) dialog.findViewById(R.id.feedback_text)).setText("Search is slow");
        dialog.findViewById(R.id.feedback_send).performClick();
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does, so the
        // mail is read from there.
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + dashboard.getString(R.string.developer_mail), mail.getDataString());
        // The body puts the chosen rating after "Performance :", then a blank line, then the typed
        // text.
        assertEquals("Performance :Bad\n\nSearch is slow", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensStoreAndStopsAsking() {
        UserDashboard dashboard = Robolectric.buildActivity(UserDashboard.class).setup().get();
        dashboard.findViewById(R.id.nav_rate).performClick();
        // Closing the rate dialog opened from the drawer leaves the dashboard running.
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dashboard.isFinishing());
        // Back shows the rate dialog again instead of leaving.
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.rate_now).performClick();
        assertEquals("market://details?id=com.rennero.mynotes", next().getDataString());
        // After rating, back shows no new dialog and closes the dashboard.
        dashboard.onBackPressed();
        assertSame(rate, ShadowDialog.getLatestDialog());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void closingRateDialogWithDontAskAgainLeavesForGood() {
        UserDashboard dashboard = Robolectric.buildActivity(UserDashboard.class).setup().get();
        dashboard.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        // Ticking don't-ask-again and then closing lets the dashboard finish, and the choice
        // outlasts this instance: a new dashboard leaves on back without showing a dialog.
        rate.findViewById(R.id.rate_never).performClick();
        rate.findViewById(R.id.rate_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.isFinishing());
        UserDashboard again = Robolectric.buildActivity(UserDashboard.class).setup().get();
        again.onBackPressed();
        assertSame(rate, ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }

    @Test
    public void preferenceScreenSetsChangesAndRemovesPassword() {
        Setting_prefrance settings = Robolectric.buildActivity(Setting_prefrance.class).setup().get();
        ListView list = settings.findViewById(android.R.id.list);
        // Item 0 sets the password through a dialog; item 1 changes it, asking first for the old
        // password and then for the new one.
        list.performItemClick(null, 0, 0);
        enterPassword("1234");
        assertEquals("1234", prefs.getString("PASSWORD", ""));
        list.performItemClick(null, 1, 1);
        enterPassword("1234");
        enterPassword("abcd");
        assertEquals("abcd", prefs.getString("PASSWORD", ""));
        // A further click on item 1 is expected to leave the change-password switch off.
        list.performItemClick(null, 1, 1);
        assertFalse(((Setting_prefrance.SettingsFragment) settings.getFragmentManager().findFragmentById(R.id.settings_container)).changePasswordSwitch.isChecked());
        // Both flags are switched on so the test can see that removing the password also turns
        // them off.
        prefs.edit().putBoolean("IS_Open_With_Password", true).putBoolean("IS_LOCKED_HIDDEN", true).commit();
        // Item 0 with the current password removes it, leaving an empty string.
        list.performItemClick(null, 0, 0);
        enterPassword("abcd");
        assertEquals("", prefs.getString("PASSWORD", ""));
        assertFalse(prefs.getBoolean("IS_Open_With_Password", true));
        assertFalse(prefs.getBoolean("IS_LOCKED_HIDDEN", true));
    }
}
