// Stand-in name for jsoup's HtmlTreeBuilder (org.jsoup.parser.HtmlTreeBuilder).
package e.a.i;

import org.jsoup.parser.HtmlTreeBuilder;

public class b_2 extends HtmlTreeBuilder implements m {
}
