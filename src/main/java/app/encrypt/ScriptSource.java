package app.encrypt;

/**
 * Marker interface for the owner held by an EncryptHolder or DecryptHolder.
 */
public interface ScriptSource { /* Intentionally blank, marker interface class */ }
