/*
 * Shows a note's checklist items in a RecyclerView, with each row inflated from the checklist_item
 * layout and bound as a CheckBox whose state and text come from the item at that position. Each
 * view holder installs a ChecklistClickListener that reads back this adapter's items and listener,
 * so a click on a row is handled as a click on the enclosing note.
 */
package app.checklist;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.listeners.NoteViewHolderBinder;

import com.rennero.mynotes.R;

import data.checklist.ChecklistItem;

import java.util.ArrayList;
import java.util.List;

public class ChecklistAdapter extends RecyclerView.Adapter {

    public List<ChecklistItem> items;

    /**
     * Binder of the note row that holds this checklist; while it is null, ChecklistClickListener
     * ignores row clicks.
     */
    public NoteViewHolderBinder listener;

    public ChecklistAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checklist_item, parent, false);
        return new ChecklistViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is a raw RecyclerView.Adapter, so each holder must be cast here; the cast
        // holds because onCreateViewHolder only creates ChecklistViewHolder.
        ChecklistViewHolder checklistViewHolder = (ChecklistViewHolder) holder;
        ChecklistItem item = items.get(position);

        checklistViewHolder.checkBox.setChecked(item.checked);
        checklistViewHolder.checkBox.setText(item.name);

        // Checked items get strikethrough, and unchecked ones get LINEAR_TEXT_FLAG, which replaces
        // the whole flag set, so a recycled row loses any earlier strikethrough.
        checklistViewHolder.checkBox.setPaintFlags(item.checked ?
                Paint.STRIKE_THRU_TEXT_FLAG : Paint.LINEAR_TEXT_FLAG);

    }

    public class ChecklistViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public ChecklistViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checklist_item_checkbox);
            // The listener keeps this holder, so it reads the row position at click time rather
            // than when the holder was created.
            View.OnClickListener listener = new ChecklistClickListener(this, ChecklistAdapter.this);
            itemView.setOnClickListener(listener);
        }
    }
    /**
     * With 8 items, only positions 0 to 4 are bound; the other items stay in the list but get no
     * row.
     */
    @Override
    public int getItemCount() {
        // Show at most 5 items
        return Math.min(items.size(), 5);
    }
}
