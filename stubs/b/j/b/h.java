// Stand-in for ActivityOptionsCompat.makeSceneTransitionAnimation (obfuscated name b.j.b.h.a): the
// framework's shared-element options for the given view/name pairs.
package b.j.b;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

public class h {
    @SafeVarargs
    public static g a(Activity activity, b.j.j.b_2<View, String>... pairs) {
        Pair<View, String>[] framework = new Pair[pairs.length];
        for (int n = 0; n < pairs.length; n++) framework[n] = Pair.create(pairs[n].a, pairs[n].b);
        return new g(ActivityOptions.makeSceneTransitionAnimation(activity, framework));
    }
}
