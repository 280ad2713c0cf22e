package app.encrypt;

import com.evgenii.jsevaluator.interfaces.JsEvaluatorInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Loads the JavaScript assets and joins them into one string.
 */
public class ScriptLoader {

    public final ContextHolder owner;
    public final JsEvaluatorInterface evaluator;

    // Loaded script sources, created on first use
    public ArrayList<String> scripts;

    public ScriptLoader(ContextHolder owner, JsEvaluatorInterface evaluator) {
        this.owner = owner;
        this.evaluator = evaluator;
    }

    /**
     * Joins all loaded scripts into a single String, each followed by "; ".
     * @return Concatenated version of all loaded JavaScript files from `loadScripts()`
     */
    public String getScriptsText() {
        // For example, scripts "a" and "b" give "a; b; ", and no scripts give an empty string.
        StringBuilder joined = new StringBuilder();

        if (scripts == null) scripts = new ArrayList<>();
        for (String script : scripts) {
            joined.append(script).append("; ");
        }

        return joined.toString();
    }

    /**
     * Reads each JavaScript asset into its own String and adds it to the loaded scripts.
     *
     * @throws IOException If there is an error reading the files
     */
    public void loadScripts() throws IOException {
        // Every call appends again, so calling it twice puts each script into the joined text
        // twice.
        List<String> paths = new ArrayList<>();

        paths.add("javascript/crypto_js.js");
        paths.add("javascript/aes_crypto.js");

        // Created lazily here and in getScriptsText, so either method can run first.
        if (scripts == null) scripts = new ArrayList<>();
        ArrayList<String> cache = scripts;

        for (String path : paths) {
            InputStream is = owner.context.getAssets().open(path);

            Scanner s = new Scanner(is, "UTF-8");
            // \A matches only at the start of input, so next() returns the whole asset as one
            // token. An empty asset throws NoSuchElementException.
            String js = s.useDelimiter("\\A").next();
            // Closing the Scanner also closes the asset stream.
            s.close();

            cache.add(js);
        }
    }
}
