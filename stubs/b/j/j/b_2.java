// Stand-in for the core library's Pair (obfuscated name b.j.j.b_2).
package b.j.j;

public class b_2<F, S> {
    public final F a;
    public final S b;

    public b_2(F first, S second) {
        this.a = first;
        this.b = second;
    }
}
