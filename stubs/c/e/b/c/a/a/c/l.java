// Stand-in: Play Core's task (shrunk name) that runs a request over the service connection.
package c.e.b.c.a.a.c;

public class l implements Runnable {
    private final i request;

    public l(r connection, c.e.b.a.g.g<?> source, i request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
