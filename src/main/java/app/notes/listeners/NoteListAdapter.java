package app.notes.listeners;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.checklist.ChecklistAdapter;
import app.database.NoteDatabase;
import app.database.TrashDatabase;
import app.notes.model.Note;

import com.rennero.mynotes.R;

import data.checklist.ChecklistItem;

import java.util.ArrayList;

/**
 * Adapter that shows the notes in a {@link RecyclerView} and allows searching them
 */
public class NoteListAdapter extends RecyclerView.Adapter implements Filterable {

    public Context context;

    /**
     * The filter is built with this adapter and reads and writes its fields directly.
     */
    public Filter filter = new NoteFilter(this);
    public ArrayList<Note> notes;

    /**
     * a {@link ArrayList} to hold the checklist items
     */
    public ArrayList<ChecklistItem> checklistItems;

    public boolean passwordEnabled;

    public String noteId;

    /**
     * The note variable below is used to reference one note at a time
     * it's used in {@link NoteListAdapter#onBindViewHolder(RecyclerView.ViewHolder, int)}
     */
    public Note selectedNote;

    /**
     * The isLocked variable below checks whether the data of that note is locked or not and is used
     * in {@link NoteListAdapter#onBindViewHolder(RecyclerView.ViewHolder, int)}
     */
    public String isLocked;
    /**
     * The {@link NoteListAdapter#allNotes} will hold all the notes
     * this property is used in the performFiltering method to set the notes back once the search
     * bar is empty again
     */
    public ArrayList<Note> allNotes;
    public ItemClickCallback clickListener;
    public OnItemLongClickListener longClickListener;

    public interface ItemClickCallback {

    }

    public interface OnItemLongClickListener {

    }

    /**
     * Each holder owns its own ChecklistAdapter and wires its click, long-click and checklist
     * listeners once at creation. Binding then only changes the data.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView checklistView;
        public ChecklistAdapter checklistAdapter;

        public CardView card;
        public TextView content;
        public NoteListAdapter adapter = NoteListAdapter.this;

        public TextView date;

        public TextView title;

        public NoteViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.row_title);
            content = view.findViewById(R.id.row_content);
            date = view.findViewById(R.id.row_date);
            checklistView = view.findViewById(R.id.checklistview);
            checklistAdapter = new ChecklistAdapter();
            card = view.findViewById(R.id.custom_card);
            checklistAdapter.listener = new NoteViewHolderBinder(this, NoteListAdapter.this);
            view.setOnClickListener(new ItemClickListener(this, NoteListAdapter.this));
            view.setOnLongClickListener(new ItemLongClickListener(this, NoteListAdapter.this));
        }
    }

    public NoteListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_card, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NoteViewHolder noteHolder = (NoteViewHolder) holder;
        // selectedNote, noteId and isLocked are overwritten on every bind. They therefore describe
        // the row bound last.
        this.selectedNote = notes.get(position);

        noteId = selectedNote.id;
        isLocked = selectedNote.locked;
        noteHolder.content.setVisibility(View.VISIBLE);

        // The type must equal "CHECKLIST" exactly, including case. Anything else is shown as a
        // text note.
        if (selectedNote.type.equals("CHECKLIST")) {

            // A locked note with the password feature enabled shows the secured text in place of
            // its items.
            if (isLocked.matches("true") && passwordEnabled) {
                noteHolder.content.setText(R.string.secured);
                noteHolder.checklistView.setVisibility(View.GONE);
            } else {
                noteHolder.content.setVisibility(View.GONE);
                noteHolder.checklistView.setVisibility(View.VISIBLE);
                // Items are read from NoteDatabase first, then from the checklist table through
                // TrashDatabase. noteId must parse as an int.
                NoteDatabase noteDatabase = new NoteDatabase(context);
                TrashDatabase dbHelper = new TrashDatabase(context);
                int parsedId = Integer.parseInt(noteId);
                if (noteDatabase.hasChecklist(parsedId)) {
                    checklistItems = noteDatabase.getChecklistItems(Integer.parseInt(noteId));
                    noteHolder.checklistAdapter.items = checklistItems;
                    noteHolder.checklistAdapter.notifyDataSetChanged();
                    // One span with orientation 1 (vertical) gives a single-column list.
                    noteHolder.checklistView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    noteHolder.checklistView.setHasFixedSize(true);
                    noteHolder.checklistView.setAdapter(noteHolder.checklistAdapter);
                } else {
                    int id = Integer.parseInt(noteId);
                    SQLiteDatabase db = dbHelper.getReadableDatabase();

                    StringBuilder query = new StringBuilder("select * from checklist where checklist_note_id =");
                    query.append(id);
                    Cursor cursor = db.rawQuery(query.toString(), null);

                    if (cursor.getCount() > 0) {
                        checklistItems = dbHelper.getChecklist(Integer.parseInt(noteId));
                        noteHolder.checklistAdapter.items = checklistItems;
                        noteHolder.checklistAdapter.notifyDataSetChanged();
                        noteHolder.checklistView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                        noteHolder.checklistView.setHasFixedSize(true);
                        noteHolder.checklistView.setAdapter(noteHolder.checklistAdapter);
                    } else {
                        noteHolder.checklistView.setVisibility(View.GONE);
                    }
                    cursor.close();
                }
            }
        } else {
            noteHolder.checklistView.setVisibility(View.GONE);
            if (isLocked.matches("true") && passwordEnabled) {
                noteHolder.content.setText(R.string.secured);
            } else {
                // The preview is capped at 300 characters. A 1000-character note shows its first
                // 300; a 50-character note shows all 50.
                noteHolder.content.setText(selectedNote.content.substring(0, Math.min(300, selectedNote.content.length())));
            }
        }
        noteHolder.title.setText(selectedNote.title);
        noteHolder.date.setText(selectedNote.date);

        // color must be a decimal int string, as String.valueOf gives for an ARGB int, for example
        // "-16777216" for opaque black.
        noteHolder.card.setCardBackgroundColor(Integer.parseInt(selectedNote.color));
    }


    @Override
    public int getItemCount() {
        // setNotes must be called before the list is shown, so that notes is not null here.
        return notes.size();
    }

    /**
     * This method is used in the searching process. It returns the {@link Filter} of this adapter
     *
     * @return {@link Filter} object
     */
    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * notes is the caller's own list, so filtering clears and refills it. allNotes is a copy,
     * which keeps the full set for an empty query.
     */
    public void setNotes(ArrayList<Note> notesToUse, boolean passwordEnabledFlag) {
        this.notes = notesToUse;
        this.passwordEnabled = passwordEnabledFlag;
        this.allNotes = new ArrayList<>(notesToUse);
        notifyDataSetChanged();
    }
}
