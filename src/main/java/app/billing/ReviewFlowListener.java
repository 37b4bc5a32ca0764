/*
 * Handles the result of requesting review info for IntroActivity. On success it gets a flow task
 * in one of two ways. If info.b() is true, it uses c.e.b.a.b.k.e_2.b(null). Otherwise it launches
 * PlayCoreDialogWrapperActivity with the info's intent, the window's UI flags and a result
 * receiver bound to a new task source. Either way, RateFlowListener is attached to that task. On
 * failure it only logs.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.renvatra.virtualnumber.activities.IntroActivity;

public final class ReviewFlowListener implements c.e.b.a.g.c_2 {
    public final IntroActivity activity;
    public final c.e.b.c.a.a.h reviewManager;

    public ReviewFlowListener(IntroActivity introActivity, c.e.b.c.a.a.h reviewManager) {
        activity = introActivity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(c.e.b.a.g.y task) {
        Activity activity2 = activity;
        c.e.b.a.g.y flowTask;
        // task.d() picks the path: when it is false, nothing is shown and only the failure is
        // logged.
        if (task.d()) {
            c.e.b.c.a.a.b_2 info = (c.e.b.c.a.a.b_2) task.c();
            if (info.b()) {
                flowTask = c.e.b.a.b.k.e_2.b(null);
            } else {
                // show the review flow through the Play Core dialog activity
                Intent intent = new Intent(activity2, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.a());
                intent.putExtra("window_flags", activity2.getWindow().getDecorView().getWindowSystemUiVisibility());
                c.e.b.a.g.g taskSource = new c.e.b.a.g.g<>();
                // The receiver is built from reviewManager.b and the new task source, and flowTask
                // is taken from that same source, so the listener attached below is on the task
                // this receiver belongs to.
                intent.putExtra("result_receiver", new c.e.b.c.a.a.g(reviewManager.b, taskSource));
                activity2.startActivity(intent);
                flowTask = taskSource.a;
            }
            // Both branches reach this point, so RateFlowListener is attached however the flow
            // task was obtained.
            flowTask.a(RateFlowListener.instance);
            return;
        }
        Log.d("IntroActivity", "rateUs: Failed to load review");
    }
}
