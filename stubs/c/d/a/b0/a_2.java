// Stand-in for the image loader's request options (obfuscated name c.d.a.b0.a_2): size h(w,h), placeholder i(res),
// downsample strategy + transformation g(..), options l(key, value); b() locks it so later changes go to a copy.
package c.d.a.b0;

import java.util.HashMap;
import java.util.Map;

import c.d.a.x.y.d.v;

public class a_2 implements Cloneable {
    /** Flags of what is set (2048: a transformation). */
    public int b;
    /** A transformation may still be picked from the view's scale type. */
    public boolean o = true;
    /** Set by callers alongside a scale-type transformation; nothing here reads it. */
    public boolean z;
    public int width = -1, height = -1, placeholder;
    public v strategy;
    public v.Transformation transformation;
    public Map<Object, Object> options = new HashMap<>();
    boolean locked;

    public static boolean f(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public a_2 l(Object key, Object value) {
        a_2 t = m();
        t.options.put(key, value);
        return t;
    }

    public a_2 h(int w, int h) {
        a_2 t = m();
        t.width = w;
        t.height = h;
        return t;
    }

    public a_2 i(int placeholderRes) {
        a_2 t = m();
        t.placeholder = placeholderRes;
        return t;
    }

    public a_2 g(v downsample, v.Transformation transformation) {
        a_2 t = m();
        t.strategy = downsample;
        t.transformation = transformation;
        return t;
    }

    public a_2 b() {
        locked = true;
        return this;
    }

    a_2 m() {
        return locked ? clone() : this;
    }

    @Override
    public a_2 clone() {
        try {
            a_2 t = (a_2) super.clone();
            t.locked = false;
            t.options = new HashMap<>(options);
            return t;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
