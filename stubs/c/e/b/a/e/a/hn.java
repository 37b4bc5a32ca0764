// Stand-in: Google Mobile Ads client API (shrunk).
package c.e.b.a.e.a;

public class hn {
}
