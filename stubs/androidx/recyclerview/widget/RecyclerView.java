// Stand-in for AndroidX RecyclerView. A vertical LinearLayout that creates and binds one row view
// per adapter item (no recycling, no animation); scrollBy(0, dy) reports the scroll to the
// listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(this);
        }
        rebind();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        layoutManager.recyclerView = this;
    }

    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    @Override
    public void scrollBy(int x, int y) {
        // Nothing moves here: every listener gets dx and dy as passed, whereas RecyclerView
        // scrolls through its layout manager and reports only the distance actually scrolled.
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, x, y);
        }
    }

    int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Drops and rebuilds every row on each data change, whereas RecyclerView recycles its holders
     * and lays out only the rows in view.
     */
    private void rebind() {
        removeAllViews();
        if (adapter != null) {
            addRows(adapter);
        }
    }

    private <VH extends ViewHolder> void addRows(Adapter<VH> adapter) {
        for (int position = 0; position < adapter.getItemCount(); position++) {
            int viewType = adapter.getItemViewType(position);
            VH holder = adapter.onCreateViewHolder(this, viewType);
            holder.viewType = viewType;
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** Its observers are the lists showing this adapter; notifyChanged() rebinds them. */
        private final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }
    }

    static class AdapterDataObservable extends Observable<RecyclerView> {
        void notifyChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(mObservers)) {
                recyclerView.rebind();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int viewType;
        int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return viewType;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
