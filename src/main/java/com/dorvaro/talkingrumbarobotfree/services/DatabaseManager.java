/*
 * Keeps int, String and boolean settings in the app's private SharedPreferences file, named after
 * the package, behind static setters and getters. initialize must run before any other call,
 * because the static prefs and editor stay null until then. Every setter writes through one shared
 * editor and commits synchronously.
 */
package com.dorvaro.talkingrumbarobotfree.services;

import android.content.Context;
import android.content.SharedPreferences;

public class DatabaseManager {
	private static SharedPreferences prefs;
	private static SharedPreferences.Editor edit;

	public static void initialize(Context context) {
		prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		// One editor is reused for every write, and each commit flushes whatever puts are pending
		// on it.
		edit = prefs.edit();
	}

	// Key value pair settings
	public static void setData(String key, int value) {
		edit.putInt(key, value);
		edit.commit();
	}

	public static void setData(String key, String value) {
		edit.putString(key, value);
		edit.commit();
	}

	public static void setData(String key, boolean value) {
		edit.putBoolean(key, value);
		edit.commit();
	}

	/**
	 * defaultValue is returned when key is unset.
	 */
	public static int getData(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public static String getData(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	public static boolean getData(String key, boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}
}
