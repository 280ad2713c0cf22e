// Stand-in for the ad SDK's client registry (obfuscated name c.f.b.a.e.a.zm2): j is the instance, b its client factory.
package c.f.b.a.e.a;

public class zm2 {
    public static final zm2 j = new zm2();
    public final mm2 b = new mm2();
}
