// Stand-in name for Volley's VolleyError (com.android.volley.VolleyError): carries the message of
// the error Volley reported.
package c.b.c;

import com.android.volley.VolleyError;

public class t extends VolleyError {

    public t(VolleyError cause) {
        super(cause.getMessage(), cause);
    }
}
