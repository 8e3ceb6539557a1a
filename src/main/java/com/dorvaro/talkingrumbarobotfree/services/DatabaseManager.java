package com.dorvaro.talkingrumbarobotfree.services;

import android.content.Context;
import android.content.SharedPreferences;

public class DatabaseManager {
	private static SharedPreferences prefs;
	private static SharedPreferences.Editor edit;

	/**
	 * Call before any get or set; until then prefs and edit are null and those calls throw.
	 */
	public static void initialize(Context context) {
		prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		edit = prefs.edit();
	}

	// Key value pair settings
	public static void setData(String TAG, int value) {
		edit.putInt(TAG, value);
		edit.commit();
	}

	public static void setData(String TAG, String value) {
		edit.putString(TAG, value);
		edit.commit();
	}

	public static void setData(String TAG, boolean value) {
		edit.putBoolean(TAG, value);
		edit.commit();
	}

	/**
	 * The value argument is only the default, returned when TAG is unset.
	 */
	public static int getData(String TAG, int value) {
		return prefs.getInt(TAG, value);
	}

	public static String getData(String TAG, String value) {
		return prefs.getString(TAG, value);
	}

	public static boolean getData(String TAG, boolean value) {
		return prefs.getBoolean(TAG, value);
	}
}
