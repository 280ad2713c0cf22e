/*
 * Lists the favorite notes from NoteDatabase as a list or a two-column grid. When the
 * IS_LOCKED_HIDDEN preference is set, locked favorites are left out. Tapping a note goes through
 * UnlockPrompt: a locked note asks for the password when one is set, and any other note goes
 * straight to View_Note with a shared "card" transition. selectedNote is the state shared between
 * the tap handler, the password listeners and openSelectedNote. Search runs the adapter filter
 * only when a query is submitted.
 */
package com.rennero.mynotes.Users;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.database.NoteDatabase;
import app.notes.listeners.FavoriteCancelListener;
import app.notes.listeners.FavoriteUnlockListener;
import app.notes.listeners.NoteListAdapter;
import app.notes.listeners.RecyclerTouchListener;
import app.notes.model.Note;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennero.mynotes.R;

import java.util.ArrayList;
import java.util.Objects;

public class Favorite_Screen extends AppCompatActivity {
    /**
     * Read by onResume to pick the layout manager and by onCreateOptionsMenu to pick the toggle
     * icon.
     */
    public boolean isGrid;
    public ArrayList<Note> notes;
    public NoteDatabase database;
    /**
     * Read once in onCreate, so a change to the preference shows only when the screen is created
     * again.
     */
    public boolean hideLocked;
    public String selectedNoteLocked;
    public boolean hasPassword;
    public String password;
    public SharedPreferences.Editor prefsEditor;
    // setting obj
    public SharedPreferences prefs;

    public RecyclerView recyclerView;
    public RecyclerTouchListener touchListener;
    public Note selectedNote;
    public FloatingActionButton fab;
    public View mainLayout;
    public Toolbar toolbar;
    public NoteListAdapter notesAdapter;
    /**
     * Kept from onCreateOptionsMenu so the grid toggle can swap the icon later; it is null until
     * the menu has been created.
     */
    public Menu optionsMenu;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = this.getSharedPreferences("prefs",     Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        setTitle(R.string.Favorite);
        setContentView(R.layout.main_note);

        database = new NoteDatabase(this);
        notesAdapter = new NoteListAdapter(this);


        hideLocked = prefs.getBoolean("IS_LOCKED_HIDDEN",       false);


        toolbar = (Toolbar)           findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mainLayout =  findViewById(R.id.main_rela_layout);
        fab = findViewById(R.id.fab);
        // The fab is hidden because no note is added from this screen.
        fab.setVisibility(View.GONE);




    }

    @Override
    public void onResume() {

        super.onResume();
        password = prefs.getString("PASSWORD", "");
        if (password.matches("")) {
            hasPassword = false;
        } else {
            hasPassword = true;
        }
        // The choice of query is made again on each resume, but hideLocked itself does not change
        // while the screen lives.
        if (hideLocked) {
            notes = database.getFavoriteUnlockedNotes();
        } else {
            notes = database.getFavoriteNotes();
        }


        this.recyclerView = (RecyclerView)     findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The layout manager is rebuilt on every resume, so a flipped isGrid takes effect when
        // onResume is called again.
        recyclerView.setLayoutManager(isGrid ? new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) : linearLayoutManager);
        notesAdapter.setNotes(notes, hasPassword);
        recyclerView.setAdapter(notesAdapter);


        // The placeholder text is shown only for an empty list.
        if (notes.size() == 0) findViewById(R.id.blank_textview1).setVisibility(View.VISIBLE);
        else findViewById(R.id.blank_textview1).setVisibility(View.GONE);

        // The previous resume's listener is replaced, so one tap is handled once.
        recyclerView.removeOnItemTouchListener(touchListener);
        touchListener = new RecyclerTouchListener(getApplicationContext(), new UnlockPrompt());
        recyclerView.addOnItemTouchListener(touchListener);
    }

    /**
     * Opens the tapped favorite; a locked one asks the password first when one is set.
     */
    public class UnlockPrompt implements RecyclerTouchListener.OnItemClickListener {
        /**
         * The password listeners receive this UnlockPrompt, not the activity, and reach the screen
         * through this field.
         */
        public final Favorite_Screen favoriteScreen = Favorite_Screen.this;

            @Override
            public void onItemClick(View view, int position) {
                selectedNote = notes.get(position);
                selectedNoteLocked = selectedNote.locked;
                // locked is stored as text, so only the exact string "true" counts. Without a
                // password, locked notes open directly with no prompt.
                if (selectedNoteLocked.matches("true") && hasPassword) {
                    final Dialog dialog = new Dialog(Favorite_Screen.this);
                    dialog.setContentView(R.layout.password_dialog);
                    dialog.setCanceledOnTouchOutside(false);
                    // Asks for the soft keyboard to show so the password can be typed at once.
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    final EditText editText = dialog.findViewById(R.id.password_dialog_editText);
                    TextView title = dialog.findViewById(R.id.password_title);
                    title.setText("Password");
                    final Button okButton = dialog.findViewById(R.id.password_dialog_ok);
                    // The OK listener gets the prompt, the password field and the dialog.
                    okButton.setOnClickListener(new FavoriteUnlockListener(this, editText ,dialog));

                    Button cancelButton = dialog.findViewById(R.id.password_dialog_cancel);
                    cancelButton.setOnClickListener(new FavoriteCancelListener(this, dialog));

                    dialog.show();
                } else {
                    openSelectedNote(view);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
    }

    /**
     * Opens the note last stored in selectedNote, so a tap must set it first. The id string is
     * parsed into the "id" int that the editor screens also read.
     */
    public void openSelectedNote(View view) {
        Intent intent = new Intent(this, View_Note.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(selectedNote.id));
        intent.putExtras(bundle);
        // The transition name is set on the tapped card just before it is paired under that same
        // name.
        view.setTransitionName("card");
        Pair<View, String> sharedElement = new Pair<>(view, "card");
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedElement);
        startActivity(intent, options.toBundle());
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Adds nothing and only defers to super.
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;


            // isGrid starts false on every new instance, because onCreate does not read it back
            // from prefs. The toggle flips it, swaps the icon, saves it and reruns onResume to
            // rebuild the list as a list or a two-column grid.
            case R.id.changeListGrid:
                isGrid = !isGrid;
                if (isGrid)     optionsMenu.findItem(R.id.changeListGrid).setIcon(R.drawable.ic_view_list_black_24dp);
                else        optionsMenu.findItem(R.id.changeListGrid).setIcon(R.drawable.ic_dashboard_black_24dp);
                prefsEditor.putBoolean("isGrid",    isGrid);
                prefsEditor.apply();
                // Calling onResume directly reloads the notes and rebuilds the layout manager, the
                // adapter binding and the touch listener.
                onResume();
                break;

        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        optionsMenu = menu;
        MenuInflater inflater = getMenuInflater();
        // Hides group_sort and delet_all from the shared menu, then sets the toggle icon from
        // isGrid.
        inflater.inflate(R.menu.main_notes_bar_menu, menu);
        // The menu is shared with the notes screen; sorting and deleting all do not apply here.
        optionsMenu.findItem(R.id.group_sort).setVisible(false);
        optionsMenu.findItem(R.id.delet_all).setVisible(false);

        if (isGrid)     optionsMenu.findItem(R.id.changeListGrid).setIcon(R.drawable.ic_view_list_black_24dp);
        else        optionsMenu.findItem(R.id.changeListGrid).setIcon(R.drawable.ic_dashboard_black_24dp);

        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // The keyboard action is set to Done; pressing it submits the query to the listener below.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

            // Only onQueryTextSubmit passes the query to the adapter's filter; onQueryTextChange returns
            // false without filtering.
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering runs through the adapter's filter field and works on the list the
                // adapter currently holds.
                notesAdapter.filter.filter(query);
                return false;
            }
        });
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key plays the reverse shared-element transition; super is still called
        // afterwards with the same key event.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finishAfterTransition();
        }

        return super.onKeyDown(keyCode, event);

    }


}
