// Stand-in for Glide's RequestBuilder: y(url) load, a(options) apply, x(view) into. It fetches the
// image on a new thread and shows it on the main thread; no cache, options are ignored.
package c.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import c.d.a.q.f;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class h {
    private String url;

    public h(b_2 glide, i requestManager, Class<?> transcodeClass, Context context) {
    }

    public h y(String url) {
        this.url = url;
        return this;
    }

    public h a(f options) {
        return this;
    }

    public void x(ImageView view) {
        String source = url;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                Log.w("Glide", "Load failed for " + source, e);
            }
        }).start();
    }
}
