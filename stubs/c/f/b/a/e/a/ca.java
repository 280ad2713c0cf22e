// Stand-in for the ad SDK's mediation adapter creator (obfuscated name c.f.b.a.e.a.ca): there are no adapters.
package c.f.b.a.e.a;

public class ca {
}
