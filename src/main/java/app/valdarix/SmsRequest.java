/*
 * StringRequest subclass for the message fetch that returns new empty maps for headers and
 * parameters, so the request adds no headers or form fields of its own; the activity argument is
 * not stored.
 */
package app.valdarix;

import app.net.cache.StringRequest;

import com.android.volley.Response;
import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

import java.util.HashMap;
import java.util.Map;

public class SmsRequest extends StringRequest {

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }

    public SmsRequest(ValdarixSmsActivity activity, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
