// Stand-in: Google Mobile Ads native ad implementation (shrunk): c_4 is its icon. No ad ever
// fills, so none is made.
package c.e.b.a.e.a;

import c.e.b.a.a.z.b_2;

public abstract class t40 extends b_2 {
    public s40 c_4;
}
