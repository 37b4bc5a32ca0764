/*
 * Stateless shared listener whose callback only writes a debug line saying the rate-us flow
 * completed.
 */
package app.billing;

import android.util.Log;

public final class RateFlowListener implements c.e.b.a.g.c_2 {
    public static final RateFlowListener instance = new RateFlowListener();

    @Override
    public final void a(c.e.b.a.g.y task) {
        Log.d("IntroActivity", "RateUsPlayStore: Flow completed");
    }
}
