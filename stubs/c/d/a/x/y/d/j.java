// Stand-in for the image loader's CenterInside (obfuscated name c.d.a.x.y.d.j).
package c.d.a.x.y.d;

public class j extends v.Transformation {
    public j() {
        super(v.b, false);
    }
}
