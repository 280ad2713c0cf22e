/*
 * Drives Setting_Activity's password, encryption and lock switches as a user would and checks what
 * lands in the "prefs" SharedPreferences. Each test seeds prefs with Ui.prefs and opens a fresh
 * activity. It then clicks a switch and answers the newest password dialog with Ui.password.
 * Because Ui.password always acts on the latest dialog, the order of clicks decides which dialog
 * each entry goes to. A second activity opened later shows that switch states are read back from
 * prefs.
 */
package com.rennero.mynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.rennero.mynotes.security.Setting_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsTest {
    /**
     * The same preferences file Ui.prefs writes to and the activity commits to, so reads here see
     * both.
     */
    SharedPreferences prefs = Ui.app().getSharedPreferences("prefs", Context.MODE_PRIVATE);

    static Setting_Activity open() {
        return Robolectric.buildActivity(Setting_Activity.class).setup().get();
    }

    /** A finger's tap: reaches onClick only when the view is clickable. */
    static void touch(View view) {
        // Down and up share a down-time and are 50 ms apart. That is short enough to count as a
        // tap, so the view's own clickable check decides whether onClick runs.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // View posts the click on ACTION_UP, so the main looper is run to deliver it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addPasswordRefusingAnEmptyOneAndTheVirtualModes() {
        // A virtual password is set first, so a real password equal to it can be refused.
        Ui.prefs("PASSWORD_virsual", "v");
        Setting_Activity s = open();
        // With no password yet, turning the switch on opens the add-password dialog.
        s.passwordSwitch.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty entry is refused with pass_eror.
        assertEquals(s.getString(R.string.pass_eror), Ui.password("").getError().toString());
        // An entry equal to the virtual password is refused with its own message.
        assertEquals(s.getString(R.string.pass_eqal_virsual), Ui.password("v").getError().toString());
        // Neither refused entry was stored.
        assertEquals("", prefs.getString("PASSWORD", ""));
        // A valid entry is saved, closes the dialog and turns the switch on.
        Ui.password("pw");
        assertEquals("pw", prefs.getString("PASSWORD", ""));
        assertFalse(dialog.isShowing());
        assertTrue(s.passwordSwitch.isChecked());
        // Hiding locked notes becomes available once a password exists.
        assertTrue(s.hiddenLockedSwitch.isClickable());
    }

    @Test
    public void changePasswordChecksTheOldOneFirst() {
        Ui.prefs("PASSWORD", "old");
        Setting_Activity s = open();
        // Change password first opens a dialog asking for the current password.
        s.changePasswordText.performClick();
        Dialog current = ShadowDialog.getLatestDialog();
        // A wrong old password shows the error and opens no further dialog.
        assertEquals(s.getString(R.string.pass_eror), Ui.password("bad").getError().toString());
        assertSame(current, ShadowDialog.getLatestDialog());
        // The correct old password closes this dialog and opens a second one for the new password.
        Ui.password("old");
        assertNotSame(current, ShadowDialog.getLatestDialog());
        assertFalse(current.isShowing());
        // This entry goes to the second dialog, the latest one.
        Ui.password("new");
        assertEquals("new", prefs.getString("PASSWORD", ""));
    }

    @Test
    public void removePasswordRefusesAWrongOne() {
        Ui.prefs("PASSWORD", "pw");
        Ui.prefs("IS_LOCKED_HIDDEN", true);
        Setting_Activity s = open();
        // Clicking the switch while a password is set asks for it before removing it.
        s.passwordSwitch.performClick();
        // A wrong entry leaves both the password and the switch unchanged.
        Ui.password("bad");
        assertEquals("pw", prefs.getString("PASSWORD", ""));
        assertTrue(s.passwordSwitch.isChecked());
        Ui.password("pw");
        // The default "x" makes this pass only if PASSWORD is stored as "", not if the key is
        // absent.
        assertEquals("", prefs.getString("PASSWORD", "x"));
        // Removing the password also clears the hide-locked setting.
        assertFalse(prefs.getBoolean("IS_LOCKED_HIDDEN", true));
        assertFalse(s.passwordSwitch.isChecked());
        assertFalse(s.hiddenLockedSwitch.isClickable());
    }

    @Test
    public void hideLockedOpenWithPasswordAndFingerprintSwitchesPersist() {
        Ui.prefs("PASSWORD", "pw");
        Setting_Activity s = open();
        // performClick toggles both switches without any dialog, since a password already exists.
        s.hiddenLockedSwitch.performClick();
        s.openWithPasswordSwitch.performClick();
        assertTrue(prefs.getBoolean("IS_LOCKED_HIDDEN", false));
        assertTrue(prefs.getBoolean("IS_Open_With_Password", false));
        // A second activity shows the two settings were read back from prefs.
        Setting_Activity again = open();
        assertTrue(again.hiddenLockedSwitch.isChecked());
        assertTrue(again.openWithPasswordSwitch.isChecked());
        // The fingerprint switch can be clicked once open-with-password is on.
        assertTrue(again.fingerSwitch.isClickable());
        // Three clicks, an odd number, leave the fingerprint pref set to true.
        for (int tap = 0; tap < 3; tap++) again.fingerSwitch.performClick();
        assertTrue(prefs.getBoolean("IS_EnableFinger", false));
    }

    @Test
    public void encryptionPasswordIsSetOnce() {
        Ui.prefs("PASSWORD", "pw");
        Ui.prefs("IS_Open_With_Password", true);
        Ui.prefs("PASSWORD_virsual", "v");
        Setting_Activity s = open();
        // Turning on the encryption switch opens a password dialog.
        s.encDecPasswordSwitch.performClick();
        // An empty key is refused, and the second entry goes to the same dialog.
        Ui.password("");
        Ui.password("key");
        // Setting the key leaves the password and open-with-password settings as they were.
        assertTrue(prefs.getBoolean("IS_Open_With_Password", false));
        assertTrue(s.passwordSwitch.isChecked());
        assertEquals("key", prefs.getString("ENC_DEC_PASS", ""));
        assertTrue(prefs.getBoolean("IS_enable_enc_dec_pass", false));
        Dialog last = ShadowDialog.getLatestDialog();
        // touch is used, not performClick, because the switch is no longer clickable and
        // performClick would skip that check.
        touch(s.encDecPasswordSwitch);
        assertEquals(s.getString(R.string.cannot_make_change), ShadowToast.getTextOfLatestToast());
        // Refusing the change opens no new dialog.
        assertSame(last, ShadowDialog.getLatestDialog());
        // The virtual encryption key follows the same pattern: an empty entry, then a real one.
        s.virtualEncDecPasswordSwitch.performClick();
        Ui.password("");
        Ui.password("vkey");
        // Setting it also turns on the virtual password switch, and its own switch can no longer
        // be clicked.
        assertTrue(s.virtualPasswordSwitch.isChecked());
        assertFalse(s.virtualEncDecPasswordSwitch.isClickable());
        // After reopening, the encryption switch is still on and still locked.
        Setting_Activity again = open();
        assertTrue(again.encDecPasswordSwitch.isChecked());
        assertFalse(again.encDecPasswordSwitch.isClickable());
    }
}
