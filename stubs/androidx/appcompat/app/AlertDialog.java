// Stand-in for AppCompat's AlertDialog and its Builder: a framework AlertDialog built from the collected
// params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public Builder setTitle(int title) {
            P.mTitle = P.mContext.getText(title);
            return this;
        }

        public Builder setMessage(int message) {
            P.mMessage = P.mContext.getText(message);
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = P.mContext.getText(text);
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = P.mContext.getText(text);
            P.mNegativeButtonListener = listener;
            return this;
        }

        /**
         * Only the title, message, view and buttons are copied into the dialog. AppCompat's
         * create() also applies the cancelable flag and the cancel, dismiss and key listeners,
         * which this stub's params do not hold.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext);
            if (P.mTitle != null) dialog.setTitle(P.mTitle);
            if (P.mMessage != null) dialog.setMessage(P.mMessage);
            if (P.mView != null) dialog.setView(P.mView);
            if (P.mPositiveButtonText != null) dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            if (P.mNegativeButtonText != null) dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            if (P.mNeutralButtonText != null) dialog.setButton(BUTTON_NEUTRAL, P.mNeutralButtonText, P.mNeutralButtonListener);
            return dialog;
        }
    }
}
