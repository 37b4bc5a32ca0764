// Stand-in: Google Mobile Ads LoadAdError under its shrunk name: code a, message b.
package c.e.b.a.a;

import com.google.android.gms.ads.LoadAdError;

public class l extends LoadAdError {
    public final int a;
    public final String b;

    public l(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String getMessage() {
        return b;
    }
}
