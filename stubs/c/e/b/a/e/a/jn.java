// Stand-in: Google Mobile Ads client registry (shrunk): f the shared instance, b its client API.
package c.e.b.a.e.a;

public class jn {
    public static final jn f = new jn();

    public final hn b = new hn();
}
