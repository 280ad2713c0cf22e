package app.notes.core.adapter;

import c.f.b.a.a.s.k;

import com.rennero.mynotes.Tags.Add_Tag;

/**
 * Keeps a loaded native ad in cancelable, which Add_Tag releases in onDestroy.
 */
public class NativeAdListener implements k.a_2 {
    public final Add_Tag addTag;

    public NativeAdListener(Add_Tag addTag) {
        this.addTag = addTag;
    }

    @Override
    public void a(k ad) {
        addTag.cancelable = ad;
    }
}
