/*
 * Lists all stored tags and opens the notes of a tapped tag. The screen also has a search box that
 * filters the list, a button that creates tags, and a menu action that deletes all tags. onCreate
 * sets up the toolbar and the add button once, while onResume reloads the tags from the database
 * and rebuilds the adapter and touch listener each time the screen returns, so changes made on
 * other screens show up. When at least one tag exists, a native ad is requested on each resume. A
 * tap stores the tag in selectedTag and selectedTagId, and openTagNotes then passes its id on.
 */
package com.rennero.mynotes.Tags;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import c.f.b.a.b.h;
import c.f.b.a.e.a.ap2;
import c.f.b.a.e.a.ca;
import c.f.b.a.e.a.in2;
import c.f.b.a.e.a.tl2;
import c.f.b.a.e.a.vm2;
import c.f.b.a.e.a.w4;
import c.f.b.a.e.a.xo2;
import c.f.b.a.e.a.zl2;
import c.f.b.a.e.a.zm2;

import app.adapter.ClearTagsListener;
import app.adapter.TagAdapter;
import app.adapter.ViewTagsCallback;
import app.adapter.ViewTagsCloseListener;
import app.database.NoteDatabase;
import app.notes.core.adapter.ViewTagsNativeAdListener;
import app.notes.listeners.RecyclerTouchListener;
import app.notes.model.Tag;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.Main_notes;

import java.util.ArrayList;
import java.util.Objects;

public class View_Tags extends AppCompatActivity {
    public static final int defaultTagId = 0;
    public SharedPreferences prefs;
    public Toolbar toolbar;
    public NoteDatabase dbHelper;
    public TagAdapter adapter;
    public Tag selectedTag;
    public String selectedTagId;
    public RecyclerView recyclerView;
    public RecyclerTouchListener touchListener;
    public ArrayList<Tag> tags;
    public FloatingActionButton addButton;

    public View mainLayout;

    public Menu optionsMenu;
    public UnifiedNativeAd nativeAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);

        setTitle(R.string.Tags);


        // This screen reuses the main_note layout and looks up its toolbar, recyclerView, fab and
        // empty-state text.
        setContentView(R.layout.main_note);

        dbHelper = new NoteDatabase(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mainLayout = findViewById(R.id.main_rela_layout);




        addButton = findViewById(R.id.fab);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAddTagSceen(v);
            }
        });


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // The list is fresh on every resume; the new adapter and the tap handler below both read
        // this same list through the tags field.
        tags = dbHelper.getAllTags();
        recyclerView = findViewById(R.id.recyclerView);
        // A staggered grid with one vertical column lays the tags out as a single list.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new TagAdapter(tags, getApplicationContext(), false);
        recyclerView.setAdapter(adapter);

        // With no tags, the empty-state text is shown and no ad is requested. Otherwise the text
        // is hidden and one ad load starts for this resume.
        if (tags.size() == 0) {
            findViewById(R.id.blank_textview1).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.blank_textview1).setVisibility(View.GONE);

            //Native Ads Implementations
            //Load MyNative Ads :
            h.i(this, "context cannot be null");
            in2 nativeAdLoader = new vm2(zm2.j.b, this,
                    "YOUR_AD_UNIT_ID", new ca())
                    .b(this, false);
            // As in the tag editor, each step catches its own RemoteException, so the later steps
            // still run after a failure.
            try {
                nativeAdLoader.n4(new w4(new ViewTagsNativeAdListener(this)));
            } catch (RemoteException e) {
                h.S1("Failed to add google native ad listener", e);
            }

            try {
                nativeAdLoader.I3(new tl2(new ViewTagsCallback(this)));
            } catch (RemoteException e) {
                h.S1("Failed to set AdListener.", e);
            }

            // adLoader is set to null when construction fails, so the request below is skipped.
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(this, nativeAdLoader.a2());
            } catch (RemoteException e) {
                h.O1("Failed to build AdLoader.", e);
                adLoader = null;
            }
            ap2 requestBuilder = new ap2();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            xo2 adRequest = new xo2(requestBuilder);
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
        // A tap indexes the tags field with the adapter position, so the adapter must present the
        // tags in the same order as that list.
        touchListener = new RecyclerTouchListener(getApplicationContext(),
                new RecyclerTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        selectedTag = tags.get(position);
                        selectedTagId = selectedTag.id;
                        openTagNotes();
                    }

                    // Long clicks are ignored by this touch listener.
                    @Override
                    public void onItemLongClick(View view, int position) {

                    }

                });
        recyclerView.addOnItemTouchListener(touchListener);
        //Call Back...
        TagAdapter.TagListener listener = new TagActionListener();
        // This is assigned again after every rebuild, because each resume replaces the adapter
        // with a new one.
        adapter.listener = listener;
    }

    /**
     * Long-press handler of the tag list; TagLongClickListener reads the screen through tags.
     */
    public class TagActionListener implements TagAdapter.TagListener {
        /**
         * Gives code that holds this listener a reference to the enclosing activity and its public
         * fields.
         */
        public final View_Tags screen = View_Tags.this;
    }

    /**
     * Passes the tag id and a true view_notes_tags flag to Main_notes. It reads selectedTag, so it
     * must run after a tap has set that field.
     */
    public final void openTagNotes() {

        Intent intent = new Intent(this, Main_notes.class);
        intent.putExtra("id", selectedTag.id);
        intent.putExtra("view_notes_tags", true);
        startActivity(intent);


    }


    /**
     * Starts Add_Tag with no extras, which Add_Tag treats as creating a new tag.
     */
    public void callAddTagSceen(View view) {

        Intent intent = new Intent(View_Tags.this, Add_Tag.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept in optionsMenu, and the list/grid switch and the sort group are hidden
        // on this screen.
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.main_notes_bar_menu, menu);
        optionsMenu.findItem(R.id.changeListGrid).setVisible(false);
        optionsMenu.findItem(R.id.group_sort).setVisible(false);


        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering runs only when a query is submitted, and text changes are ignored.
                // Returning false leaves the submit to SearchView's default handling.
                adapter.filter.filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });


        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // Delete-all asks for confirmation first, with ClearTagsListener on Yes and
            // ViewTagsCloseListener on Cancel; both cases then reach the superclass call.
            case R.id.delet_all:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.delete_all_tag);
                builder.setMessage(R.string.desc_delete_tags);
                builder.setPositiveButton(R.string.Yes, new ClearTagsListener(View_Tags.this));
                builder.setNegativeButton(R.string.Cancel, new ViewTagsCloseListener(View_Tags.this));
                AlertDialog dialog = builder.create();
                dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Destroys any native ad held in nativeAd before the superclass tears the activity down.
        UnifiedNativeAd ad = nativeAd;
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity with its exit transition, and the key event is still passed
        // to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAfterTransition();

        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {


        // This adds nothing to the superclass menu preparation.
        return super.onPrepareOptionsMenu(menu);
    }


}
