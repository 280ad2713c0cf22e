package app.adapter;

import com.rennero.mynotes.Tags.View_Tags;

public class ViewTagsCallback extends c.f.b.a.a.c_2 {
    /**
     * The activity argument is not stored; x has an empty body.
     */
    public ViewTagsCallback(View_Tags view_tags) {
    }

    @Override
    public void x(int selected) {

    }

}
