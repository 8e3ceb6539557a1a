/*
 * Holds global app settings as public static strings: a video name, the app's display name, and an
 * app ID and signature.
 */
package com.dorvaro.util;

public class Config {
	// Global config options	
	public static String VIDEO_NAME = "talkingrumbarobot";
	public static String APP_NAME = "Talking Rumba Robot";
	public static String CHARTBOOST_APPID = "YOUR_CHARTBOOST_APP_ID";
	public static String CHARTBOOST_APPSIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";
}
