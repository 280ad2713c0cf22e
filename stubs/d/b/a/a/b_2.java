// Stand-in for the colour picker's listener holder (obfuscated d.b.a.a.b_2): a_2.a(color) receives the picked colour.
package d.b.a.a;

public interface b_2 {
    interface a_2 {
        void a(int color);
    }
}
