/*
 * Shows the Help screen. The content fades in over 250 ms and the window transition is suppressed.
 * The help entries come from the nested PreferenceFragment, which inflates them from an XML
 * preference resource. As on the About screen, a medium-rectangle ad is created only when
 * Utilities.checkAds4Screen accepts this screen's TAG_ID. It is then paused, resumed and destroyed
 * with the activity. Otherwise adView stays null, and each lifecycle callback checks for that.
 */
package com.elletor.smartlight.ui;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.elletor.smartlight.BuildConfig;
import com.elletor.smartlight.R;
import com.elletor.smartlight.utils.Utilities;
import com.elletor.smartlight.utils.VendorsManager;

public class HelpActivity extends AppCompatActivity {
    /**
     * This value differs from AboutActivity's ID, so the ad check can treat the two screens
     * separately.
     */
    public static final int TAG_ID = 1001;
    public static final String TAG = HelpActivity.class.getSimpleName();
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help);

        setTitle(VendorsManager.APP_NAME);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        View mainView = findViewById(R.id.main_content);
        if (mainView != null) {
            // The view starts transparent so the animation can fade it to full opacity.
            mainView.setAlpha(0f);
            mainView.animate().alpha(1f).setDuration(250);
        }

        initializeGoogleAds();
        // Zero resources turn off the system enter and exit animations for this screen.
        overridePendingTransition(0, 0);
    }

    // Ads setup
    private void initializeGoogleAds() {

        // The ad decision is made once per creation; with false, no AdView exists.
        boolean showAdMob = Utilities.checkAds4Screen(TAG_ID);
        if (showAdMob) {
            MobileAds.initialize(this, BuildConfig.AD_MOB_ID);

            // Create an ad.
            adView = new AdView(this);

            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(BuildConfig.AD_MOB_UNITID);

            FrameLayout layout = findViewById(R.id.google_ad_view);

            // Attaching to the layout's placeholder decides where the ad is drawn.
            layout.addView(adView);
            // Create an ad request.
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(builder.build());
        } else {
            Log.e(TAG, "Ads Disabled");
        }
    }

    // Ads lifecycle
    @Override
    public void onPause() {
        if (adView != null) {
            // The ad pauses before the superclass call, so it stops before the activity leaves the
            // foreground.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // The ad is released before super.onDestroy to free its resources with the activity.
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * A {@link PreferenceFragment} that shows the help entries.
     */
    public static class HelpFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Each help entry is a preference defined in the help XML resource, so they show as a
            // settings-style list.
            addPreferencesFromResource(R.xml.help);
        }
    }
}
