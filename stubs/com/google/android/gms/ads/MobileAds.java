// Stand-in for the ad SDK's MobileAds (play-services-ads is not served here): initializes nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Ignores both arguments, whereas the SDK's initialize starts the ad SDK for that application
     * id.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
