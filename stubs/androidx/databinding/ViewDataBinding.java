// Stand-in for AndroidX data binding's ViewDataBinding. Bindings run at once when requested.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import b.l.c_2;

public abstract class ViewDataBinding {
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    /** executeBindings. */
    protected abstract void a();

    /** hasPendingBindings. */
    public abstract boolean c();

    /** requestRebind: runs the pending bindings now. */
    protected void g() {
        if (c()) {
            a();
        }
    }

    /**
     * mapBindings: puts each view of the tree into its slot, found from its tag ("layout/..._N"
     * on the root, "binding_N" below) or else from its id in viewsWithIds.
     */
    protected static void e(c_2 bindingComponent, View view, Object[] bindings,
            SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String name && name.startsWith("layout")) {
            index = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1));
        } else if (tag instanceof String name && name.startsWith("binding_")) {
            index = Integer.parseInt(name.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                e(bindingComponent, group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
