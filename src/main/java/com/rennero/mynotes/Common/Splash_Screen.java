/*
 * Shows a full-screen animated splash, then after 1500 ms opens either the password screen or the
 * user dashboard, depending on a stored flag. onCreate reads the flag once from the "prefs"
 * preferences and starts both animations. It then posts a delayed task that builds the chosen
 * intent and starts it as the root of a new task.
 */
package com.rennero.mynotes.Common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.UserDashboard;
import com.rennero.mynotes.security.Password_finger;

public class Splash_Screen extends AppCompatActivity {

    public ImageView splashBackground;
    public TextView poweredByText;
    public Animation slideAnimation, bottomAnimation;
    public boolean openWithPassword;
    public SharedPreferences prefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // The flag defaults to false, so when no value has been stored the dashboard opens.
        openWithPassword = prefs.getBoolean("IS_Open_With_Password", false);


        setContentView(R.layout.splash_screen);
        splashBackground = findViewById(R.id.background_splash);
        poweredByText = findViewById(R.id.text_powerd_by);
        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_anim);
        bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_anim);
        splashBackground.setAnimation(slideAnimation);
        poweredByText.setAnimation(bottomAnimation);

        // Handler() with no arguments uses the looper of the calling thread, which is the main
        // thread in onCreate, so run executes on the UI thread 1500 milliseconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if (openWithPassword) {
                  intent  = new Intent(Splash_Screen.this, Password_finger.class);
                } else {
                   intent = new Intent(Splash_Screen.this, UserDashboard.class);
                }
                // NEW_TASK together with CLEAR_TASK clears the existing task before the new
                // activity starts, so Back from the next screen does not return to this splash.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }, 1500);

    }

}
