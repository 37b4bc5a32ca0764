// Stand-in name for jsoup's Evaluator (org.jsoup.select.Evaluator); n0 is its Tag evaluator.
package e.a.j;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

public abstract class e_2 extends Evaluator {

    public static class n0 extends e_2 {

        private final Evaluator tag;

        public n0(String tagName) {
            tag = new Evaluator.Tag(tagName);
        }

        @Override
        public boolean matches(Element root, Element element) {
            return tag.matches(root, element);
        }
    }
}
