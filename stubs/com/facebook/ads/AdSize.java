// Stand-in: Facebook Audience Network AdSize (full-width banner, 50 dp high).
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
