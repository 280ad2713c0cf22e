// Stand-in for the ad SDK callback c.f.b.a.a.p.a_2 the app subclasses (it overrides a(); nothing registers one).
package c.f.b.a.a.p;

public abstract class a_2 {
    public void a() {
    }
}
