// Stand-in: shrunk Google Play services helpers: ad log helpers (I2, Y2) and the completed-task
// helper of the in-app review flow (b).
package c.e.b.a.b.k;

public class e_2 {
    /** Logs an ads error. */
    public static void I2(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }

    /** Logs an ads warning. */
    public static void Y2(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }

    /** A task already completed with this result. */
    public static <T> c.e.b.a.g.y<T> b(T result) {
        c.e.b.a.g.y<T> task = new c.e.b.a.g.y<>();
        task.f(result);
        return task;
    }
}
