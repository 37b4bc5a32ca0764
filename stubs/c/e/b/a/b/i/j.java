// Stand-in: the shrunk check helper class: jsoup's Validate (t, p, q) and Collector.findFirst (k),
// and the Play services Preconditions.checkNotNull (h).
package c.e.b.a.b.i;

import e.a.h.i;

import java.util.Objects;

import org.jsoup.nodes.Element;
import org.jsoup.helper.Validate;
import org.jsoup.select.Collector;
import org.jsoup.select.Evaluator;

public class j {

    // Validate.notNull
    public static void t(Object object, String message) {
        Validate.notNull(object, message);
    }

    // Validate.isTrue
    public static void p(boolean value, String message) {
        Validate.isTrue(value, message);
    }

    // Validate.notEmpty
    public static void q(String string) {
        Validate.notEmpty(string);
    }

    // Preconditions.checkNotNull
    public static void h(Object reference, String message) {
        Objects.requireNonNull(reference, message);
    }

    // Collector.findFirst: the first element under root that matches, or null.
    public static i k(Evaluator evaluator, i root) {
        Element found = Collector.findFirst(evaluator, root.element);
        return found == null ? null : new i(found);
    }
}
