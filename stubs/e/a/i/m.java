// Stand-in name for jsoup's TreeBuilder (org.jsoup.parser.TreeBuilder): e parses the input with
// the given parser, which is built on this tree builder.
package e.a.i;

import java.io.Reader;

public interface m {

    default e.a.h.g e(Reader input, String baseUri, g parser) {
        return new e.a.h.g(parser.parseInput(input, baseUri));
    }
}
