// Stand-in for Glide's RequestOptions; the loader here applies no options.
package c.d.a.q;

public class f {
    /** The options the caller asks for (a static factory such as circleCropTransform). */
    public static f r() {
        return new f();
    }
}
