// Stand-in: Google Mobile Ads AdRequest and its Builder (a_2) under their shrunk names.
package c.e.b.a.a;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
