// Stand-in name for jsoup's Connection (org.jsoup.Connection).
package e.a;

import org.jsoup.Connection;

public interface a_2 extends Connection {
}
