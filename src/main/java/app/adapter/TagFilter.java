/*
 * Filters a TagAdapter's tags by name. performFiltering always builds its result from
 * adapter.filteredTags, the full copy. publishResults then swaps that result into adapter.tags and
 * refreshes the list.
 */
package app.adapter;

import android.widget.Filter;

import app.notes.model.Tag;

import java.util.ArrayList;

public class TagFilter extends Filter {
    public final TagAdapter adapter;

    public TagFilter(TagAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        ArrayList<Tag> filteredList = new ArrayList<>();
        // A null or empty query returns every tag, which undoes any earlier filter.
        if (constraint == null || constraint.length() == 0) {
            filteredList.addAll(adapter.filteredTags);

        } else {
            // Case-insensitive substring match after trimming, e.g. " Wo" becomes "wo" and matches
            // a tag named "Work".
            String filterPattern = constraint.toString().toLowerCase().trim();
            for (Tag tag : adapter.filteredTags) {
                if (tag.name.toLowerCase().contains(filterPattern)) {
                    filteredList.add(tag);
                }
            }
        }

        FilterResults results = new FilterResults();
        results.values = filteredList;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        if (results.values != null) {
            // Cleared and refilled in place, so anything sharing this list reference sees the new
            // contents.
            adapter.tags.clear();
            adapter.tags.addAll((ArrayList<Tag>) results.values);
            adapter.notifyDataSetChanged();
        }
    }
}
