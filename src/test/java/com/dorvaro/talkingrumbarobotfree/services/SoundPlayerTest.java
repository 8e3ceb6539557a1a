/*
 * Tests SoundPlayer against Robolectric's shadow media players. Ids 1 and 12 map to raw resources.
 * Starting a new sound ends the current one. A finished sound releases its player. release ends
 * players started by any instance. Ids outside 1 to 12 throw. Shadows are appended in creation
 * order, so index n is the n+1th player created. tearDown calls the static SoundPlayer.stop after
 * every test.
 */
package com.dorvaro.talkingrumbarobotfree.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dorvaro.talkingrumbarobotfree.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	// the host's part: each sound lasts 200 ms
	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	@After
	public void tearDown() {
		SoundPlayer.stop();
	}

	/**
	 * Looks up a shadow by its creation order.
	 */
	private State state(int player) {
		return players.get(player).getState();
	}

	/**
	 * A sound counts as playing when its player is STARTED and its source is the android.resource
	 * URI built from the package and the raw id.
	 */
	private void assertPlaying(int player, int rawId) {
		assertEquals(State.STARTED, state(player));
		assertEquals(DataSource.toDataSource("android.resource://com.dorvaro.talkingrumbarobotfree/" + rawId),
				players.get(player).getDataSource());
	}

	@Test
	public void playsFirstAndLastSoundsOneAtATime() {
		SoundPlayer soundPlayer = new SoundPlayer(context);
		soundPlayer.play(1);
		assertPlaying(0, R.raw.crazy);
		// Playing 12 while 1 is running ends the first player before a second one is created.
		soundPlayer.play(12);
		assertEquals(State.END, state(0));
		assertPlaying(1, R.raw.slap);
	}

	@Test
	public void completedSoundIsReleased() {
		SoundPlayer soundPlayer = new SoundPlayer(context);
		soundPlayer.play(5);
		// Advancing the main looper 300 ms passes the 200 ms duration, so the completion is
		// handled.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertFalse(soundPlayer.isPlaying);
		assertEquals(State.END, state(0));
	}

	@Test
	public void releaseStopsThePlayersOfEveryInstance() {
		SoundPlayer first = new SoundPlayer(context);
		first.play(2);
		// A second instance plays sound 3 on its own player, index 1.
		new SoundPlayer(context).play(3);
		// Releasing through the first instance also ends the second instance's player.
		first.release();
		assertEquals(State.END, state(0));
		assertEquals(State.END, state(1));
	}

	@Test
	public void soundIdsOutsideOneToTwelveThrow() {
		SoundPlayer soundPlayer = new SoundPlayer(context);
		// 0 and 13 sit just outside 1 to 12, testing both ends of the range.
		assertThrows(IndexOutOfBoundsException.class, () -> soundPlayer.play(0));
		assertThrows(IndexOutOfBoundsException.class, () -> soundPlayer.play(13));
	}
}
