// Stand-in for RecyclerView's DefaultItemAnimator (androidx.recyclerview.widget.DefaultItemAnimator):
// rows here are not animated.
package b.u.c;

public class k {
}
