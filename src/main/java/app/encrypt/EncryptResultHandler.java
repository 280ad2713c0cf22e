/*
 * Receives the result of a JavaScript encryption call and applies it to the Add_Note screen held
 * by its EncryptHolder, casting the holder's source to Add_Note.
 */
package app.encrypt;

import com.evgenii.jsevaluator.interfaces.JsCallback;

import com.rennero.mynotes.Users.Add_Note;

public class EncryptResultHandler implements JsCallback {
    public final EncryptHolder parent;

    public EncryptResultHandler(EncryptHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(String encText) {
        ((Add_Note) parent.source).isProcessing = false;
        // Both callbacks clear isProcessing first; a null or blank result leaves contentText
        // unchanged.
        if (encText != null && !encText.trim().isEmpty()) {
            ((Add_Note) parent.source).contentText.setText(encText);
        }

    }

    @Override
    public void onError(String message) {
        ((Add_Note) parent.source).isProcessing = false;
    }
}
