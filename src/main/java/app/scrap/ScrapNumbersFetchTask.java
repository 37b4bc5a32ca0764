package app.scrap;

import app.model.CountryRecord;

import com.renvatra.virtualnumber.activities.scrap.ScrapNumbersActivity;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Iterator;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.internal.Normalizer;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;

/**
 * Downloads the numbers page, reads one link per cell of the first tbody, then posts paging to the
 * UI thread.
 */
public final class ScrapNumbersFetchTask implements Runnable {
    public final ScrapNumbersActivity activity;

    @Override
    public final void run() {
        try {
            // created but not used by the connection
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("203.0.113.125", 8888));
            Connection con = Jsoup.connect(ScrapNumbersActivity.scrapNumberU());
            con.userAgent("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:23.0) Gecko/20100101 Firefox/23.0");
            con.header("Accept-Encoding", "gzip, deflate");
            // unlimited response body size
            Connection.Request request = con.request();
            Validate.isTrue(true, "maxSize must be 0 (unlimited) or larger");
            request.maxBodySize(0);
            con.timeout(600000);
            Elements tables = con.get().select("tbody");
            Element tbody = tables.isEmpty() ? null : tables.get(0);
            Iterator<Element> rows = tbody.select("tr").iterator();

            while (rows.hasNext()) {
                for (Element td : rows.next().select("td")) {
                    // first <a> element inside the cell
                    Validate.notEmpty("a");
                    String tag = Normalizer.normalize("a");
                    String href = Collector.findFirst(new Evaluator.Tag(tag), td).attr("href");
                    // Cells whose href is empty add no record.
                    if (!href.isEmpty()) {
                        // Splits on "-": the first part becomes the path and the second the
                        // country. For example, "abc-de" gives "abc" and "de", and any further
                        // parts are dropped; without a country part the country is empty.
                        String[] code = href.split("-");
                        String path = code[0];
                        String country = code.length > 1 ? code[1] : "";
                        activity.numbers.add(new CountryRecord(href, path, country));
                    }
                }
            }

            // Paging and the adapter refresh must run on the UI thread.
            activity.runOnUiThread(new ScrapNumbersPageTask(activity));
        } catch (Exception exception) {
            activity.runOnUiThread(new ScrapNumbersHideProgressTask(activity));
        }

    }

    public ScrapNumbersFetchTask(ScrapNumbersActivity activity) {
        this.activity = activity;
    }
}
