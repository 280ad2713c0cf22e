package app.encrypt;

/**
 * Pairs a source, which EncryptResultHandler casts to Add_Note, with its loader.
 */
public class EncryptHolder {
    public final ScriptSource source;
    public final ScriptLoader loader;

    public EncryptHolder(ScriptSource source, ScriptLoader loader) {
        this.source = source;
        this.loader = loader;
    }
}
