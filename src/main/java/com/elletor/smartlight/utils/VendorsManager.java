/*
 * Holds constant settings; as static final constants they are inlined into callers such as
 * Utilities at compile time.
 */
package com.elletor.smartlight.utils;

/**
 * The vendor's settings: the app's display name and, per screen, whether it shows ads.
 */
public class VendorsManager {
    public static final String APP_NAME = "Smart Light";

    public static final boolean ADS_ABOUT_SCREEN = true;
    public static final boolean ADS_HELP_SCREEN = true;
}
