/*
 * Shows a copied list as a read-only list of pages. Each page is a new ArrayList copy of at most
 * pageSize items, and pageSize must be positive for size() to be meaningful.
 */
package app.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class PagedList<T> extends AbstractList<List<T>> {
    public final List<T> items;
    public final int pageSize;

    public PagedList(List<T> list, int pageSize) {
        this.items = new ArrayList<>(list);
        this.pageSize = pageSize;
    }

    @Override
    public List<T> get(int index) {
        int pageSize = this.pageSize;
        // With 10 items and a page size of 4, size() is 3, and get(2) takes start 8 and end
        // min(12, 10) = 10, returning two items.
        int start = index * pageSize;
        int end = Math.min(start + pageSize, this.items.size());
        // get(3) gives start 12 and end 10 and throws. If the items fill the pages exactly, an
        // index equal to size() returns an empty page instead of throwing.
        if (start <= end) {
            return new ArrayList<>(this.items.subList(start, end));
        }
        throw new IndexOutOfBoundsException("Index " + index + " is out of the list range <0," + (size() - 1) + ">");
    }

    @Override
    public int size() {
        return (int)Math.ceil(this.items.size() / (double)this.pageSize);
    }
}
