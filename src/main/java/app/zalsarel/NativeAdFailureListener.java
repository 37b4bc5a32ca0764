/*
 * Receives native ad load failures for a number-list ad slot and takes no action on them.
 */
package app.zalsarel;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdFailureListener extends AdListener {
    public NativeAdFailureListener(NumbersAdapter.AdViewHolder holder) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
