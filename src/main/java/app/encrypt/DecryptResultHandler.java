/*
 * Handles a JavaScript evaluation result for a DecryptHolder whose source is cast to Add_Note. A
 * non-blank result replaces the note's content text, and isProcessing is cleared on both results
 * and errors.
 */
package app.encrypt;

import com.evgenii.jsevaluator.interfaces.JsCallback;

import com.rennero.mynotes.Users.Add_Note;

import java.util.Objects;

public class DecryptResultHandler implements JsCallback {
    public final DecryptHolder parent;

    public DecryptResultHandler(DecryptHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(String result) {
        // As in EncryptResultHandler, a null or blank result leaves the content text unchanged.
        Objects.requireNonNull(parent);
        if (result != null && !result.trim().isEmpty()) ((Add_Note) parent.source).contentText.setText(result);
        Objects.requireNonNull((Add_Note) parent.source);
        ((Add_Note) parent.source).isProcessing = false;
    }

    /**
     * An error only clears the flag, leaving the content text as it was.
     */
    @Override
    public void onError(String message) {
        ((Add_Note) parent.source).isProcessing = false;
    }
}
