// Stand-in: Google Mobile Ads mediation adapter creator (shrunk).
package c.e.b.a.e.a;

public class r10 {
}
