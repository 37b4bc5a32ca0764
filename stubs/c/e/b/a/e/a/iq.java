// Stand-in: Google Mobile Ads ad-loader builder (shrunk). It keeps the ad listener (a); the
// native ad listener is not kept, as no ad ever loads.
package c.e.b.a.e.a;

public class iq implements ao {
    public em a;

    @Override
    public void U2(u40 listener) {
    }

    @Override
    public void i1(em listener) {
        this.a = listener;
    }

    @Override
    public hq b() {
        return new hq(this);
    }
}
