package app.notes.listeners;

import c.f.b.a.a.s.k;

import com.rennero.mynotes.Users.Deleted_Notes;

/**
 * Keeps a loaded native ad in adHandle, which Deleted_Notes releases in onDestroy.
 */
public class AdLoadListener implements k.a_2 {
    public final Deleted_Notes deletedNotes;

    public AdLoadListener(Deleted_Notes deletedNotes) {
        this.deletedNotes = deletedNotes;
    }

    @Override
    public void a(k ad) {
        deletedNotes.adHandle = ad;
    }
}
