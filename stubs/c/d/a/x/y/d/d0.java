// Stand-in for the image loader's FitCenter (obfuscated name c.d.a.x.y.d.d0).
package c.d.a.x.y.d;

public class d0 extends v.Transformation {
    public d0() {
        super(v.a, false);
    }
}
