/*
 * Builds the home screen: cards and a side drawer open the notes, favorites, tags, trash and
 * locked pages, while the drawer also opens security, settings, feedback and rating. The clicks go
 * to listener classes that receive this activity, and the public static helpers and public fields
 * let that code act on it. One SharedPreferences file named "prefs" holds the state: "PASSWORD" is
 * re-read on each resume, "SHOW_FAB" is set before the notes page opens, and "IS_RATED" decides
 * whether Back leaves at once or shows the rating dialog first. Ads start loading in onCreate
 * alongside the UI.
 */
package com.rennero.mynotes.Users;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import c.f.b.a.b.h;
import c.f.b.a.e.a.ap2;
import c.f.b.a.e.a.ca;
import c.f.b.a.e.a.in2;
import c.f.b.a.e.a.tl2;
import c.f.b.a.e.a.vm2;
import c.f.b.a.e.a.xo2;
import c.f.b.a.e.a.zm2;

import app.notes.listeners.DashboardAdInitCallback;
import app.notes.listeners.DashboardAdListener;
import app.notes.listeners.DashboardCancelListener;
import app.notes.listeners.DashboardDismissListener;
import app.notes.listeners.DashboardDrawerListener;
import app.notes.listeners.DrawerToggleListener;
import app.notes.listeners.FavoritesClickListener;
import app.notes.listeners.NotesPageClickListener;
import app.notes.listeners.OpenDeletedListener;
import app.notes.listeners.OpenTagsListener;
import app.notes.listeners.PasswordDialogClickListener;
import app.notes.listeners.PerformanceFeedbackListener;
import app.notes.listeners.RateAppListener;
import app.notes.listeners.RateDialogCloseListener;
import app.notes.listeners.UnlockNotesListener;

import com.rennero.mynotes.R;
import com.rennero.mynotes.security.Setting_Activity;
import com.rennero.mynotes.security.Setting_prefrance;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Home screen: cards and drawer items open the notes, favorites, tags, trash and locked pages;
 * the drawer also leads to the settings, feedback and rating.
 */
public class UserDashboard extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public SharedPreferences prefs;
    /**
     * One editor is created in onCreate and reused by every write; each write calls apply(), which
     * updates the in-memory values at once and saves to disk later.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Holds the stored password; it is refreshed in onResume, not onCreate.
     */
    public String savedPassword;
    public String developerMail;
    public String appName;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dashboard);
        // The same "prefs" file and "PASSWORD" key are read by Password_finger, so both screens
        // see the same password.
        prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        developerMail = getString(R.string.developer_mail);
        appName = getString(R.string.app_name);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.addDrawerListener(new DashboardDrawerListener(this));
        // Opening the drawer is wired to this toolbar view instead of an action-bar home button.
        findViewById(R.id.dashboard_menu).setOnClickListener(new DrawerToggleListener(this));

        /*cards*/
        findViewById(R.id.card_notes).setOnClickListener(new NotesPageClickListener(this));
        findViewById(R.id.card_favorites).setOnClickListener(new FavoritesClickListener(this));
        findViewById(R.id.card_tags).setOnClickListener(new OpenTagsListener(this));
        findViewById(R.id.card_trash).setOnClickListener(new OpenDeletedListener(this));
        // The locked card goes through a password dialog listener instead of opening a page
        // directly.
        findViewById(R.id.card_locked).setOnClickListener(new PasswordDialogClickListener(this));

        /*drawer items*/
        findViewById(R.id.nav_notes).setOnClickListener(new NotesPageClickListener(this));
        // Each drawer item gets a new instance of the same listener class as its card, so both
        // routes behave the same.
        findViewById(R.id.nav_favorites).setOnClickListener(new FavoritesClickListener(this));
        findViewById(R.id.nav_tags).setOnClickListener(new OpenTagsListener(this));
        findViewById(R.id.nav_trash).setOnClickListener(new OpenDeletedListener(this));
        findViewById(R.id.nav_locked).setOnClickListener(new PasswordDialogClickListener(this));
        findViewById(R.id.nav_security).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserDashboard.this, Setting_Activity.class));
            }
        });
        findViewById(R.id.nav_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserDashboard.this, Setting_prefrance.class));
            }
        });
        findViewById(R.id.nav_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeedbackDialog();
            }
        });
        findViewById(R.id.nav_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // False means closing the rating dialog from the drawer keeps the dashboard open,
                // unlike the Back path.
                showRateDialog(false);
            }
        });

        /*ads: the init and load listeners*/
        final DashboardAdInitCallback initCallback = new DashboardAdInitCallback(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                initCallback.onComplete();
            }
        });
        // The loader is built before the try block, but both calls below can throw
        // RemoteException.
        in2 adLoader = new vm2(zm2.j.b, this, "YOUR_AD_UNIT_ID", new ca()).b(this, false);
        try {
            adLoader.I3(new tl2(new DashboardAdListener(this)));
            adLoader.a2().P1(new xo2(new ap2()));
        } catch (RemoteException e) {
            // The exception is only logged, so onCreate still finishes and the dashboard works
            // without an ad.
            h.O1("Failed to load ad.", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume picks up a password that was set, changed or removed while
        // this screen was paused; when none is stored the value is "".
        savedPassword = prefs.getString("PASSWORD", "");
    }

    /** Back asks for a rating until the app is marked as rated; closing that dialog leaves. */
    @Override
    public void onBackPressed() {
        if (prefs.getBoolean("IS_RATED", false)) {
            super.onBackPressed();
        } else {
            showRateDialog(true);
        }
    }

    /**
     * The send button gets the dialog and the text field so it can read the typed text and close
     * the dialog; cancel only needs the dialog.
     */
    public void showFeedbackDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.feedback_dialog);
        EditText feedbackText = dialog.findViewById(R.id.feedback_text);
        Button send = dialog.findViewById(R.id.feedback_send),
                cancel = dialog.findViewById(R.id.feedback_cancel);
        send.setOnClickListener(new PerformanceFeedbackListener(this, dialog, feedbackText));
        cancel.setOnClickListener(new DashboardDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * With leaveOnClose true, any dismissal finishes the activity, whatever closed the dialog.
     * Example: Back with IS_RATED false calls this with true, so closing the dialog leaves the
     * app; the drawer item passes false, so closing it leaves the dashboard open.
     */
    public void showRateDialog(boolean leaveOnClose) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rate_dialog);
        CheckBox never = dialog.findViewById(R.id.rate_never);
        dialog.findViewById(R.id.rate_now).setOnClickListener(new RateAppListener(this));
        // The close listener also gets the "never" checkbox, so it can see what the user ticked
        // when the dialog closes.
        dialog.findViewById(R.id.rate_close).setOnClickListener(new RateDialogCloseListener(this, dialog, never));
        if (leaveOnClose) dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                finish();
            }
        });
        dialog.show();
    }

    public void sendMail(String to, String subject, String body) {
        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email; subject
        // and body travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(intent, getString(R.string.dashboard_feedback)));
    }

    /**
     * These helpers are static and take the dashboard so listener classes can call them and reach
     * its editor and context.
     */
    public static void openNotesPage(UserDashboard dashboard) {
        // The flag is written before the notes page starts; apply() updates memory immediately, so
        // that page already sees true.
        dashboard.prefsEditor.putBoolean("SHOW_FAB", true);
        dashboard.prefsEditor.apply();
        dashboard.startActivity(new Intent(dashboard, Main_notes.class));
    }

    public static void openFavorites(UserDashboard dashboard) {
        dashboard.startActivity(new Intent(dashboard, Favorite_Screen.class));
    }

    public static void showPasswordDialog(UserDashboard dashboard) {
        Dialog dialog = new Dialog(dashboard);
        dialog.setContentView(R.layout.password_dialog);
        // A touch outside does not close the dialog, so it closes through its buttons or Back.
        dialog.setCanceledOnTouchOutside(false);
        // Asks for the soft keyboard to show when the dialog opens, ready for the password.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        EditText editText = dialog.findViewById(R.id.password_dialog_editText);
        TextView title = dialog.findViewById(R.id.password_title);
        // The same password_dialog layout is used by the settings screen, which sets its own
        // title.
        title.setText(R.string.dashboard_locked);
        dialog.findViewById(R.id.password_dialog_ok).setOnClickListener(new UnlockNotesListener(dashboard, editText, dialog));
        dialog.findViewById(R.id.password_dialog_cancel).setOnClickListener(new DashboardCancelListener(dashboard, dialog));
        dialog.show();
    }

    public static void markAsRated(UserDashboard dashboard) {
        // After this, onBackPressed skips the rating dialog and leaves normally.
        dashboard.prefsEditor.putBoolean("IS_RATED", true);
        dashboard.prefsEditor.apply();
    }
}
