/*
 * Launches MainActivity under Robolectric and checks three effects. The preference store writes
 * into the package-named preferences. The first media player created plays the greeting resource.
 * Destroying the activity ends that player. A create listener collects each shadow player so the
 * test can inspect its state.
 */
package com.dorvaro.talkingrumbarobotfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorvaro.talkingrumbarobotfree.services.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launchPlaysTheGreetingUntilDestroyed() {
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Each data source gets a 2000 ms duration and no preparation delay, so the greeting is
		// still running when checked.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

		// setup() drives create, start and resume, so onCreate has already played the greeting.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// A write after setup landing in the package-named preferences shows that initialize ran
		// in onCreate.
		DatabaseManager.setData("launched", true);
		assertTrue(controller.get().getSharedPreferences(controller.get().getPackageName(), Context.MODE_PRIVATE)
				.getBoolean("launched", false));
		// Index 0 is the first player created, which is the greeting's.
		ShadowMediaPlayer greeting = players.get(0);
		assertEquals(State.STARTED, greeting.getState());
		assertEquals(DataSource.toDataSource("android.resource://com.dorvaro.talkingrumbarobotfree/"
				+ R.raw.helloiamrumbarobot), greeting.getDataSource());

		// Destroying runs onDestroy, whose release moves the player to END.
		controller.destroy();
		assertEquals(State.END, greeting.getState());
	}
}
