// Stand-in for the image loader's CenterCrop (obfuscated name c.d.a.x.y.d.i).
package c.d.a.x.y.d;

public class i extends v.Transformation {
    public i() {
        super(v.c_3, true);
    }
}
