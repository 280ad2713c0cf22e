// Stand-in for AppCompat's AlertController.AlertParams (obfuscated name b.b.c.i): what the dialog builder
// collects before it creates the dialog.
package b.b.c;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class i {
    public final Context a;
    public CharSequence e, g, h, j, k;
    public DialogInterface.OnClickListener f, m, l;
    public View q;

    public i(Context context) {
        this.a = context;
    }
}
