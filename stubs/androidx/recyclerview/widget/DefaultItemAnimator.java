// Stand-in for RecyclerView's DefaultItemAnimator (androidx.recyclerview.widget.DefaultItemAnimator):
// rows here are not animated.
package androidx.recyclerview.widget;

public class DefaultItemAnimator {
}
