// Stand-in name for Volley's Response (com.android.volley.Response): the parsed result and its
// cache entry, which n turns into Response.success; a_2 and b_2 are its ErrorListener and Listener.
package c.b.c;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class p<T> {

    public final T result;
    public final c.b.c.b_2.a_2 entry;

    public p(T result, c.b.c.b_2.a_2 entry) {
        this.result = result;
        this.entry = entry;
    }

    // Response.ErrorListener under its short name: Volley's onErrorResponse hands on to a().
    public interface a_2 extends Response.ErrorListener {
        void a(t error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new t(error));
        }
    }

    // Response.Listener under its short name.
    public interface b_2<T> {
        void a(T response);
    }
}
