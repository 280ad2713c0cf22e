package com.rennero.mynotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** What a user does on the screens, in a few words each. */
final class Ui {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void prefs(String key, Object value) {
        if (value instanceof String) app().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString(key, (String) value).commit();
        else app().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean(key, (Boolean) value).commit();
    }

    /** The screen's list, measured and laid out so its rows exist. */
    static RecyclerView list(Activity a) {
        ShadowLooper.idleMainLooper();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }

    /** The text of view textId in each row of the screen's list. */
    static List<String> texts(Activity a, int textId) {
        RecyclerView list = list(a);
        List<String> texts = new ArrayList<>();
        for (int n = 0; n < list.getChildCount(); n++) texts.add(((TextView) list.getChildAt(n).findViewById(textId)).getText().toString());
        return texts;
    }

    /** Submits a search and waits (up to 2 s) for the filter to change the list. */
    static List<String> search(Activity a, SearchView search, String query, int textId) throws InterruptedException {
        List<String> before = texts(a, textId);
        search.setQuery(query, true);
        for (int n = 0; n < 100 && texts(a, textId).equals(before); n++) Thread.sleep(20);
        return texts(a, textId);
    }

    static void menu(Activity a, int id) {
        a.onOptionsItemSelected(new RoboMenuItem(id));
        ShadowLooper.idleMainLooper();
    }

    /** Taps swatch n of the open colour picker. */
    static void pickColour(Activity a, int n) {
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) a.getFragmentManager().findFragmentByTag("color_dialog_test");
        ((GridLayout) shadowOf((AlertDialog) picker.getDialog()).getView()).getChildAt(n).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into the latest password dialog and presses OK; returns its field. */
    static EditText password(String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.password_dialog_editText);
        field.setText(entry);
        dialog.findViewById(R.id.password_dialog_ok).performClick();
        ShadowLooper.idleMainLooper();
        return field;
    }
}
