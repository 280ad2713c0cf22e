// Stand-in for the ad SDK's AdListener (obfuscated name c.f.b.a.a.c_2): x(code) is told when a load fails.
package c.f.b.a.a;

public abstract class c_2 {
    public void x(int errorCode) {
    }
}
