// Stand-in: Google Mobile Ads ad request builder (shrunk): d holds the test device ids.
package c.e.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public class tp {
    public final Set<String> d = new HashSet<>();
}
