// Stand-in: Google Mobile Ads InterstitialAdLoadCallback under its shrunk name: a failed, b loaded.
package c.e.b.a.a.x;

import c.e.b.a.a.l;

public abstract class b_2 {
    public void a(l error) {
    }

    public void b(Object ad) {
    }
}
