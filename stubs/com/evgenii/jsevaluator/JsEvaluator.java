// Stand-in for the JS evaluator library (which runs scripts in a WebView): evaluates the script with Mozilla Rhino in
// interpreted mode, synchronously, and hands the value of the last expression to onResult as a String.
package com.evgenii.jsevaluator;

import com.evgenii.jsevaluator.interfaces.JsCallback;
import com.evgenii.jsevaluator.interfaces.JsEvaluatorInterface;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;

public class JsEvaluator implements JsEvaluatorInterface {
    public final android.content.Context context;

    public JsEvaluator(android.content.Context context) {
        this.context = context;
    }

    @Override
    public void evaluate(String script, JsCallback callback) {
        Context cx = Context.enter();
        String result;
        try {
            cx.setOptimizationLevel(-1);
            result = Context.toString(cx.evaluateString(cx.initStandardObjects(), script, "script", 1, null));
        } catch (RhinoException e) {
            callback.onError(e.getMessage());
            return;
        } finally {
            Context.exit();
        }
        callback.onResult(result);
    }
}
