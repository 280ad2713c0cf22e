package app.adapter;

import com.google.android.gms.ads.AdListener;
import com.rennero.mynotes.Tags.View_Tags;

public class ViewTagsCallback extends AdListener {
    /**
     * The activity argument is not stored; onAdFailedToLoad has an empty body.
     */
    public ViewTagsCallback(View_Tags view_tags) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

}
