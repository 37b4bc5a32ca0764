// Stand-in: Google Mobile Ads NativeAd under its shrunk name, with its loaded listener c_2.
package c.e.b.a.a.z;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class b_2 extends NativeAd {
    public String a() {
        return getAdvertiser();
    }

    public String b() {
        return getBody();
    }

    public String c() {
        return getCallToAction();
    }

    public String f() {
        return getPrice();
    }

    public Double g() {
        return getStarRating();
    }

    public String h() {
        return getStore();
    }

    public interface c_2 {
        void a(b_2 ad);
    }
}
