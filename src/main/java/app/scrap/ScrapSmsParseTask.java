/*
 * Parses the SMS page HTML off the UI thread. It builds a jsoup HTML document from the string,
 * takes the first tbody and walks its cells in order, grouping each three consecutive cells into a
 * CountryInfo of sender, text and time that is added to messageList. After parsing it posts
 * ScrapSmsPageTask to the UI thread. When the document has no tbody, nothing is added and no UI
 * task is posted.
 */
package app.scrap;

import app.model.CountryInfo;

import com.renvatra.virtualnumber.activities.scrap.ScrapSmsActivity;

import java.io.StringReader;
import java.util.Iterator;

import org.jsoup.nodes.Element;
import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

public final class ScrapSmsParseTask implements Runnable {
    public final ScrapSmsActivity activity;
    public final String html;

    @Override
    public final void run() {
        HtmlTreeBuilder treeBuilder = new HtmlTreeBuilder();
        StringReader reader = new StringReader(html);
        Parser parser = new Parser(treeBuilder);
        String sender = "";
        Elements tables = parser.parseInput(reader, "").select("tbody");

        Element tbody = tables.isEmpty() ? null : tables.get(0);
        if (tbody != null) {

            String text = "";
            String time = "";
            // c counts the cells read since the last stored entry and is not reset per row, so a
            // row of two cells followed by a row of one cell still forms one entry: sender and
            // text, then time.
            int c = 0;
            Iterator<Element> rows = tbody.select("tr").iterator();

            // three cells make one entry; it is stored when the next row starts, the last one
            // after the rows
            while (rows.hasNext()) {
                Element tr = rows.next();
                // At the start of each row, a complete entry left by the earlier rows is stored
                // and the counter is reset.
                if (c == 3) {
                    activity.messageList.add(new CountryInfo(sender, text, time));
                    c = 0;
                }

                for (Element td : tr.select("td")) {
                    ++c;
                    if (c == 1) {
                        sender = td.text();
                    }

                    if (c == 2) {
                        text = td.text();
                    }

                    if (c == 3) {
                        time = td.text();
                    }
                }
            }
            if (c == 3) {
                activity.messageList.add(new CountryInfo(sender, text, time));
            }

            activity.runOnUiThread(new ScrapSmsPageTask(activity));
        }
    }

    public ScrapSmsParseTask(ScrapSmsActivity activity, String html) {
        this.activity = activity;
        this.html = html;
    }
}
