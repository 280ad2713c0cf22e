package app.encrypt;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Prints the given exception and calls `finish()` on the given activity
 * when the dialog button is clicked.
 */
public final class ErrorDismissListener implements DialogInterface.OnClickListener {
    public final Activity parent;
    public final Exception e;

    public ErrorDismissListener(Exception e, Activity parent) {
        this.e = e;
        this.parent = parent;
    }

    /**
     * Finishes the activity for any button, whatever the value of which. The stack trace is
     * printed to standard error first.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        e.printStackTrace();
        parent.finish();
    }
}
