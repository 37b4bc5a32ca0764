// Stand-in for AndroidX data binding's DataBinderMapper.
package b.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b_2 {
    /** collectDependencies. */
    public List<b_2> a() {
        return Collections.emptyList();
    }

    /** getDataBinder for one root view. */
    public abstract ViewDataBinding b(c_2 bindingComponent, View view, int layoutId);

    /** getDataBinder for several root views. */
    public abstract ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId);
}
