// Stand-in: Google Mobile Ads AdView (banner) under its shrunk name. It never fills, so it stays an
// empty view; with no listener set, a failed load reaches no one.
package c.e.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    private f size;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f size) {
        this.size = size;
    }

    public f getAdSize() {
        return size;
    }

    /** loadAd: no ad is served on this machine. */
    public void a(e_2 request) {
    }
}
