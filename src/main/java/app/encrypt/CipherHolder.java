package app.encrypt;

/**
 * Pairs a source, which AddNoteResultHandler casts to Add_Note, with its loader.
 */
public class CipherHolder {
    public final ScriptSource source;
    public final ScriptLoader loader;

    public CipherHolder(ScriptSource source, ScriptLoader loader) {
        this.source = source;
        this.loader = loader;
    }
}
