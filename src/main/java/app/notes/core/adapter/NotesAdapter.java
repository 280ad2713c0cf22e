package app.notes.core.adapter;

import c.f.b.a.a.s.k;

import com.rennero.mynotes.Tags.View_Tags;

/**
 * Keeps a loaded native ad in cancelable, which View_Tags releases in onDestroy.
 */
public class NotesAdapter implements k.a_2 {
    public final View_Tags viewTags;

    public NotesAdapter(View_Tags viewTags) {
        this.viewTags = viewTags;
    }

    @Override
    public void a(k ad) {
        viewTags.cancelable = ad;
    }
}
