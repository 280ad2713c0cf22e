// Stand-in for AppCompat's ActionBar (obfuscated name b.b.c.a): forwards to the framework ActionBar.
package b.b.c;

import android.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    public void n(boolean upEnabled) {
        bar.setDisplayHomeAsUpEnabled(upEnabled);
    }

    public void m(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void o(int indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }
}
