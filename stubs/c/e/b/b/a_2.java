// Stand-in: the shrunk helper class through which the app reaches jsoup's Jsoup.connect (a) and
// Normalizer.normalize (w).
package c.e.b.b;

import org.jsoup.internal.Normalizer;

public class a_2 {

    // Jsoup.connect: a new connection to the given URL.
    public static e.a.a_2 a(String url) {
        e.a.f.d_2 connection = new e.a.f.d_2();
        connection.url(url);
        return connection;
    }

    // Normalizer.normalize: lower case, trimmed.
    public static String w(String input) {
        return Normalizer.normalize(input);
    }
}
