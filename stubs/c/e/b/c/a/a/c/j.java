// Stand-in: Play Core's listener (shrunk name) that makes the connection forget a finished
// request's task source.
package c.e.b.c.a.a.c;

public class j implements c.e.b.a.g.c_2 {
    private final r connection;
    private final c.e.b.a.g.g<?> source;

    public j(r connection, c.e.b.a.g.g<?> source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void a(c.e.b.a.g.y<?> task) {
        synchronized (connection.f) {
            connection.e.remove(source);
        }
    }
}
