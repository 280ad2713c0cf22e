/*
 * Ignores its Add_Tag argument and overrides a() with an empty body.
 */
package app.adapter;

import com.rennero.mynotes.Tags.Add_Tag;

public class AddTagAdListener extends c.f.b.a.a.p.a_2 {
    public AddTagAdListener(Add_Tag add_tag) {
    }

    @Override
    public void a() {

    }

}
