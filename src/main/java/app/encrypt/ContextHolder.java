/*
 * Wraps a Context so that ScriptLoader can open asset files through it.
 */
package app.encrypt;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
