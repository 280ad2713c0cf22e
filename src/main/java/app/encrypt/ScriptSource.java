package app.encrypt;

/**
 * Marker interface for the owner held by a EncryptHolder or DecryptHolder.
 */
public interface ScriptSource { /* Intentionally blank, marker interface class */ }
