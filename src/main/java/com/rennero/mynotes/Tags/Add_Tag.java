/*
 * Creates a new tag or edits an existing one in the tag_data table, colors the screen, and
 * requests a native ad. When the launching intent carries extras, onCreate loads the row whose
 * tag_id is the "id" extra and paints the screen with its stored color; otherwise it takes the
 * next color in a rotation over a resource array. The Home button, and the save choice in the Back
 * dialog, both call saveTag. saveTag inserts a row when given -1 and updates the row with that id
 * otherwise, then closes the screen.
 */
package com.rennero.mynotes.Tags;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.colorpicker.ColorPickerDialog;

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

import app.adapter.AddTagCallback;
import app.adapter.ColorPickerListener;
import app.database.NoteDatabase;
import app.notes.core.adapter.AddTagNativeAdListener;

import com.rennero.mynotes.R;

import java.util.Objects;

public class Add_Tag extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance and advances each time a new-tag screen opens,
     * which makes successive new tags cycle through the color array. It starts at 1 and wraps back
     * to 1, so the rotation never picks index 0.
     */
    public static int colorIndex = 1;
    public EditText tagTitleEdit;
    public Toolbar myToolbar;
    public int[] colors;
    /**
     * defaultColor is the color for a new tag, stored as its decimal string on insert; tagId is
     * the row id from the extras and is only meaningful when extras exist.
     */
    public int defaultColor, tagId;
    public NoteDatabase dbHelper;
    public View rootView;
    public Bundle extras;
    /**
     * Both hold the loaded row's raw strings and stay null for a new tag; tagColor is the decimal
     * form of an int color and is parsed with Integer.parseInt.
     */
    public String tagDefault, tagColor;
    public UnifiedNativeAd nativeAd;


    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add__tag);

        dbHelper = new NoteDatabase(this);
        tagTitleEdit = findViewById(R.id.tagtitle_);
        rootView = findViewById(R.id.addsTagcreen);
        colors = getResources().getIntArray(R.array.my_color_array);


        myToolbar = findViewById(R.id.addscreeen_toolbar);
        setTitle("Add");
        myToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_done_black_24dp);

        // Any non-null extras put the screen into edit mode; getInt returns 0 when the "id" key is
        // absent.
        extras = getIntent().getExtras();

        if (extras != null) {
            int id = extras.getInt("id");
            tagId = id;
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Precondition: a tag_data row with this tag_id exists, because the reads below take
            // their values from the first result row.
            final Cursor cursor = db.rawQuery("select * from tag_data where tag_id=" + id, null);
            cursor.moveToFirst();

            String tag_title = cursor.getString((cursor.getColumnIndex("tag_Title")));
            tagDefault = cursor.getString((cursor.getColumnIndex("tag_default")));
            tagColor = cursor.getString((cursor.getColumnIndex("tag_color")));

            tagTitleEdit.setText(tag_title);
            // A stored tag_color such as "-16777216" parses back to the int 0xFF000000, opaque
            // black, so the same color is restored as was saved.
            rootView.setBackgroundColor(Integer.parseInt(tagColor));
            myToolbar.setBackgroundColor(Integer.parseInt(tagColor));

            getWindow().setStatusBarColor(Integer.parseInt(tagColor));

            cursor.close();

        } else {
            // The wrap check runs before indexing, so the value left by earlier screens never
            // overruns the array. For example, with 5 colors, screens opened in turn use indices
            // 1, 2, 3 and 4, then 1 again.
            if (colorIndex >= colors.length) {
                colorIndex = 1;
            }
            final int selectedColor = this.colors[colorIndex];
            colorIndex++;
            this.defaultColor = selectedColor;
            rootView.setBackgroundColor(this.defaultColor);
            myToolbar.setBackgroundColor(this.defaultColor);

            getWindow().setStatusBarColor(this.defaultColor);
        }

        // The completion callback does nothing, and the ad load below starts without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        //Load MyNative Ads :
        h.i(this, "context cannot be null");
        in2 nativeAdLoader = new vm2(zm2.j.b, this,
                "YOUR_AD_UNIT_ID", new ca())
                .b(this, false);
        // Each setup step catches its own RemoteException, so a failure in one step still lets the
        // later steps run.
        try {
            nativeAdLoader.n4(new w4(new AddTagNativeAdListener(this)));
        } catch (RemoteException e) {
            h.S1("Failed to add google native ad listener", e);
        }

        try {
            nativeAdLoader.I3(new tl2(new AddTagCallback(this)));
        } catch (RemoteException e) {
            h.S1("Failed to set AdListener.", e);
        }

        // adLoader stays null if construction fails, and the null check below then skips sending
        // the request.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, nativeAdLoader.a2());
        } catch (RemoteException e) {
            h.O1("Failed to build AdLoader.", e);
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.add_edit_tag, menu);
        // Returning true makes the inflated add_edit_tag menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Home saves the tag: -1 selects saveTag's insert path for a new tag, while in edit mode
        // the loaded row id is passed so that row is updated.
        switch (item.getItemId()) {
            case android.R.id.home:
                int tagId = -1;
                if (extras != null) {
                    tagId = this.tagId;
                }
                saveTag(tagId);
                break;

            case R.id.pick_color:
                final ColorPickerDialog dialog;
                // The picker opens with defaultColor preselected, in a 4-column grid of small
                // swatches, and ColorPickerListener receives the chosen color.
                dialog = ColorPickerDialog.newInstance(R.string.color_picker_default_title,
                        this.colors, defaultColor, 4, ColorPickerDialog.SIZE_SMALL);
                dialog.mListener = new ColorPickerListener(this);
                dialog.show(getFragmentManager(), "color_dialog_test");

        }


        // Both cases go on to the superclass call, and its result is what this method returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Only edit mode asks for confirmation before leaving; a new-tag screen closes without
        // saving.
        if (extras != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.discard_changes);
            builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    saveTag(tagId);

                }
            });
            builder.setNegativeButton(R.string.Discard, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Add_Tag.this.finishAfterTransition();

                }
            });
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            };
            // Third button that only dismisses the dialog
            AlertController.AlertParams params = builder.P;
            // The neutral button's text and listener are written straight into the builder's
            // AlertParams, with the text resolved from the builder's own context.
            params.mNeutralButtonText = params.mContext.getText(R.string.Cancel);
            builder.P.mNeutralButtonListener = cancelListener;
            builder.create().show();
        } else
            finishAfterTransition();
    }


    /**
     * Every path ends with finishAfterTransition, including the empty-title path, so callers do
     * not close the activity themselves.
     */
    public void saveTag(int id) {

        String tagTitle = tagTitleEdit.getText().toString();
        // matches("") is true only for the empty string, so a title made only of spaces is still
        // saved.
        if (tagTitle.matches("")) {

            Toast.makeText(Add_Tag.this, "Cant Save Empty tag", Toast.LENGTH_SHORT).show();
            finishAfterTransition();
        } else {
            // On the insert path a new tag always gets tag_default "false" and the current
            // defaultColor written as a decimal string.
            if (id == -1) {
                String TAG_COLOR = String.valueOf(defaultColor);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("tag_Title", tagTitle);
                values.put("tag_default", "false");
                values.put("tag_color", TAG_COLOR);
                db.insert("tag_data", null, values);
                db.close();
            } else {
                // On the update path the title comes from the field, while tag_default and
                // tag_color are taken from the tagDefault and tagColor fields.
                String[] whereArgs = {Integer.toString(id)};
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("tag_Title", tagTitle);
                values.put("tag_default", tagDefault);
                values.put("tag_color", tagColor);
                // With CONFLICT_IGNORE, an update that would break a constraint leaves the row as
                // it was and does not throw.
                db.updateWithOnConflict("tag_data", values, "tag_id = ?", whereArgs, SQLiteDatabase.CONFLICT_IGNORE);
                db.close();
            }
            // The "Saved" toast appears after either path, whether a row was inserted or updated.
            Toast.makeText(Add_Tag.this, "Saved", Toast.LENGTH_SHORT).show();
            finishAfterTransition();

        }
    }

    @Override
    public void onDestroy() {
        // Releases nativeAd, if one was assigned, before the superclass tears the activity down.
        UnifiedNativeAd ad = nativeAd;
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }

}
