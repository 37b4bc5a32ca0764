// Stand-in name for Volley's HurlStack (com.android.volley.toolbox.HurlStack): e() is its
// createConnection, so a subclass overriding e() opens the connections Volley uses.
package app.net.cache;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class f extends HurlStack {

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        return e(url);
    }

    public HttpURLConnection e(URL url) throws IOException {
        return super.createConnection(url);
    }
}
