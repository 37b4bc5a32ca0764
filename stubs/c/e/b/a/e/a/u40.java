// Stand-in: Google Mobile Ads wrapper of a native-ad-loaded listener (shrunk). No ad ever loads,
// so the listener is not kept.
package c.e.b.a.e.a;

import c.e.b.a.a.z.b_2;

public class u40 {
    public u40(b_2.c_2 listener) {
    }
}
