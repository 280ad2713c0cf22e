package app.encrypt;

/**
 * Marker interface for the owner held by a CipherHolder or DecryptHolder.
 */
public interface ScriptSource { /* Intentionally blank, marker interface class */ }
