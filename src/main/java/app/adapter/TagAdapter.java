/*
 * RecyclerView adapter that shows tags as colored cards and filters them by name through
 * TagFilter. tags is the list on screen, and the filter rewrites it in place. filteredTags is a
 * copy taken at construction that the filter searches, so a later query can bring back tags an
 * earlier one removed. Each view holder gets a TagLongClickListener that opens the edit or delete
 * dialog for its row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.model.Tag;

import com.rennero.mynotes.R;

import java.util.ArrayList;

/**
 * Tag Adapter
 **/

public class TagAdapter extends RecyclerView.Adapter implements Filterable {

    public ArrayList<Tag> tags;
    public ArrayList<Tag> filteredTags;
    /**
     * When this is null, long clicks on rows do nothing, because TagLongClickListener checks it.
     */
    public TagListener listener;

    /**
     * Overwritten on every bind, so it holds the tag drawn last.
     */
    public Tag selectedTag;
    public Filter filter = new TagFilter(this);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tags_cards, parent, false);
        return new TagViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagViewHolder viewHolder = (TagViewHolder) holder;
        Tag tag = tags.get(position);
        selectedTag = tag;
        viewHolder.title.setText(tag.name);
        // The color must be decimal int text such as "-1". Text like "#FFFFFF" makes parseInt
        // throw.
        viewHolder.card.setCardBackgroundColor(Integer.parseInt(selectedTag.color));
    }

    public TagAdapter(ArrayList<Tag> tags, Context context, boolean deleteMode) {
        this.tags = tags;
        // Copied once, so filtering, which rewrites tags, leaves this full set unchanged.
        filteredTags = new ArrayList<>(tags);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public interface TagListener {
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public View layout;
        public CardView card;


        public TagViewHolder(View itemView, final TagListener listener) {
            super(itemView);
            title = itemView.findViewById(R.id.tag_title);
            layout = itemView.findViewById(R.id.tags_layout);
            card = itemView.findViewById(R.id.tags_card);
            // The listener is the adapter field's value when the holder is created. Setting the
            // field later does not reach holders already made.
            itemView.setOnLongClickListener(new TagLongClickListener(this, TagAdapter.this, listener));
        }

    }
}
