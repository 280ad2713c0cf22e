// Stand-in for the image loader's DownsampleStrategy (obfuscated name c.d.a.x.y.d.v): a fit centre, b centre inside,
// c_3 centre outside; scale(..) is the factor from the source to the asked size. Transformation: base of i, j, d0.
package c.d.a.x.y.d;

import android.graphics.Bitmap;

public class v {
    public static final v a = new v(0), b = new v(1), c_3 = new v(2);
    final int mode;

    v(int mode) {
        this.mode = mode;
    }

    public float scale(int srcW, int srcH, int w, int h) {
        float x = (float) w / srcW, y = (float) h / srcH;
        return mode == 2 ? Math.max(x, y) : mode == 1 ? Math.min(1f, Math.min(x, y)) : Math.min(x, y);
    }

    /** Scales a bitmap by its strategy to the asked size, cropping the centre when crop is set. */
    public abstract static class Transformation {
        final v strategy;
        final boolean crop;

        protected Transformation(v strategy, boolean crop) {
            this.strategy = strategy;
            this.crop = crop;
        }

        public Bitmap a(Bitmap src, int w, int h) {
            float sc = strategy.scale(src.getWidth(), src.getHeight(), w, h);
            int sw = Math.max(crop ? w : 1, Math.round(src.getWidth() * sc));
            int sh = Math.max(crop ? h : 1, Math.round(src.getHeight() * sc));
            Bitmap out = Bitmap.createScaledBitmap(src, sw, sh, true);
            return crop ? Bitmap.createBitmap(out, (sw - w) / 2, (sh - h) / 2, w, h) : out;
        }
    }
}
