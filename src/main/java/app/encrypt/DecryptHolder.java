package app.encrypt;

/**
 * Pairs a source, which DecryptResultHandler casts to Add_Note, with its loader.
 */
public class DecryptHolder {
    public final ScriptSource source;
    public final ScriptLoader loader;

    public DecryptHolder(ScriptSource source, ScriptLoader loader) {
        this.source = source;
        this.loader = loader;
    }
}
