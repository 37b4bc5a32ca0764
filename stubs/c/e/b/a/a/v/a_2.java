// Stand-in: Google Mobile Ads AdapterStatus under its shrunk name: a description, b latency.
package c.e.b.a.a.v;

public interface a_2 {
    String a();

    int b();
}
