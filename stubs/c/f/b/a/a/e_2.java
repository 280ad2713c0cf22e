// Stand-in for the ad SDK's AdRequest (obfuscated name c.f.b.a.a.e_2) and its builder e_2.a_2; nothing to carry without a network.
package c.f.b.a.a;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
