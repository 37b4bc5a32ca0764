package app.scrap;

import app.model.CountryInfo;

import com.renvatra.virtualnumber.activities.scrap.ScrapSmsActivity;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs on its own thread. It parses the wrapped HTML into CountryInfo entries built from three
 * consecutive cells.
 */
public final class ScrapSmsParseTask implements Runnable {
    public final ScrapSmsActivity activity;
    public final String html;

    @Override
    public final void run() {
        ScrapSmsActivity activity = this.activity;
        String html = this.html;

        e.a.i.m treeBuilder = new e.a.i.b_2();
        StringReader reader = new StringReader(html);
        e.a.i.g parser = new e.a.i.g(treeBuilder);
        String itemTitle = "";
        ArrayList tables = treeBuilder.e(reader, "", parser).S("tbody");

        e.a.h.i tbody = tables.isEmpty() ? null : (e.a.h.i) tables.get(0);
        // Without a tbody nothing is posted, so the spinner stays visible.
        if (tbody != null) {

            String itemRating = "";
            String itemIcon = "";
            int c = 0;
            Iterator<e.a.h.i> rows = tbody.S("tr").iterator();

            // three cells make one entry; it is stored when the next row starts, the last one
            // after the rows
            while (rows.hasNext()) {
                e.a.h.i tr = rows.next();
                if (c == 3) {
                    activity.messageList.add(new CountryInfo(itemTitle, itemRating, itemIcon));
                    c = 0;
                }

                for (e.a.h.i td : tr.S("td")) {
                    // The count carries across rows. For example, a row of 2 cells followed by a
                    // row of 1 forms one entry.
                    ++c;
                    if (c == 1) {
                        itemTitle = td.U();
                    }

                    if (c == 2) {
                        itemRating = td.U();
                    }

                    if (c == 3) {
                        itemIcon = td.U();
                    }
                }
            }
            if (c == 3) {
                activity.messageList.add(new CountryInfo(itemTitle, itemRating, itemIcon));
            }

            // Entries are paged on the UI thread, since they feed the adapter.
            activity.runOnUiThread(new ScrapSmsPageTask(activity));
        }
    }

    public ScrapSmsParseTask(ScrapSmsActivity activity, String html) {
        this.activity = activity;
        this.html = html;
    }
}
