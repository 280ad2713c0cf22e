// Stand-in for AppCompat's SearchView: the framework SearchView, with its OnQueryTextListener.
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {

    public SearchView(Context context) {
        super(context);
    }
}
