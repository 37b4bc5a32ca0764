// Stand-in name for jsoup's Elements (org.jsoup.select.Elements): a list of the elements under
// their short name, with f text and e attribute of the whole list.
package e.a.j;

import e.a.h.i;

import java.util.ArrayList;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class c extends ArrayList<i> {

    private final Elements elements;

    public c(Elements elements) {
        this.elements = elements;
        for (Element element : elements) {
            add(new i(element));
        }
    }

    public String f() {
        return elements.text();
    }

    public String e(String attributeKey) {
        return elements.attr(attributeKey);
    }
}
