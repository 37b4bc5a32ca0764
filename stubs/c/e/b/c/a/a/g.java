// Stand-in: Play Core's review flow result receiver (shrunk name): any answer from the review
// screen completes the flow task.
package c.e.b.c.a.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class g extends ResultReceiver {
    private final c.e.b.a.g.g<?> flow;

    public g(Handler handler, c.e.b.a.g.g<?> flow) {
        super(handler);
        this.flow = flow;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        flow.a.f(null);
    }
}
