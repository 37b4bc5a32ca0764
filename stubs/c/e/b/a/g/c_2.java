// Stand-in: Play Core's OnCompleteListener (shrunk name).
package c.e.b.a.g;

public interface c_2 {
    void a(y<?> task);
}
