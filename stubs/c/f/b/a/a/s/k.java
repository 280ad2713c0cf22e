// Stand-in for the ad SDK's native ad (obfuscated name c.f.b.a.a.s.k): a() releases it; a_2 is told when one has loaded.
// The stand-in never fills a request, so no native ad is ever made.
package c.f.b.a.a.s;

public abstract class k {
    public abstract void a();

    public interface a_2 {
        void a(k ad);
    }
}
