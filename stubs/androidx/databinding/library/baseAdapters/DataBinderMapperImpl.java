// Stand-in for the data binding base adapters library's mapper: it maps no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.l.b_2;
import b.l.c_2;

public class DataBinderMapperImpl extends b_2 {
    @Override
    public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
