/*
 * Simple RecyclerView adapter that draws each tag as a card showing its name and color, using
 * layout_single_item. It has no filtering and no click handling. It shows the list it was given
 * directly, so changes to that list appear once the adapter is notified.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.model.Tag;

import com.rennero.mynotes.R;

import java.util.ArrayList;

/**
 * Tag Adapter
 **/

public class TagListAdapter extends RecyclerView.Adapter {

    public ArrayList<Tag> tags;
    public Tag selectedTag;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_item, parent, false);
        return new TagListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagListViewHolder viewHolder = (TagListViewHolder) holder;
        Tag tag = tags.get(position);
        // Set on every bind, so it tracks the tag drawn last.
        selectedTag = tag;
        viewHolder.title.setText(tag.name);
        // The color is parsed as a decimal int. Text such as "#FF0000" makes parseInt throw
        // NumberFormatException.
        viewHolder.card.setCardBackgroundColor(Integer.parseInt(selectedTag.color));
    }

    /**
     * context and deleteMode are not stored. Only the list reference is kept, so the adapter shows
     * that same list object.
     */
    public TagListAdapter(ArrayList<Tag> tags, Context context, boolean deleteMode) {
        this.tags = tags;
    }
    @Override
    public int getItemCount() {
        return tags.size();
    }


    public class TagListViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public View layout;
        public CardView card;


        /**
         * Views are found once per holder and reused each time the row is recycled for another
         * tag.
         */
        public TagListViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tag_title);
            layout = itemView.findViewById(R.id.tags_layout);
            card = itemView.findViewById(R.id.tags_card);
        }

    }
}
