/*
 * String keys under which the Application saves each server setting in AppPrefs. Code that reads
 * or writes a setting passes one of these constants rather than repeating the text, and each
 * constant's value equals its own name.
 */
package com.cyritix.cricketline.AdsClass;

/**
 * Names of the app settings kept in AppPrefs; the Application stores them as the server sends them.
 */
public class Constant {
    public static final String AD_PRIORITY = "AD_PRIORITY";
    /**
     * AdsOnOff and QurekaOnOff arrive as JSON booleans and are stored with setBoolean; the tests
     * turn them off by writing false directly.
     */
    public static final String AdsOnOff = "AdsOnOff";
    public static final String BANNER = "BANNER";
    public static final String FBBANNER = "FBBANNER";
    public static final String INTERSTITIAL = "INTERSTITIAL";
    public static final String NATIVE = "NATIVE";
    public static final String FULL_SCREEN = "FULL_SCREEN";
    public static final String More_App = "More_App";
    public static final String NativeBackgroundColor = "NativeBackgroundColor";
    public static final String NativebodyheadlineColor = "NativebodyheadlineColor";
    public static final String Other_Activity = "Other_Activity";
    public static final String POLICY = "POLICY";
    public static final String QUREKA_ADS = "QUREKA_ADS";
    public static final String QurekaBannerONOFF = "QurekaBannerONOFF";
    public static final String QurekaOnOff = "QurekaOnOff";
    public static final String SERVER_BACK_COUNT = "SERVER_BACK_COUNT";
}
