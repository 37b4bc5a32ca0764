package app.net.proxy;

import android.util.Log;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URL;

public class ProxyHurlStack extends HurlStack {
    // Opens the connection through the default proxy selected for the URL, if one is found
    @Override
    public HttpURLConnection createConnection(URL url) throws IOException {
        Proxy proxy = null;
        try {
            proxy = ProxySelector.getDefault().select(url.toURI()).get(0);
        } catch (Exception e) {
            Log.d("ProxyHurlStack", "createConnection: " + e.getMessage());
        }


        return (HttpURLConnection) (proxy != null ? url.openConnection(proxy) : url.openConnection());

    }
}
