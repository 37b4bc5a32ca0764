/*
 * Volley request whose result is the response body as a String, decoded with the charset named in
 * the response headers. parseNetworkResponse runs first and also derives a Cache.Entry from the
 * Date, Cache-Control, Expires, Last-Modified and ETag headers. Volley then hands the string to
 * deliverResponse, which passes it to listener. The listener field is shared between threads
 * through lock.
 */
package app.net.cache;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class StringRequest extends Request<String> {

    public Response.Listener<String> listener;
    public final Object lock = new Object();

    public StringRequest(int method, String url, Response.Listener<String> callback,
             Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = callback;
    }

    @Override
    public void deliverResponse(String response) {
        Response.Listener<String> listener;
        // The listener is copied under the lock and called outside it, so the callback never runs
        // while the lock is held.
        synchronized (lock) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String responseString = "";
        try {
            responseString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // If the named charset is unsupported, the platform default charset decodes the bytes
            // instead.
            responseString = new String(response.data);
        }

        long now = System.currentTimeMillis();

        Map<String, String> headers = response.headers;
        Cache.Entry entry = null;

        // Without headers, or for no-cache / no-store responses, no cache entry is built.
        parse:
        if (headers != null) {
            // A zero means the header was absent or unparsable.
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
                serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            headerValue = headers.get("Cache-Control");
            if (headerValue != null) {
                hasCacheControl = true;
                // A split limit of 0 drops trailing empty tokens; for example "max-age=60," yields
                // only the max-age token.
                String[] tokens = headerValue.split(",", 0);
                for (int i = 0; i < tokens.length; i++) {
                    String token = tokens[i].trim();
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        // The labelled break leaves the whole if block, so entry stays null and
                        // nothing is cached.
                        break parse;
                    } else if (token.startsWith("max-age=")) {
                        try {
                            // 8 is the length of "max-age="; a malformed number leaves maxAge at
                            // 0, so the entry is soft-expired at once.
                            maxAge = Long.parseLong(token.substring(8));
                        } catch (Exception e) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // 23 is the length of "stale-while-revalidate=".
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
                serverExpires = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            headerValue = headers.get("Last-Modified");
            if (headerValue != null) {
                lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            serverEtag = headers.get("ETag");

            // Cache-Control takes precedence over an Expires header, even if both exist and Expires
            // is more restrictive.
            if (hasCacheControl) {
                // With max-age=60 and stale-while-revalidate=30, softTtl is now plus 60000 ms and
                // ttl is now plus 90000 ms; with must-revalidate, both are now plus 60000 ms.
                softExpire = now + maxAge * 1000;
                finalExpire = softExpire;
                if (!mustRevalidate) {
                    // Stale entries may still be served while they are revalidated.
                    finalExpire += staleWhileRevalidate * 1000;
                }
            } else if (serverDate > 0 && serverExpires >= serverDate) {
                // The server's own Expires minus Date span is added to the local clock, so a clock
                // difference between server and device does not shift the lifetime.
                softExpire = now + (serverExpires - serverDate);
                finalExpire = softExpire;
            }

            // When no freshness header applies, both TTLs stay 0 and the entry is built already
            // expired, keeping only the ETag and Last-Modified values for revalidation.
            entry = new Cache.Entry();
            entry.data = response.data;
            entry.etag = serverEtag;
            entry.softTtl = softExpire;
            entry.ttl = finalExpire;
            entry.serverDate = serverDate;
            entry.lastModified = lastModified;
            entry.responseHeaders = headers;
        }

        // A null entry tells Volley not to cache this response.
        return Response.success(responseString, entry);
    }
}
