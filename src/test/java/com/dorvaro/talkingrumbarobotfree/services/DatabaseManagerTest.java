/*
 * Checks DatabaseManager once it is initialized with the application context. Int, string and
 * boolean values round-trip by key. A missing key returns the given default. Values land in the
 * shared preferences named after the package.
 */
package com.dorvaro.talkingrumbarobotfree.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
	@Test
	public void storesValuesInTheAppsPreferences() {
		Context context = RuntimeEnvironment.getApplication();
		DatabaseManager.initialize(context);
		DatabaseManager.setData("level", 7);
		DatabaseManager.setData("name", "robot");
		DatabaseManager.setData("muted", true);

		assertEquals(7, DatabaseManager.getData("level", 0));
		assertEquals("robot", DatabaseManager.getData("name", ""));
		assertTrue(DatabaseManager.getData("muted", false));
		// Nothing was stored under this key, so the second argument comes back unchanged.
		assertEquals(-1, DatabaseManager.getData("unset", -1));
		// Reading the key straight from the preferences proves setData writes there rather than
		// only holding it in memory.
		assertEquals(7, context.getSharedPreferences("com.dorvaro.talkingrumbarobotfree", Context.MODE_PRIVATE).getInt("level", 0));
	}
}
