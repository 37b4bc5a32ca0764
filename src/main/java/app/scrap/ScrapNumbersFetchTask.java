package app.scrap;

import app.model.CountryRecord;

import com.renvatra.virtualnumber.activities.scrap.ScrapNumbersActivity;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Downloads the numbers page, reads one link per cell of the first tbody, then posts paging to the
 * UI thread.
 */
public final class ScrapNumbersFetchTask implements Runnable {
    public final ScrapNumbersActivity activity;

    @Override
    public final void run() {
        ScrapNumbersActivity activity = this.activity;

        try {
            // created but not used by the connection
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("203.0.113.125", 8888));
            e.a.f.d_2 con = (e.a.f.d_2) c.e.b.b.a_2.a(ScrapNumbersActivity.scrapNumberU());
            con.e("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:23.0) Gecko/20100101 Firefox/23.0");
            con.a.e("Accept-Encoding", "gzip, deflate");
            // unlimited response body size
            e.a.f.d_2.c_2 request = con.a;
            c.e.b.a.b.i.j.p(true, "maxSize must be 0 (unlimited) or larger");
            request.g_3 = 0;
            con.d(600000);
            ArrayList tables = con.b().S("tbody");
            e.a.h.i tbody = tables.isEmpty() ? null : (e.a.h.i) tables.get(0);
            Iterator<e.a.h.i> rows = tbody.S("tr").iterator();

            while (rows.hasNext()) {
                for (e.a.h.i td : rows.next().S("td")) {
                    // first <a> element inside the cell
                    c.e.b.a.b.i.j.q("a");
                    String tag = c.e.b.b.a_2.w("a");
                    String href = c.e.b.a.b.i.j.k(new e.a.j.e_2.n0(tag), td).e("href");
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
