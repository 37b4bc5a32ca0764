// Stand-in: Play Billing's acknowledge time-out task (shrunk name): reports SERVICE_TIMEOUT.
package c.b.a.a;

public class r implements Runnable {
    private final d listener;

    public r(d listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(n.m);
    }
}
