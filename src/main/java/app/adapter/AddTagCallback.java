package app.adapter;

import com.rennero.mynotes.Tags.Add_Tag;

public class AddTagCallback extends com.google.android.gms.ads.AdListener {
    /**
     * The activity argument is not stored; x has an empty body.
     */
    public AddTagCallback(Add_Tag add_tag) {
    }

    @Override
    public void onAdFailedToLoad(int selected) {

    }

}
