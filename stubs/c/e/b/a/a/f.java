// Stand-in: Google Mobile Ads AdSize under its shrunk name: width a, height b (dp), d marks an
// adaptive size; q is INVALID.
package c.e.b.a.a;

public class f {
    public static final f q = new f(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public f(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
