// Stand-in for AppCompat's AlertDialog (obfuscated name b.b.c.l) and its Builder (l.a_2): a framework
// AlertDialog built from the collected params.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class l extends AlertDialog {

    public l(Context context) {
        super(context);
    }

    public static class a_2 {
        public final i a;

        public a_2(Context context) {
            a = new i(context);
        }

        /** Title. */
        public a_2 f(int title) {
            a.e = a.a.getText(title);
            return this;
        }

        /** Message. */
        public a_2 b(int message) {
            a.g = a.a.getText(message);
            return this;
        }

        /** Positive button. */
        public a_2 e(int text, DialogInterface.OnClickListener listener) {
            a.h = a.a.getText(text);
            a.f = listener;
            return this;
        }

        /** Negative button. */
        public a_2 c(int text, DialogInterface.OnClickListener listener) {
            a.j = a.a.getText(text);
            a.m = listener;
            return this;
        }

        /** Creates the dialog. */
        public l a() {
            l dialog = new l(a.a);
            if (a.e != null) dialog.setTitle(a.e);
            if (a.g != null) dialog.setMessage(a.g);
            if (a.q != null) dialog.setView(a.q);
            if (a.h != null) dialog.setButton(BUTTON_POSITIVE, a.h, a.f);
            if (a.j != null) dialog.setButton(BUTTON_NEGATIVE, a.j, a.m);
            if (a.k != null) dialog.setButton(BUTTON_NEUTRAL, a.k, a.l);
            return dialog;
        }
    }
}
