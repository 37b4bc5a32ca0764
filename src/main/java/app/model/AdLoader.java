/*
 * Receives a status object, logs every entry of the string-keyed map it returns, then passes the
 * shared AdPrefs context and a new BannerSetupListener for the same container to b.u.a_2.z, which
 * continues the banner setup.
 */
package app.model;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.Map;

public class AdLoader implements c.e.b.a.a.v.c_2 {
    public final FrameLayout container;
    public final AdPrefs manager;

    public AdLoader(AdPrefs manager, FrameLayout container) {
        this.manager = manager;
        this.container = container;
    }

    @Override
    public void a(c.e.b.a.a.v.b_2 status) {
        Map<String, c.e.b.a.a.v.a_2> map = status.a();
        for (String str : map.keySet()) {
            c.e.b.a.a.v.a_2 entry = map.get(str);
            // Each map key produces one debug line showing the entry's a() and b() values under
            // the Description and Latency labels.
            Log.d("Online sms", String.format("Adapter name: %s, Description: %s, Latency: %d", str, entry.a(), entry.b()));
        }
        Context context = this.manager.context;
        // The container given to this loader is passed on so that the next listener can add the
        // banner view to it.
        b.u.a_2.z(context, new BannerSetupListener(this, container));
    }
}
