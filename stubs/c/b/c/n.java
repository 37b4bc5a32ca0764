// Stand-in name for Volley's Request (com.android.volley.Request): the short names the app
// overrides (d, r, j, k) are bridged to Volley's own, and u_2 is the retry policy the queue applies.
package c.b.c;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Map;

public abstract class n<T> extends Request<T> {

    public f u_2;

    public n(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    public abstract void d(T response);

    public abstract p<T> r(l response);

    public Map<String, String> j() throws AuthFailureError {
        return super.getHeaders();
    }

    public Map<String, String> k() throws AuthFailureError {
        return super.getParams();
    }

    @Override
    protected void deliverResponse(T response) {
        d(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        p<T> parsed = r(new l(response));
        return Response.success(parsed.result, parsed.entry == null ? null : parsed.entry.volleyEntry());
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return j();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return k();
    }
}
