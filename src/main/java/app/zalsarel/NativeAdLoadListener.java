package app.zalsarel;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener for one ad row. The holder passed in is not kept.
 */
public class NativeAdLoadListener extends AdListener {
    public NativeAdLoadListener(SmsAdapter.AdViewHolder context) {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // A failed native ad load is ignored.
    }

}
