/*
 * Reads PASSWORD from the private "prefs" file, or an empty string when nothing is stored.
 */
package app.security.dialog;

import android.content.Context;

public class PasswordPrefs {

    public static String getPassword(Context context) {
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("PASSWORD", "");
    }
}
