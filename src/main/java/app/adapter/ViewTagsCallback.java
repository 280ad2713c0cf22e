package app.adapter;

import com.rennero.mynotes.Tags.View_Tags;

public class ViewTagsCallback extends com.google.android.gms.ads.AdListener {
    /**
     * The activity argument is not stored; x has an empty body.
     */
    public ViewTagsCallback(View_Tags view_tags) {
    }

    @Override
    public void onAdFailedToLoad(int selected) {

    }

}
