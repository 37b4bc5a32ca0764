// Stand-in: Google Mobile Ads AdError under its shrunk name. No ad is ever shown, so none is made.
package c.e.b.a.a;

import com.google.android.gms.ads.AdError;

public abstract class a_2 extends AdError {
}
