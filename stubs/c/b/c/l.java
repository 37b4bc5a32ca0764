// Stand-in name for Volley's NetworkResponse (com.android.volley.NetworkResponse): a = data,
// b = headers, c = all headers (Volley 1.0.19 keeps one value per header, so the same map).
package c.b.c;

import com.android.volley.NetworkResponse;

import java.util.Map;

public class l extends NetworkResponse {

    public final byte[] a;
    public final Map<String, String> b;
    public final Map<String, String> c;

    public l(NetworkResponse response) {
        super(response.statusCode, response.data, response.headers, response.notModified,
                response.networkTimeMs);
        a = data;
        b = headers;
        c = headers;
    }
}
