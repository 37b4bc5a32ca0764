/*
 * Clickable text span for ProductActivity. On click it opens the Play Store subscriptions page for
 * the activity's current planSku in this app's package, and it draws the link in the color_red
 * resource. The constructor's string argument is not kept.
 */
package app.billing;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.activities.ProductActivity;

public class SubscriptionLinkSpan extends ClickableSpan {
    public final ProductActivity activity;

    public SubscriptionLinkSpan(ProductActivity productActivity, String str) {
        activity = productActivity;
    }

    @Override
    public void onClick(View view) {
        // planSku is read when the link is clicked, not when the span is built, so later changes
        // to it are picked up.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + activity.planSku + "&package=" + "com.renvatra.virtualnumber")));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // super applies the default link styling first, and this colour then overrides the default
        // link colour.
        textPaint.setColor(ContextCompat.getColor(activity, R.color.color_red));
    }
}
