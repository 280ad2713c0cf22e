/*
 * Ignores its View_Tags argument and overrides a() with an empty body.
 */
package app.adapter;

import com.rennero.mynotes.Tags.View_Tags;

public class ViewTagsAdListener extends c.f.b.a.a.p.a_2 {
    public ViewTagsAdListener(View_Tags view_tags) {
    }

    @Override
    public void a() {

    }

}
