/*
 * Sets up the preference store, then plays sound 3 through a new SoundPlayer when the activity is
 * created, and releases that player when it is destroyed.
 */
package com.dorvaro.talkingrumbarobotfree;

import android.app.Activity;
import android.os.Bundle;

import com.dorvaro.talkingrumbarobotfree.services.DatabaseManager;
import com.dorvaro.talkingrumbarobotfree.services.SoundPlayer;

public class MainActivity extends Activity {
	private SoundPlayer soundPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DatabaseManager.initialize(this);
		soundPlayer = new SoundPlayer(this);
		// sound 3 is the greeting
		soundPlayer.play(3);
	}

	@Override
	protected void onDestroy() {
		// Releasing before super.onDestroy ends the greeting player, as the activity test checks.
		soundPlayer.release();
		super.onDestroy();
	}
}
