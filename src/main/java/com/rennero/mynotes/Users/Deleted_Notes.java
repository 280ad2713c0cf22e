/*
 * Shows the notes held in TrashDatabase as a two-column staggered grid. The fab empties the trash
 * after a Yes/Cancel confirmation. Tapping a note opens a dialog to delete it, restore it or
 * cancel. onResume rebuilds the list, the password flag and the touch listener each time the
 * screen returns. When the trash is empty it shows the blank text and loads a banner ad; otherwise
 * it builds a native ad loader with two listeners. nativeAd is released in onDestroy when set.
 */
package com.rennero.mynotes.Users;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import c.f.b.a.b.h;
import c.f.b.a.e.a.ap2;
import c.f.b.a.e.a.ca;
import c.f.b.a.e.a.in2;
import c.f.b.a.e.a.mm2;
import c.f.b.a.e.a.tl2;
import c.f.b.a.e.a.vm2;
import c.f.b.a.e.a.w4;
import c.f.b.a.e.a.xo2;
import c.f.b.a.e.a.zl2;
import c.f.b.a.e.a.zm2;

import app.database.NoteDatabase;
import app.database.TrashDatabase;
import app.notes.listeners.DeleteNoteListener;
import app.notes.listeners.DeleteTrashCancelListener;
import app.notes.listeners.DeletedNotesAdListener;
import app.notes.listeners.DeletedNotesCancelListener;
import app.notes.listeners.DeletedNotesNativeAdListener;
import app.notes.listeners.EmptyTrashListener;
import app.notes.listeners.NoteListAdapter;
import app.notes.listeners.RecyclerTouchListener;
import app.notes.listeners.RestoreNoteListener;
import app.notes.model.Note;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.rennero.mynotes.R;

import java.util.ArrayList;
import java.util.Objects;

public class Deleted_Notes extends AppCompatActivity {

    /**
     * Refilled on every onResume; the tap handler indexes it by adapter position, so it must match
     * what the adapter shows.
     */
    public ArrayList<Note> notes;
    public TrashDatabase trashStore;
    public NoteDatabase database;
    public RecyclerView recyclerView;
    public RecyclerTouchListener touchListener;
    public NoteListAdapter notesAdapter;
    /**
     * True when a non-empty PASSWORD preference exists; it is handed to the adapter together with
     * the notes.
     */
    public boolean hasPassword;
    public Toolbar toolbar;
    public AdView adView;
    public View mainLayout;
    // setting obj
    public SharedPreferences prefs;
    public String password ;
    public String selectedId;
    public Note selectedNote;
    public UnifiedNativeAd nativeAd;
    public DrawerLayout drawerLayout;



    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.Deleted);

        setContentView(R.layout.main_note);

        drawerLayout = findViewById(R.id.drawer_layout);
        // The shared main_note layout contains a navigation drawer; locking it closed keeps it
        // from opening on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        // Created once and refilled with setNotes on each resume.
        notesAdapter = new NoteListAdapter(this);
        database = new NoteDatabase(this);
        trashStore = new TrashDatabase(this);

        prefs = getSharedPreferences("prefs",       Context.MODE_PRIVATE);

        toolbar = (Toolbar)           findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        mainLayout =    findViewById(R.id.main_rela_layout);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setImageResource(R.drawable.ic_delete_black_24dp);

        fab.setOnClickListener(new ClearTrashAction());



        }



    /**
     * The fab action: emptying the trash always goes through a Yes/Cancel confirmation dialog first.
     */
    public class ClearTrashAction implements View.OnClickListener {
        /**
         * The confirmation listeners receive this action object, not the activity, and this field
         * gives them the enclosing screen.
         */
        public final Deleted_Notes deletedNotes = Deleted_Notes.this;

                @Override
                public void onClick(View view) {

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Deleted_Notes.this);
                    alertDialog.setTitle(R.string.delete_all);
                    alertDialog.setMessage(R.string.desc_delete);
                    // Yes empties the trash through EmptyTrashListener; Cancel goes to
                    // DeleteTrashCancelListener.
                    alertDialog.setPositiveButton(R.string.Yes, new EmptyTrashListener(this));
                    alertDialog.setNegativeButton(R.string.Cancel, new DeleteTrashCancelListener(this));
                    alertDialog.create().show();


                }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

    switch (item.getItemId()) {

      case android.R.id.home:
        finish();
        break;
    }

    return super.onOptionsItemSelected(item);
  }

    @Override
    public void onResume() {

        super.onResume();
        password = prefs.getString("PASSWORD", "");
        // matches("") is true only for the empty default, so any stored text at all counts as a
        // password.
        if (password.matches("")) {
            hasPassword = false;
        } else {
            hasPassword = true;
        }
        notes = trashStore.getDeletedNotes();

        this.recyclerView = (RecyclerView)     findViewById(R.id.recyclerView);
        // The grid layout manager is set afresh on each resume, with the refreshed adapter after
        // it.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        notesAdapter.setNotes(notes, hasPassword);
        recyclerView.setAdapter(notesAdapter);

        // An empty trash shows the placeholder text and a banner; a non-empty one hides the text
        // and requests a native ad instead.
        if (notes.size() == 0) {
            findViewById(R.id.blank_textview1).setVisibility(View.VISIBLE);
            adView = new AdView(this);
            adView.setAdSize(AdSize.h);
            String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
            adView.setAdUnitId(AD_UNIT_ID);
            adView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            // The request is built from a fresh builder and loaded into the AdView found in the
            // layout.
            adView.loadAd(adRequest);
        }
        else {
            findViewById(R.id.blank_textview1).setVisibility(View.GONE);
            h.i(this, "context cannot be null");
            mm2 clientFactory = zm2.j.b;
            ca adapterCreator = new ca();
            Objects.requireNonNull(clientFactory);
            // A loader builder is made for the native ad unit, with this activity as context.
            in2 loaderBuilder = new vm2(clientFactory, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).b(this, false);

            DeletedNotesNativeAdListener nativeAdListener = new DeletedNotesNativeAdListener(this);
            // Each listener is registered in its own try, so a RemoteException in one is logged
            // and the other is still attempted.
            try {
                loaderBuilder.n4(new w4(nativeAdListener));
            } catch (RemoteException e) {
                h.S1("Failed to add google native ad listener", e);
            }

            DeletedNotesAdListener adListener = new DeletedNotesAdListener(this);
            try {
                loaderBuilder.I3(new tl2(adListener));
            } catch (RemoteException e) {
                h.S1("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            try {
                // Building can fail remotely; the catch below leaves adLoader null.
                adLoader = new AdLoader(this, loaderBuilder.a2());
            } catch (RemoteException e) {
                h.O1("Failed to build AdLoader.", e);
                // If the loader cannot be built, the error is logged, adLoader is left null and no ad
                // is requested.
                adLoader = null;
            }

            ap2 adBuilder = new ap2();
            adBuilder.d.add("TEST_DEVICE_ID_PLACEHOLDER");

            xo2 adRequest = new xo2(adBuilder);

            // The load is skipped when no loader was built, so a failed build never reaches the
            // load call.
            if (adLoader != null) {
                try {
                    adLoader.b.P1(zl2.a(adLoader.a, adRequest));
                } catch (RemoteException e) {
                    h.O1("Failed to load ad.", e);
                }
            }

        }

        // The previous resume's listener is replaced, so one tap is handled once.
        recyclerView.removeOnItemTouchListener(touchListener);
        // Tapping a note opens a three-button dialog for the note at that position.
        touchListener = new RecyclerTouchListener(getApplicationContext(), new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedNote = notes.get(position);
                selectedId = selectedNote.id;
                // Note ids are kept as strings; the parsed int is what the Delete and Restore
                // listeners receive.
                int id =            Integer.parseInt(selectedId);
                AlertDialog.Builder builder =            new AlertDialog.Builder(Deleted_Notes.this);


                builder.setTitle(R.string.delete_prompt);
                builder.setMessage(R.string.restoreMessage);
                // Positive is Delete and negative is Restore, so the button roles do not follow
                // the usual OK/Cancel order.
                builder.setPositiveButton(R.string.Delete, new DeleteNoteListener(Deleted_Notes.this, id));
                builder.setNegativeButton(R.string.Restore, new RestoreNoteListener(Deleted_Notes.this, id));
                DeletedNotesCancelListener cancelListener = new DeletedNotesCancelListener(Deleted_Notes.this);
                // Neutral "Cancel" button
                AlertController.AlertParams params = builder.P;
                // Setting the neutral text and listener on the builder params directly does what
                // setNeutralButton would do.
                params.mNeutralButtonText = params.mContext.getText(R.string.Cancel);
                builder.P.mNeutralButtonListener = cancelListener;
                builder.create().show();

            }

            // Long presses are ignored on this screen.
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        recyclerView.addOnItemTouchListener(touchListener);
    }
    @Override
    public void onDestroy() {
        // nativeAd may be null; it is only used when set, and it is released before
        // super.onDestroy.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }




}
