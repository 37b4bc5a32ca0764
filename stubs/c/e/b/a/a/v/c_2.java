// Stand-in: Google Mobile Ads OnInitializationCompleteListener under its shrunk name.
package c.e.b.a.a.v;

public interface c_2 {
    void a(b_2 status);
}
