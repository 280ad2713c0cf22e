// Stand-in for AppCompat's activity base class (obfuscated name b.b.c.m): a framework Activity whose
// toolbar becomes the framework action bar.
package b.b.c;

import android.app.Activity;
import android.widget.Toolbar;

public class m extends Activity {

    /** Sets the toolbar as the action bar. */
    public void u(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, or null when none is set. */
    public a o() {
        return getActionBar() == null ? null : new a(getActionBar());
    }
}
