package app.notes.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.mynotes.R;

/**
 * Holds one attachment row's icon and name views, looked up once when the row is created.
 */
public class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView icon;
    public TextView name;

    public AttachmentViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.iv_photo);
        name = itemView.findViewById(R.id.file_name);
    }
}
