// Stand-in for the core library's ActivityOptionsCompat: the framework's shared-element options for the
// given view/name pairs.
package androidx.core.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

public class ActivityOptionsCompat {
    private final ActivityOptions options;

    private ActivityOptionsCompat(ActivityOptions options) {
        this.options = options;
    }

    @SafeVarargs
    public static ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity, Pair<View, String>... pairs) {
        // A null pairs array throws here, unlike the library, which hands null on to the
        // framework.
        android.util.Pair<View, String>[] framework = new android.util.Pair[pairs.length];
        for (int n = 0; n < pairs.length; n++) framework[n] = android.util.Pair.create(pairs[n].first, pairs[n].second);
        return new ActivityOptionsCompat(ActivityOptions.makeSceneTransitionAnimation(activity, framework));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
