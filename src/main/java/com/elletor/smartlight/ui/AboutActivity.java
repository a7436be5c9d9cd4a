/*
 * Shows the app's About screen. It fades the content in over 250 ms, fills the app name, the
 * version and a privacy link built from the web base URL, and makes the link fields clickable. It
 * may also add a medium-rectangle banner ad. Ads are shown only when Utilities.checkAds4Screen
 * accepts this screen's TAG_ID. In that case the AdView is created in onCreate and follows the
 * activity's pause, resume and destroy callbacks. When ads are off, adView stays null, and each
 * lifecycle method checks for that.
 */
package com.elletor.smartlight.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.elletor.smartlight.BuildConfig;
import com.elletor.smartlight.R;
import com.elletor.smartlight.utils.Utilities;
import com.elletor.smartlight.utils.VendorsManager;

public class AboutActivity extends AppCompatActivity {
    /**
     * This ID is passed to Utilities.checkAds4Screen to decide ads for this screen.
     */
    public static final int TAG_ID = 1000;
    public static final String TAG = "AboutActivity";
    private TextView appName;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        this.setTitle(VendorsManager.APP_NAME);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        View mainView = findViewById(R.id.main_content);
        if (mainView != null) {
            // Alpha starts at 0 so the animation below fades the content in from fully
            // transparent.
            mainView.setAlpha(0f);
            mainView.animate().alpha(1f).setDuration(250);
        }

        appName = findViewById(R.id.appName);

        appName.setText(VendorsManager.APP_NAME);

        TextView developerWebsite = findViewById(R.id.developerWebsite);
        // LinkMovementMethod makes links inside the text respond to taps.
        developerWebsite.setMovementMethod(LinkMovementMethod.getInstance());

        TextView appURL = findViewById(R.id.appURL);
        appURL.setText(BuildConfig.WEB_BASE_URL + "privacy.php");
        appURL.setMovementMethod(LinkMovementMethod.getInstance());

        TextView nameVersion = findViewById(R.id.textFieldVersionName);
        nameVersion.setText(BuildConfig.VERSION_NAME);

        initializeGoogleAds();
        // Passing 0 for both animations suppresses the default activity transition, so only the
        // fade plays.
        overridePendingTransition(0, 0);
    }

    // Ads setup
    private void initializeGoogleAds() {

        // If this returns false, adView is never created and stays null for the lifecycle methods.
        boolean showAdMob = Utilities.checkAds4Screen(TAG_ID);
        if (showAdMob) {
            MobileAds.initialize(this, BuildConfig.AD_MOB_ID);

            // Create an ad.
            adView = new AdView(this);

            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(BuildConfig.AD_MOB_UNITID);

            FrameLayout layout = findViewById(R.id.google_ad_view);

            // The ad is attached to the placeholder FrameLayout before loading, so it appears
            // there once it arrives.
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
            // The ad is paused before super.onPause and resumed after super.onResume, so it runs
            // only while the activity is in the foreground.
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
            // The ad is destroyed before the activity finishes tearing down.
            adView.destroy();
        }
        super.onDestroy();
    }
}
