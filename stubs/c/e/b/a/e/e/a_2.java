// Stand-in: the shrunk Play Billing log and response-bundle helpers.
package c.e.b.a.e.e;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    // the response code in a store answer; ERROR (6) when there is no answer
    public static int a(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE");
    }

    // the debug message in a store answer
    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
