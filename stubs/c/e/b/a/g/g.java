// Stand-in: Play Core's TaskCompletionSource (shrunk name): the task it completes is a.
package c.e.b.a.g;

public class g<T> {
    public final y<T> a = new y<>();
}
