// Stand-in for AppCompat's ActionBar: forwards to the framework ActionBar.
package androidx.appcompat.app;

public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean upEnabled) {
        bar.setDisplayHomeAsUpEnabled(upEnabled);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void setHomeAsUpIndicator(int indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }
}
