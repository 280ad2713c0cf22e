// Stand-in for the ad SDK's request builder (obfuscated name c.f.b.a.e.a.ap2): d = test device ids.
package c.f.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class ap2 {
    public final List<String> d = new ArrayList<>();
}
