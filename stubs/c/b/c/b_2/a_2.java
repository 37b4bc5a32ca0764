// Stand-in name for Volley's Cache.Entry (com.android.volley.Cache.Entry): a data, b etag,
// c server date, d last modified, e ttl, f soft ttl, g headers, h all headers.
package c.b.c.b_2;

import com.android.volley.Cache;

import java.util.Map;

public class a_2 extends Cache.Entry {

    public byte[] a;
    public String b;
    public long c;
    public long d;
    public long e;
    public long f;
    public Map<String, String> g;
    public Map<String, String> h;

    // Copies the short-named fields into Volley's own and returns this entry.
    public Cache.Entry volleyEntry() {
        data = a;
        etag = b;
        serverDate = c;
        lastModified = d;
        ttl = e;
        softTtl = f;
        responseHeaders = g;
        return this;
    }
}
