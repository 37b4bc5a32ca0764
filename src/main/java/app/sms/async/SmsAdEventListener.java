package app.sms.async;

/**
 * A shared listener with no state. The status it receives is never read.
 */
public final class SmsAdEventListener implements c.e.b.a.a.v.c_2 {
    public static final SmsAdEventListener INSTANCE = new SmsAdEventListener();

    @Override
    public final void a(c.e.b.a.a.v.b_2 status) {
        // The initialization result is not used
    }
}
