// Stand-in for the core library's ActivityOptionsCompat (obfuscated name b.j.b.g): holds the framework options.
package b.j.b;

import android.app.ActivityOptions;

public class g {
    public final ActivityOptions a;

    public g(ActivityOptions options) {
        this.a = options;
    }
}
