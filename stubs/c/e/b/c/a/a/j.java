// Stand-in: Play Core's request for review info (shrunk name). It only runs over a connection to
// the store's review service; no service answers here, so it fails as with no store app.
package c.e.b.c.a.a;

import c.e.b.c.a.a.c.i;

public class j extends i {
    private final c.e.b.a.g.g<?> result;

    public j(l service, c.e.b.a.g.g<?> source, c.e.b.a.g.g<?> result) {
        super(source);
        this.result = result;
    }

    @Override
    public void run() {
        result.a.e(new a_2(-1));
    }
}
