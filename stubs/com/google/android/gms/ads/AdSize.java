// Stand-in for the ad SDK's AdSize (play-services-ads is not served here).
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Unlike the SDK's 300 by 250 constant, this one carries no size.
     */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
