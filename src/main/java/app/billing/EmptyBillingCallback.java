/*
 * Stateless c_2 callback whose a method ignores the b_2 it is given; reuse the shared INSTANCE.
 */
package app.billing;

import c.e.b.a.a.v.b_2;
import c.e.b.a.a.v.c_2;

public final class EmptyBillingCallback implements c_2 {
    public static final EmptyBillingCallback INSTANCE = new EmptyBillingCallback();

    @Override
    public final void a(b_2 status) {
    }
}
