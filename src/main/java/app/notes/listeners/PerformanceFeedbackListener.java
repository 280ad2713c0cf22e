/*
 * Builds a feedback email from the feedback dialog: the label of the checked performance radio
 * button, then the typed text. It hands the result to the dashboard's mail sender with the
 * developer address and the app name as the subject. The dialog is not closed here.
 */
package app.notes.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.UserDashboard;

public class PerformanceFeedbackListener implements View.OnClickListener {
    public final UserDashboard dashboard;
    public final Dialog dialog;
    public final EditText feedbackText;

    public PerformanceFeedbackListener(UserDashboard dashboard, Dialog dialog, EditText feedbackText) {
        this.dashboard = dashboard;
        this.dialog = dialog;
        this.feedbackText = feedbackText;
    }

    @Override
    public void onClick(View v) {
        String performance;
        // A radio button must be checked before the click, because the checked button's id is used
        // to look up the view whose label is read.
        int performanceSelected = ((RadioGroup) dialog.findViewById(R.id.radiogroup)).getCheckedRadioButtonId();
        performance = ((RadioButton) dialog.findViewById(performanceSelected ))
                .getText().toString();
        // Example: choosing a button labelled Good and typing Nice app gives "Performance :Good",
        // a blank line, then "Nice app".
        String message = "Performance :" + performance + "\n\n";
        message += feedbackText.getText().toString();
        dashboard.sendMail(dashboard.developerMail, dashboard.appName, message);
    }
}
