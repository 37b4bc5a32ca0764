// Stand-in: Google Mobile Ads AdListener under its shrunk name; c is onAdFailedToLoad.
package c.e.b.a.a;

public abstract class c_2 {
    public void c(l error) {
    }
}
