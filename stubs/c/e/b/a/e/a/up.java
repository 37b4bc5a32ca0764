// Stand-in: Google Mobile Ads ad request (shrunk), built from a tp builder.
package c.e.b.a.e.a;

public class up {
    public up(tp builder) {
    }
}
