// Stand-in: Play Billing's fixed results (shrunk name).
package c.b.a.a;

public final class n {
    // FEATURE_NOT_SUPPORTED (-2): acknowledge, extra buy params, offer tokens, subscriptions,
    // several products at once
    public static final f b = result(-2);
    public static final f g = result(-2);
    public static final f h = result(-2);
    public static final f n = result(-2);
    public static final f o = result(-2);
    // BILLING_UNAVAILABLE: setup with no store
    public static final f c = result(3);
    // DEVELOPER_ERROR: no purchase token
    public static final f i = result(5);
    public static final f k = result(0);
    // SERVICE_DISCONNECTED
    public static final f l = result(-1);
    // SERVICE_TIMEOUT
    public static final f m = result(-3);

    private n() {
    }

    private static f result(int code) {
        f result = new f();
        result.a = code;
        return result;
    }
}
