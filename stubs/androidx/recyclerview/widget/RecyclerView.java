// Stand-in for AndroidX RecyclerView. A vertical LinearLayout that creates and binds one row view
// per adapter item (no recycling, no animation); scrollBy(0, dy) reports the scroll to the
// listeners. The short names (d_2, z, p) are the base types; the real names extend them and hand
// their methods on.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.u.c.k;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private d_2<?> adapter;
    private final List<p> scrollListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(d_2<?> adapter) {
        if (this.adapter != null) {
            this.adapter.a.unregisterObserver(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.registerObserver(this);
        }
        rebind();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        layoutManager.recyclerView = this;
    }

    public void setItemAnimator(k animator) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** addOnScrollListener. */
    public void h(p listener) {
        scrollListeners.add(listener);
    }

    @Override
    public void scrollBy(int x, int y) {
        for (p listener : new ArrayList<>(scrollListeners)) {
            listener.b(this, x, y);
        }
    }

    int itemCount() {
        return adapter == null ? 0 : adapter.a();
    }

    private void rebind() {
        removeAllViews();
        if (adapter != null) {
            addRows(adapter);
        }
    }

    private <VH extends z> void addRows(d_2<VH> adapter) {
        for (int position = 0; position < adapter.a(); position++) {
            int viewType = adapter.getItemViewType(position);
            VH holder = adapter.e(this, viewType);
            holder.viewType = viewType;
            holder.position = position;
            adapter.d(holder, position);
            addView(holder.itemView);
        }
    }

    /** Adapter under its short name: a() item count, e() create holder, d() bind holder. */
    public abstract static class d_2<VH extends z> {
        /** Its observers are the lists showing this adapter; a.b() rebinds them. */
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int a();

        public abstract VH e(ViewGroup parent, int viewType);

        public abstract void d(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends d_2<VH> {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            a.b();
        }

        @Override
        public int a() {
            return getItemCount();
        }

        @Override
        public VH e(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        @Override
        public void d(VH holder, int position) {
            onBindViewHolder(holder, position);
        }
    }

    public static class AdapterDataObservable extends Observable<RecyclerView> {
        /** notifyChanged. */
        public void b() {
            for (RecyclerView recyclerView : new ArrayList<>(mObservers)) {
                recyclerView.rebind();
            }
        }
    }

    /** ViewHolder under its short name: e() is its adapter position. */
    public abstract static class z {
        public final View itemView;
        int viewType;
        int position;

        public z(View itemView) {
            this.itemView = itemView;
        }

        public final int e() {
            return position;
        }

        public final int getItemViewType() {
            return viewType;
        }
    }

    public abstract static class ViewHolder extends z {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** OnScrollListener under its short name: b() is onScrolled. */
    public abstract static class p {
        public void b(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class OnScrollListener extends p {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public final void b(RecyclerView recyclerView, int dx, int dy) {
            onScrolled(recyclerView, dx, dy);
        }
    }
}
