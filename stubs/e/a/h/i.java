// Stand-in name for jsoup's Element (org.jsoup.nodes.Element): S select, M by class, U text,
// e attribute.
package e.a.h;

import org.jsoup.nodes.Element;

public class i {

    public final Element element;

    public i(Element element) {
        this.element = element;
    }

    public e.a.j.c S(String cssQuery) {
        return new e.a.j.c(element.select(cssQuery));
    }

    public e.a.j.c M(String className) {
        return new e.a.j.c(element.getElementsByClass(className));
    }

    public String U() {
        return element.text();
    }

    public String e(String attributeKey) {
        return element.attr(attributeKey);
    }
}
