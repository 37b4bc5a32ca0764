// Stand-in name for jsoup's Parser (org.jsoup.parser.Parser), built on the given tree builder.
package e.a.i;

import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;

public class g extends Parser {

    public g(m treeBuilder) {
        super((HtmlTreeBuilder) treeBuilder);
    }
}
