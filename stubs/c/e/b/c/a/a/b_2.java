// Stand-in: Play Core's ReviewInfo (shrunk name). Only the store's review service makes one,
// and there is none on this machine.
package c.e.b.c.a.a;

import android.app.PendingIntent;

public abstract class b_2 {
    // the intent of the store's review screen
    public abstract PendingIntent a();

    // whether the review flow is to be skipped
    public abstract boolean b();
}
