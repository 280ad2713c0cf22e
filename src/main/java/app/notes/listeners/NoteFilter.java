package app.notes.listeners;

import android.widget.Filter;

import app.notes.model.Note;

import java.util.ArrayList;

/**
 * This class in responsible for searching notes. It is passed to {@link NoteListAdapter#filter}
 * to allow searching capability to the adapter
 */
public class NoteFilter extends Filter {

    public final NoteListAdapter adapter;

    public NoteFilter(NoteListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The approach used here is to create an empty {@link ArrayList} and add
     * any queried result to it, then this list will be used in
     * {@link NoteFilter#publishResults(CharSequence, FilterResults)} for
     * setting the notes in the adapter to the results in this list
     * and notifying the adapter
     *
     * @param charSequence a {@link CharSequence} to hold the entered text
     * @return FilterResults with the values saved in an {@link ArrayList}
     */
    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        ArrayList<Note> filteredNotes = new ArrayList<>();
        // A null or empty query restores the full list from allNotes.
        if (charSequence == null || charSequence.length() == 0) {
            filteredNotes.addAll(adapter.allNotes);
        } else {
            // Matching is a case-insensitive substring test on the lowercased, trimmed query. For
            // example, "  Shop " matches the title "Shopping".
            String filterPattern = charSequence.toString().toLowerCase().trim();
            for (Note note : adapter.allNotes) {
                // locked notes are only searched by their title
                boolean titleOnly = note.locked.matches("true") && adapter.passwordEnabled;
                if (titleOnly) {
                    if (note.title.toLowerCase().contains(filterPattern)) {
                        filteredNotes.add(note);
                    }
                } else if (note.content.toLowerCase().contains(filterPattern) || note.title.toLowerCase().contains(filterPattern)) {
                    filteredNotes.add(note);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = filteredNotes;
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        if (filterResults.values != null) {
            // notes is cleared and refilled in place. allNotes is a separate copy, so the full
            // list survives.
            adapter.notes.clear();
            adapter.notes.addAll((ArrayList) filterResults.values);
            adapter.notifyDataSetChanged();
        }
    }
}
