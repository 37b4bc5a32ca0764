// Stand-in for AndroidX data binding's DataBindingUtil: a is the mapper in use, the app's own
// (the build's generated androidx.databinding.DataBinderMapperImpl hands on to it).
package b.l;

import com.renvatra.virtualnumber.DataBinderMapperImpl;

public final class d_2 {
    public static final b_2 a = new DataBinderMapperImpl();

    private d_2() {
    }
}
