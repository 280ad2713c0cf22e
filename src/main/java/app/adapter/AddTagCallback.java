package app.adapter;

import com.rennero.mynotes.Tags.Add_Tag;

public class AddTagCallback extends c.f.b.a.a.c_2 {
    /**
     * The activity argument is not stored; x has an empty body.
     */
    public AddTagCallback(Add_Tag add_tag) {
    }

    @Override
    public void x(int selected) {

    }

}
