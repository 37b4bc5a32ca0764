/*
 * UI-thread task that labels chooseButton "Buy " plus the given price and the currency code from
 * the activity's skuDetails. It then enables the button and hides the progress bar.
 */
package app.billing;

import android.view.View;

import com.renvatra.virtualnumber.activities.ProductActivity;

public final class UpdateBuyButtonTask implements Runnable {
    public final ProductActivity activity;
    public final String price;

    public UpdateBuyButtonTask(ProductActivity productActivity, String str) {
        this.activity = productActivity;
        this.price = str;
    }

    @Override
    public final void run() {
        // No space goes between the price and the currency code, so a price of "4.99" with code
        // "USD" gives "Buy 4.99USD".
        this.activity.chooseButton.setText("Buy ".concat(this.price)
                .concat(this.activity.skuDetails.b.optString("price_currency_code")));
        this.activity.chooseButton.setEnabled(true);
        this.activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
