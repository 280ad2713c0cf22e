// Stand-in for the ad SDK's client factory (obfuscated name c.f.b.a.e.a.mm2), reached as zm2.j.b.
package c.f.b.a.e.a;

public class mm2 {
}
