package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The holder argument is not kept, and onAdFailedToLoad ignores its argument.
 */
public class EmptyAdListener extends AdListener {
    public EmptyAdListener(NumbersAdapter.AdViewHolder holder) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
    }
}
