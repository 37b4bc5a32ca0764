// Stand-in name for Volley's RequestQueue (com.android.volley.RequestQueue): a() adds a request
// after giving it the retry policy set in its u_2 field.
package c.b.c;

import com.android.volley.RequestQueue;

public class o {

    private final RequestQueue queue;

    public o(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(n<?> request) {
        request.setRetryPolicy(request.u_2);
        queue.add(request);
    }
}
