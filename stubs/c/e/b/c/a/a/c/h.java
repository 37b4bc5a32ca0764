// Stand-in: Play Core's logger (shrunk name); a is the tag put before each message.
package c.e.b.c.a.a.c;

import android.util.Log;

import java.util.Locale;

public class h {
    public final String a;

    public h(String tag) {
        a = tag;
    }

    public void b(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", c(a, format, args));
        }
    }

    public static String c(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
