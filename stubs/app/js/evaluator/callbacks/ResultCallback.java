// Stand-in for the JS evaluator library's result callback: the script's value, or the error message.
package app.js.evaluator.callbacks;

public interface ResultCallback {
    void onResult(String value);

    void onError(String errorMessage);
}
