package app.net.cache;

import c.b.c.l;
import c.b.c.n;
import c.b.c.p;

import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class i extends n {

    public p.b_2<String> y;
    public final Object x = new Object();

    public i(int method, String url, p.b_2<String> callback,
             p.a_2 errorListener) {
        super(method, url, errorListener);
        this.y = callback;
    }

    public i(int method, String url, Response.Listener<String> callback,
             Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.y = callback::onResponse;
    }

    @Override
    public void d(Object response) {
        p.b_2<String> listener;
        synchronized (x) {
            listener = y;
        }
        if (listener != null) {
            listener.a((String) response);
        }
    }

    @Override
    public p<String> r(l response) {
        String responseString = "";
        try {
            responseString = new String(response.a, b.u.a_2.L(response.b));
        } catch (UnsupportedEncodingException e) {
            responseString = new String(response.a);
        }

        long now = System.currentTimeMillis();

        Map<String, String> headers = response.b;
        c.b.c.b_2.a_2 entry = null;

        // Without headers, or for no-cache / no-store responses, no cache entry is built.
        parse:
        if (headers != null) {
            long serverDate = 0;
            long lastModified = 0;
            long serverExpires = 0;
            long softExpire = 0;
            long finalExpire = 0;
            long maxAge = 0;
            long staleWhileRevalidate = 0;
            boolean hasCacheControl = false;
            boolean mustRevalidate = false;

            String serverEtag = null;
            String headerValue;

            headerValue = headers.get("Date");
            if (headerValue != null) {
                serverDate = b.u.a_2.N(headerValue);
            }

            headerValue = headers.get("Cache-Control");
            if (headerValue != null) {
                hasCacheControl = true;
                String[] tokens = headerValue.split(",", 0);
                for (int i = 0; i < tokens.length; i++) {
                    String token = tokens[i].trim();
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        break parse;
                    } else if (token.startsWith("max-age=")) {
                        try {
                            maxAge = Long.parseLong(token.substring(8));
                        } catch (Exception e) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            staleWhileRevalidate = Long.parseLong(token.substring(23));
                        } catch (Exception e) {
                        }
                    } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                        mustRevalidate = true;
                    }
                }
            }

            headerValue = headers.get("Expires");
            if (headerValue != null) {
                serverExpires = b.u.a_2.N(headerValue);
            }

            headerValue = headers.get("Last-Modified");
            if (headerValue != null) {
                lastModified = b.u.a_2.N(headerValue);
            }

            serverEtag = headers.get("ETag");

            // Cache-Control takes precedence over an Expires header, even if both exist and Expires
            // is more restrictive.
            if (hasCacheControl) {
                softExpire = now + maxAge * 1000;
                finalExpire = softExpire;
                if (!mustRevalidate) {
                    // Stale entries may still be served while they are revalidated.
                    finalExpire += staleWhileRevalidate * 1000;
                }
            } else if (serverDate > 0 && serverExpires >= serverDate) {
                softExpire = now + (serverExpires - serverDate);
                finalExpire = softExpire;
            }

            entry = new c.b.c.b_2.a_2();
            entry.a = response.a;
            entry.b = serverEtag;
            entry.f = softExpire;
            entry.e = finalExpire;
            entry.c = serverDate;
            entry.d = lastModified;
            entry.g = headers;
            entry.h = response.c;
        }

        return new p<String>(responseString, entry);
    }
}
