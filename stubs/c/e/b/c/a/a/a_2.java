// Stand-in: Play Core's ReviewException (shrunk name), with the review error code.
package c.e.b.c.a.a;

public class a_2 extends Exception {
    public a_2(int errorCode) {
        super("Review error: " + errorCode);
    }
}
