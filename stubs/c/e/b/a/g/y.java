// Stand-in: Play Core's Task (shrunk name): completes once, with a result or an exception, and
// then tells its completion listeners.
package c.e.b.a.g;

import java.util.ArrayList;
import java.util.List;

public class y<T> {
    private final List<c_2> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    // addOnCompleteListener; a complete task tells the listener at once
    public synchronized void a(c_2 listener) {
        if (complete) {
            listener.a(this);
        } else {
            listeners.add(listener);
        }
    }

    // getResult
    public synchronized T c() {
        return result;
    }

    // isSuccessful
    public synchronized boolean d() {
        return complete && exception == null;
    }

    // setException
    public synchronized void e(Exception failure) {
        exception = failure;
        complete();
    }

    // setResult
    public synchronized void f(T value) {
        result = value;
        complete();
    }

    private void complete() {
        complete = true;
        for (c_2 listener : listeners) {
            listener.a(this);
        }
        listeners.clear();
    }
}
