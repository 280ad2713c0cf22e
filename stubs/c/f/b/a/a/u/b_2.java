// Stand-in for the ad SDK's InitializationStatus (obfuscated name c.f.b.a.a.u.b_2): initialisation is complete; no adapters to list.
package c.f.b.a.a.u;

public class b_2 {
}
