// Stand-in for the image loader's request builder (obfuscated name c.d.a.s): z(file) picks the file, a(options) merges
// options, y(..) decodes the file at the asked size with BitmapFactory into the target, or shows the placeholder.
package c.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.concurrent.Executor;

import c.d.a.b0.a_2;
import c.d.a.b0.l.d_2;
import c.d.a.x.y.d.v;

public class s extends a_2 {
    public final Class D;
    public File model;

    public s(b_2 loader, u manager, Class transcodeClass, Context context) {
        D = transcodeClass;
    }

    public s z(File file) {
        model = file;
        return this;
    }

    public s a(a_2 o) {
        if (o.width > 0) {
            width = o.width;
            height = o.height;
        }
        if (o.placeholder != 0) placeholder = o.placeholder;
        if (o.transformation != null) {
            strategy = o.strategy;
            transformation = o.transformation;
        }
        b |= o.b;
        options.putAll(o.options);
        return this;
    }

    /** Thumbnail size: the load is synchronous, so no smaller first pass is made. */
    public s B(float sizeMultiplier) {
        return this;
    }

    public d_2 y(d_2 target, Object listener, a_2 o, Executor executor) {
        executor.execute(() -> load(target, o));
        return target;
    }

    void load(d_2 target, a_2 o) {
        String path = model.getPath();
        BitmapFactory.Options bo = new BitmapFactory.Options();
        bo.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bo);
        Bitmap bitmap = null;
        if (bo.outWidth > 0 && bo.outHeight > 0) {
            float scale = o.width > 0 ? (o.strategy != null ? o.strategy : v.a).scale(bo.outWidth, bo.outHeight, o.width, o.height) : 1;
            int sample = 1;
            while (sample * 2 * scale <= 1) sample *= 2;
            bo.inJustDecodeBounds = false;
            bo.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(path, bo);
        }
        if (bitmap == null) target.a.setImageResource(o.placeholder);
        else target.set(o.transformation != null && o.width > 0 ? o.transformation.a(bitmap, o.width, o.height) : bitmap);
    }
}
