package app.adapter;

import com.google.android.gms.ads.AdListener;
import com.rennero.mynotes.Tags.Add_Tag;

public class AddTagCallback extends AdListener {
    /**
     * The activity argument is not stored; onAdFailedToLoad has an empty body.
     */
    public AddTagCallback(Add_Tag add_tag) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

}
