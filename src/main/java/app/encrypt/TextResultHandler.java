package app.encrypt;

import app.js.evaluator.callbacks.ResultCallback;

import com.rennero.mynotes.Users.Add_Note;

import java.util.Objects;

public class TextResultHandler implements ResultCallback {
    public final DecryptHolder parent;

    public TextResultHandler(DecryptHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(String result) {
        // Unlike AddNoteResultHandler, every result, including null or blank, replaces the content
        // text before isProcessing is cleared.
        Objects.requireNonNull(parent);
        ((Add_Note) parent.source).contentText.setText(result);
        Objects.requireNonNull((Add_Note) parent.source);
        ((Add_Note) parent.source).isProcessing = false;
    }

    @Override
    public void onError(String message) {

    }
}
