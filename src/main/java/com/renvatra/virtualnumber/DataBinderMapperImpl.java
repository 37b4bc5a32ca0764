/*
 * Maps layout ids to generated data-binding classes for activity_intro, the single layout this
 * module binds. INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a local constant. b then
 * checks the root view's tag and returns an IntroBindingImpl. a returns a one-element list holding
 * the library's base-adapter mapper. A layout id missing from the table gives 0 from the lookup,
 * so both b and c return null for it.
 */
package com.renvatra.virtualnumber;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.intro.IntroBindingImpl;

import b.l.b_2;
import b.l.c_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
    private static final int LAYOUT_ACTIVITYINTRO = 1;
    /**
     * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1
     * and the callers test for a value above 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    }

    @Override
    public List<b_2> a() {
        ArrayList<b_2> result = new ArrayList<b_2>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYINTRO: {
                    // The tag must equal the generated tag for this layout; a view with the right
                    // layout id but another tag throws instead of being bound.
                    if ("layout/activity_intro_0".equals(tag)) {
                        return new IntroBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null. For a known layout the first view must carry a tag or
        // a RuntimeException is thrown, and the method still returns null afterwards.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
