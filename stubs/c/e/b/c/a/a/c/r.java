// Stand-in: Play Core's connection to a store service (shrunk name). Nothing makes one on this
// machine, as the store app is not installed.
package c.e.b.c.a.a.c;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class r {
    public final h b = new h("ReviewService");
    // the task sources of open requests, guarded by f
    public final List<c.e.b.a.g.g<?>> e = new ArrayList<>();
    public final Object f = new Object();
    // how many requests asked for the connection
    public final AtomicInteger k = new AtomicInteger();

    // the handler requests run on
    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
