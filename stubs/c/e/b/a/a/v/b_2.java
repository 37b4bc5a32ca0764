// Stand-in: Google Mobile Ads InitializationStatus under its shrunk name: a is the adapter status map.
package c.e.b.a.a.v;

import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Map;

public interface b_2 extends InitializationStatus {
    Map<String, a_2> a();
}
