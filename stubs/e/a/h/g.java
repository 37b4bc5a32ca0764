// Stand-in name for jsoup's Document (org.jsoup.nodes.Document).
package e.a.h;

import org.jsoup.nodes.Document;

public class g extends i {

    public g(Document document) {
        super(document);
    }
}
