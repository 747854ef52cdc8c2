// Stand-in for Google Mobile Ads' AdSize: only the banner size that the screens ask for.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
