// Stand-in for the core library's ContextCompat (obfuscated name b.j.b.e_2): only its lock object.
package b.j.b;

public class e_2 {
    public static final Object a = new Object();
}
