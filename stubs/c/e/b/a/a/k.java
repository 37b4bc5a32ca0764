// Stand-in: Google Mobile Ads FullScreenContentCallback under its shrunk name: a dismissed,
// b failed to show, c showed.
package c.e.b.a.a;

public abstract class k {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
