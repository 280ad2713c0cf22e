// Stand-in for the JS evaluator library's result callback: the script's value, or the error message.
package com.evgenii.jsevaluator.interfaces;

public interface JsCallback {
    void onResult(String value);

    void onError(String errorMessage);
}
