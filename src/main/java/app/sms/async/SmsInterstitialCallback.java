package app.sms.async;

/**
 * Clears the activity's interstitial reference in c and finishes the activity in a. The error
 * passed to b is ignored.
 */
public class SmsInterstitialCallback extends c.e.b.a.a.k {
    public final SmsAdLoadCallback owner;

    public SmsInterstitialCallback(SmsAdLoadCallback callback) {
        this.owner = callback;
    }

    @Override
    public void b(c.e.b.a.a.a_2 adError) {
    }

    @Override
    public void c() {
        this.owner.activity.interstitialAd = null;
    }

    @Override
    public void a() {
        this.owner.activity.finish();
    }
}
