/*
 * Gate screen that opens the dashboard after the stored password is typed or, when
 * "IS_EnableFinger" is true, after a fingerprint match. Both paths end in openDashboard, which
 * also closes this screen. The fingerprint request stays active until onDestroy cancels its
 * signal.
 */
package com.rennero.mynotes.security;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.UserDashboard;

/**
 * Start screen when the app opens with the password: the stored password, or a fingerprint when
 * that is enabled, opens the dashboard.
 */
public class Password_finger extends AppCompatActivity {

    public SharedPreferences prefs;
    public String password;
    public boolean fingerEnabled;
    public EditText passwordField;
    public TextView fingerText;
    public FingerprintManager fingerprintManager;
    /**
     * One signal per activity; cancelling it in onDestroy stops the fingerprint request once the
     * screen is gone.
     */
    public CancellationSignal cancellationSignal = new CancellationSignal();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_finger);
        prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Read once at creation; "" means no password is stored.
        password = prefs.getString("PASSWORD", "");
        fingerEnabled = prefs.getBoolean("IS_EnableFinger", false);

        passwordField = findViewById(R.id.finger_password);
        fingerText = findViewById(R.id.finger_text);
        Button unlock = findViewById(R.id.finger_unlock);
        unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String entered = passwordField.getText().toString();
                // The empty check runs first, so empty input never unlocks, even when the stored
                // password is "" too.
                if (entered.matches("") || !entered.equals(password)) {
                    passwordField.setError(getString(R.string.pass_eror));
                } else {
                    openDashboard();
                }
            }
        });

        if (fingerEnabled) {
            fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            // Null crypto object, flags 0 and a null handler, so the callbacks arrive on the main
            // thread and can touch views.
            fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    openDashboard();
                }

                @Override
                public void onAuthenticationFailed() {
                    fingerText.setText(R.string.finger_failed);
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence message) {
                    // Shows the system's own error message as given.
                    fingerText.setText(message);
                }
            }, null);
        } else {
            fingerText.setVisibility(View.GONE);
        }
    }

    public void openDashboard() {
        startActivity(new Intent(this, UserDashboard.class));
        // Finishing removes this screen from the back stack, so Back from the dashboard does not
        // return here.
        finish();
    }

    @Override
    public void onDestroy() {
        cancellationSignal.cancel();
        super.onDestroy();
    }
}
