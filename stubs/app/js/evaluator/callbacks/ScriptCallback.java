// Stand-in for the JS evaluator library's evaluator interface: evaluates a script and reports to the callback.
package app.js.evaluator.callbacks;

public interface ScriptCallback {
    void evaluate(String script, ResultCallback callback);
}
