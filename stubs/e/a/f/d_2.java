// Stand-in name for jsoup's HttpConnection (org.jsoup.helper.HttpConnection): e user agent,
// d timeout, b() get; a is its request, whose follow-redirects (h) and max body size (g_3) fields
// are set on the real request when b() runs.
package e.a.f;

import java.io.IOException;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;

public class d_2 extends HttpConnection implements e.a.a_2 {

    public final c_2 a = new c_2(request());

    public void e(String userAgent) {
        userAgent(userAgent);
    }

    public void d(int millis) {
        timeout(millis);
    }

    public e.a.h.g b() throws IOException {
        followRedirects(a.h);
        maxBodySize(a.g_3);
        return new e.a.h.g(get());
    }

    // Stand-in name for the connection's request (org.jsoup.Connection.Request).
    public static class c_2 {

        private final Connection.Request request;
        public boolean h;
        public int g_3;

        c_2(Connection.Request request) {
            this.request = request;
            h = request.followRedirects();
            g_3 = request.maxBodySize();
        }

        public void e(String name, String value) {
            request.header(name, value);
        }
    }
}
