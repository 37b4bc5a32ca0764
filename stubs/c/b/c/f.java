// Stand-in name for Volley's DefaultRetryPolicy (com.android.volley.DefaultRetryPolicy).
package c.b.c;

import com.android.volley.DefaultRetryPolicy;

public class f extends DefaultRetryPolicy {

    public f(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
