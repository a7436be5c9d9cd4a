// Stand-in for the ad SDK's AdView (play-services-ads is not served here): an empty view that
// loads nothing and makes no network call.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /**
     * The size and unit id are dropped here, whereas the SDK stores them for loading.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * This does nothing, whereas the SDK's loadAd fetches an ad and throws if the size or unit id
     * was never set.
     */
    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
