/*
 * Maps a screen's TAG_ID to that screen's ad switch in VendorsManager. The case labels compile
 * only because both TAG_ID values are compile-time constants.
 */
package com.elletor.smartlight.utils;

import com.elletor.smartlight.ui.AboutActivity;
import com.elletor.smartlight.ui.HelpActivity;

public class Utilities {

    /**
     * Whether the screen with the given TAG_ID shows ads; an unknown screen shows none.
     */
    public static boolean checkAds4Screen(int screenId) {
        switch (screenId) {
            case AboutActivity.TAG_ID:
                return VendorsManager.ADS_ABOUT_SCREEN;
            case HelpActivity.TAG_ID:
                return VendorsManager.ADS_HELP_SCREEN;
            default:
                return false;
        }
    }
}
