/*
 * Hosts a framework PreferenceFragment under a toolbar with an Up button. The fragment loads two
 * switches from XML and gives each a listener class along with the fragment itself; on each resume
 * it syncs the password switch to whether PasswordPrefs holds a password and sets the change
 * switch back to off. The static showNewPasswordDialog builds the password entry dialog that those
 * listeners can open, passing the switch so OK and Cancel can update it.
 */
package com.rennero.mynotes.security;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.security.dialog.ChangePasswordSwitchListener;
import app.security.dialog.DisablePasswordCancelListener;
import app.security.dialog.PasswordEntryListener;
import app.security.dialog.PasswordPrefs;
import app.security.dialog.PasswordSwitchChangeListener;

import androidx.appcompat.app.AppCompatActivity;

import com.rennero.mynotes.R;

import java.util.Objects;

/**
 * Settings screen: a password switch (set or remove the password) and a change-password switch.
 */
public class Setting_prefrance extends AppCompatActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.dashboard_settings);
        setContentView(R.layout.activity_setting_prefrance);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Uses the platform fragment manager, which PreferenceFragment needs, placing the settings
        // into settings_container.
        getFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes the screen; the call still falls through to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public static class SettingsFragment extends PreferenceFragment {
        public Context context;
        public Activity activity;
        public SwitchPreference passwordSwitch, changePasswordSwitch;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            activity = getActivity();
            // Both fields point to the same host activity, taken once in onCreate.
            context = activity;
            addPreferencesFromResource(R.xml.settings_preferences);
            // The keys must match those in settings_preferences, and the casts assume they are
            // SwitchPreference entries.
            passwordSwitch = (SwitchPreference) findPreference("password_switch");
            passwordSwitch.setOnPreferenceChangeListener(new PasswordSwitchChangeListener(this, passwordSwitch));
            changePasswordSwitch = (SwitchPreference) findPreference("change_password_switch");
            changePasswordSwitch.setOnPreferenceChangeListener(new ChangePasswordSwitchListener(this, changePasswordSwitch));
        }

        /** The password switch is on exactly when a password is stored. */
        @Override
        public void onResume() {
            super.onResume();
            // Re-enabled on every resume, so the switch can be used again after returning here.
            passwordSwitch.setEnabled(true);
            passwordSwitch.setChecked(!PasswordPrefs.getPassword(context).matches(""));
            // Reset to off on every resume, so the change switch is off whenever this screen comes
            // back.
            changePasswordSwitch.setChecked(false);
        }

        /**
         * Static so listener classes can open it; the title text comes from the caller, so one
         * layout serves several cases.
         */
        public static void showNewPasswordDialog(SettingsFragment owner, Context context, SwitchPreference preference, String title) {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.password_dialog);
            // A touch outside does not close the dialog, and the keyboard is asked to show at
            // once.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            EditText editText = dialog.findViewById(R.id.password_dialog_editText);
            ((TextView) dialog.findViewById(R.id.password_title)).setText(title);
            dialog.findViewById(R.id.password_dialog_ok)
                    .setOnClickListener(new PasswordEntryListener(owner, editText, context, preference, dialog));
            dialog.findViewById(R.id.password_dialog_cancel)
                    .setOnClickListener(new DisablePasswordCancelListener(owner, dialog, preference));
            dialog.show();
        }
    }
}
