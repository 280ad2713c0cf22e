// Stand-in for AppCompat's AlertController, of which only AlertParams is used: what the dialog builder
// collects before it creates the dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText, mNeutralButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener, mNeutralButtonListener;
        public View mView;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
