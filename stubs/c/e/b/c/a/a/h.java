// Stand-in: Play Core's ReviewManager (shrunk name): the review service and the main-thread
// handler that the flow's result receiver answers on.
package c.e.b.c.a.a;

import android.os.Handler;
import android.os.Looper;

public class h {
    public final l a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public h(l service) {
        a = service;
    }
}
