// Stand-in: Play Core's remote request (shrunk name); k is the task source the connection keeps
// while the request is open.
package c.e.b.c.a.a.c;

public abstract class i implements Runnable {
    public final c.e.b.a.g.g<?> k;

    protected i(c.e.b.a.g.g<?> k) {
        this.k = k;
    }
}
