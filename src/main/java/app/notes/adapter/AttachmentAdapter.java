/*
 * Binds each FileItem to a row showing its name and an icon chosen by MIME type. Images are loaded
 * with Glide from the My Notes folder on external storage as square thumbnails a third of the
 * screen wide. Video, audio, APK and other files get fixed drawables. Glide's into() path is
 * spelled out inline: shared center-crop options, a transformation picked from the scale type, and
 * a view target built for the transcode class. Each bind also attaches click and long-click
 * listeners for the row's file, which report through the AttachmentActionListener passed in.
 */
package app.notes.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.model.FileItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Util;

import com.rennero.mynotes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * A RecyclerView adapter for a note's attached files, which lie in the My Notes folder
 */

public class AttachmentAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept as is, so changes to it show once the adapter is notified.
     */
    public final ArrayList<FileItem> files;
    public final Context context;
    public final AttachmentActionListener listener;
    /**
     * Edge length of a thumbnail in pixels, used for both width and height. For example, a display
     * 1080 px wide gives 360.
     */
    public int thumbWidth;

    public AttachmentAdapter(Context context, ArrayList<FileItem> files, AttachmentActionListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
        // Measured once at construction, so a later rotation or window resize does not change
        // thumbWidth.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        thumbWidth = metrics.widthPixels / 3;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        return new AttachmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AttachmentViewHolder viewHolder = (AttachmentViewHolder) holder;
        FileItem note = files.get(position);
        String mimeType = note.mimeType;
        viewHolder.name.setText(note.fileName);
        // The image path is rebuilt from the external storage root, "/My Notes" and the file name,
        // e.g. a.jpg becomes <root>/My Notes/a.jpg.
        String path = Environment.getExternalStorageDirectory().toString();
        String dir = path + "/My Notes";
        File file = new File(dir, note.fileName);
        // Types are matched by prefix, so image/png and image/jpeg both take the Glide branch. A
        // null mimeType throws NullPointerException here.
        if (mimeType.startsWith("image")) {
            RequestManager requestManager = Glide.with(context);
            // Builds a request whose resource class is Drawable, which decides the target branch
            // below.
            RequestBuilder request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(file);
            // Shared center-crop options, created once and locked
            if (RequestOptions.centerCropOptions == null) {
                RequestOptions centerCrop = new RequestOptions().transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                // With autoClone on, later changes made through this shared object act on a copy,
                // so the set call below leaves the cached options as they were.
                centerCrop.autoClone();
                RequestOptions.centerCropOptions = centerCrop;
            }
            BaseRequestOptions baseOptions = RequestOptions.centerCropOptions;
            // Turns off GIF animation, so an animated image shows as a still thumbnail.
            BaseRequestOptions options = baseOptions.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
            // Glide sizes the image to a thumbWidth square and shows the placeholder until it
            // loads. thumbnail(0.5F) first shows a half-size load.
            RequestBuilder builder = request.apply(options.override(thumbWidth, thumbWidth).placeholder(R.drawable.ic_image_black_24dp)).thumbnail(0.5F);
            ImageView imageView = viewHolder.icon;
            // Glide's into() must run on the main thread and throws otherwise. onBindViewHolder is
            // called there by RecyclerView.
            Util.assertMainThread();
            Objects.requireNonNull(imageView, "Argument must not be null");

            // Pick a transformation matching the view's scale type
            BaseRequestOptions requestOptions = builder;
            // The scale-type choice only applies when the request has no transformation yet and
            // allows one. Otherwise requestOptions stays the builder itself.
            if (!BaseRequestOptions.isSet(builder.fields, BaseRequestOptions.TRANSFORMATION) && builder.isTransformationAllowed && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        requestOptions = builder.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                        break;
                    case CENTER_INSIDE:
                    case FIT_XY:
                        requestOptions = builder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                        // Marks these options as scale-only for the CENTER_INSIDE and FIT_XY
                        // cases. The CENTER_CROP case does not set it.
                        requestOptions.isScaleOnlyOrNoTransform = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        requestOptions = builder.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                        requestOptions.isScaleOnlyOrNoTransform = true;
                        break;
                    // Scale types such as CENTER or MATRIX keep the builder's options unchanged.
                    default:
                        break;
                }
            }

            // Build the view target for the transcode class and start the load
            Class transcodeClass = builder.transcodeClass;
            ViewTarget target;
            // A Bitmap request gets a bitmap target and any Drawable subtype gets a drawable
            // target. Any other class is rejected with IllegalArgumentException.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new BitmapImageViewTarget(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    String message = "Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)";
                    throw new IllegalArgumentException(message);
                }
                target = new DrawableImageViewTarget(imageView);
            }
            // Starts the load into the target with the chosen options. No request listener is
            // given, and callbacks run on the main thread executor.
            builder.into(target, null, requestOptions, Executors.mainThreadExecutor());
        } else if (mimeType.startsWith("video")) {
            viewHolder.icon.setImageResource(R.drawable.ic_movie);
        } else if (mimeType.startsWith("audio")) {
            viewHolder.icon.setImageResource(R.drawable.ic_sound);
        } else if (mimeType.contains("application/vnd.android.package-archive")) {
            viewHolder.icon.setImageResource(R.drawable.ic_android_black_24dp);
        } else {
            // Only the generic file icon gets size limits: at least 100 and at most 300 pixels in
            // each direction.
            viewHolder.icon.setImageResource(R.drawable.ic_file);
            viewHolder.icon.setMinimumWidth(100);
            viewHolder.icon.setMinimumHeight(100);
            viewHolder.icon.setMaxWidth(300);
            viewHolder.icon.setMaxHeight(300);
        }


        // Listeners are made on every bind, so a recycled row acts on the file it now shows, not
        // an earlier one.
        viewHolder.itemView.setOnClickListener(new AttachmentClickListener(this, note));
        viewHolder.itemView.setOnLongClickListener(new AttachmentLongClickListener(this, note));
    }


    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * A click reports the file name; a long click reports the file id parsed to int.
     */
    public interface AttachmentActionListener {
        void onItemClick(Uri uri, String fileName);

        void onItemLongClick(Uri uri, int fileId);
    }
}
