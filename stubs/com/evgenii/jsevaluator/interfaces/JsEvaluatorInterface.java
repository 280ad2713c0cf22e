// Stand-in for the JS evaluator library's evaluator interface: evaluates a script and reports to the callback.
package com.evgenii.jsevaluator.interfaces;

public interface JsEvaluatorInterface {
    void evaluate(String script, JsCallback callback);
}
