package app.zalsarel;

/**
 * Listener for one ad row. The holder passed in is not kept.
 */
public class NativeAdLoadListener extends c.e.b.a.a.c_2 {
    public NativeAdLoadListener(SmsAdapter.AdViewHolder context) {

    }

    @Override
    public void c(c.e.b.a.a.l loadError) {
        // A failed native ad load is ignored.
    }

}
