// Stand-in: Play Billing's acknowledge request (shrunk name): the store marks the purchase
// acknowledged and the listener hears OK on the client's handler.
package c.b.a.a;

import java.util.concurrent.Callable;

public class s implements Callable<Void> {
    private final c_2 client;
    private final a_2 params;
    private final d listener;

    public s(c_2 client, a_2 params, d listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        c_2.acknowledge(params.a);
        client.c_4.post(() -> listener.a(n.k));
        return null;
    }
}
