package app.billing;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless listener for ads initialization. Completion needs no action.
 */
public final class HowToEventListener implements OnInitializationCompleteListener {
    public static final HowToEventListener instance = new HowToEventListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // nothing to do once the ads SDK is initialized
    }
}
