// Stand-in: Google Mobile Ads AdError. No ad is ever shown, so none is made.
package com.google.android.gms.ads;

public abstract class AdError {
}
