package app.sms.async;

import com.renvatra.virtualnumber.activities.global.SMSActivity;

public class SmsAdLoadCallback extends c.e.b.a.a.x.b_2 {

    public final SMSActivity activity;

    public SmsAdLoadCallback(SMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.b.a.a.l loadError) {
        // After a failed load no interstitial is held, so later checks see null.
        this.activity.interstitialAd = null;
    }

    @Override
    public void b(Object loadedAd) {
        // Unchecked cast: the loaded object must be an a_2, or this throws ClassCastException.
        c.e.b.a.a.x.a_2 interstitialAd = (c.e.b.a.a.x.a_2) loadedAd;
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.b(new SmsInterstitialCallback(this));
    }
}
