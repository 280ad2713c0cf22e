// Stand-in for the image loader's RequestOptions (obfuscated name c.d.a.b0.g): q(..) sets a required transformation;
// B holds shared options the caller makes once.
package c.d.a.b0;

import c.d.a.x.y.d.v;

public class g extends a_2 {
    public static g B;

    public g q(v downsample, v.Transformation transformation) {
        g t = (g) g(downsample, transformation);
        t.b |= 2048;
        return t;
    }
}
