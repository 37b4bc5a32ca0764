// Stand-in: the shrunk check helper class: the Play services Preconditions.checkNotNull (h).
package c.e.b.a.b.i;

import java.util.Objects;

public class j {

    // Preconditions.checkNotNull
    public static void h(Object reference, String message) {
        Objects.requireNonNull(reference, message);
    }
}
