package app.valdarix;

import c.b.c.p;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the messages endpoint. Both overrides return a new empty map on every call.
 */
public class SmsRequest extends app.net.cache.i {

    @Override
    public Map<String, String> j() {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> k() {
        return new HashMap<>();
    }

    public SmsRequest(ValdarixSmsActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
