// Stand-in for the ad SDK's AdSize (obfuscated name c.f.b.a.a.f_2): only the banner size h the code names.
package c.f.b.a.a;

public class f_2 {
    public static final f_2 h = new f_2();
}
