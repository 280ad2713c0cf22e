// Stand-in for the image loader's GIF options (obfuscated name c.d.a.x.y.h.o): b = "animation off"; the stand-in
// decodes still images only, so it always holds.
package c.d.a.x.y.h;

public class o {
    public static final String b = "gif.disable_animation";
}
