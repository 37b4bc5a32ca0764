// Stand-in for AndroidX LinearLayoutManager. Every row of its list is shown, so the child count
// is the row count and the first visible position is 0.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    RecyclerView recyclerView;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    public int getChildCount() {
        return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    public int getItemCount() {
        return recyclerView == null ? 0 : recyclerView.itemCount();
    }

    /** -1 (no position) while the list is empty. */
    public int findFirstVisibleItemPosition() {
        return getChildCount() == 0 ? -1 : 0;
    }
}
