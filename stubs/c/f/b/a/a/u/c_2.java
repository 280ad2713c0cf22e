// Stand-in for the ad SDK's OnInitializationCompleteListener (obfuscated name c.f.b.a.a.u.c_2).
package c.f.b.a.a.u;

public interface c_2 {
    void a(b_2 status);
}
