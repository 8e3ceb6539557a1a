/*
 * Plays one of twelve bundled raw sounds through MediaPlayer, picked by a 1-based id into
 * soundMap. Each play first stops and releases every player in the static mpSet, so a new sound
 * cuts off earlier ones. It then builds a player from an android.resource URI. isPlaying is set
 * true when play starts and false when a player completes.
 */
package com.dorvaro.talkingrumbarobotfree.services;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.dorvaro.talkingrumbarobotfree.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

public class SoundPlayer {
	
	private Context mContext;
	private MediaPlayer mp;
	public boolean isPlaying;
	/**
	 * Shared by all instances, so stop() from any instance halts players started by the others.
	 */
	private static HashSet<MediaPlayer> mpSet = new HashSet<MediaPlayer>();
	private ArrayList<Integer> soundMap;
	
	private void loadSoundMap(){
		soundMap = new ArrayList<Integer>();
		soundMap.add(R.raw.crazy);
		soundMap.add(R.raw.facedown);
		soundMap.add(R.raw.helloiamrumbarobot);
		soundMap.add(R.raw.imhappy);
		soundMap.add(R.raw.imhungry);
		soundMap.add(R.raw.imsad);
		soundMap.add(R.raw.jump);
		soundMap.add(R.raw.laughing);
		soundMap.add(R.raw.punch);
		soundMap.add(R.raw.salute);
		soundMap.add(R.raw.scare);
		soundMap.add(R.raw.slap);
	}
	
	public SoundPlayer(Context context) {
		this.mContext = context;
		loadSoundMap();
	}
	
	static void stop(){
		for (MediaPlayer mp: mpSet){
			if (mp != null){
				mp.stop();
				mp.reset();
				mp.release();
			}
		}
		mpSet.clear();
	}
	
	private void prepareAndPlay() throws IOException {

		try {
			mp.prepare();
			// Added only after prepare succeeds, so stop() never touches a player that failed to
			// prepare.
			mpSet.add(mp);
			mp.start();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				try {
					// Removing it first keeps stop() from releasing this player a second time.
					mpSet.remove(mp);
					isPlaying = false;
					mp.stop();
					mp.reset();
					mp.release();
				}
				catch (IllegalStateException e){
					e.printStackTrace();
				}
			}
		});
	}
	
	public void play(int soundId) {
		
		// first stop previous sound
		if (mp != null){
			try {
				stop();
				mp = null;
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}	
		}
		
		isPlaying = true;	
		mp = new MediaPlayer();
		// play(1) resolves to R.raw.crazy, and an id of 0 or above 12 throws
		// IndexOutOfBoundsException, which none of these catches handle.
		try {
			// sound ids are 1-based indexes into soundMap
			mp.setDataSource(mContext,
					Uri.parse("android.resource://" + mContext.getPackageName() + "/"
					+ String.valueOf(soundMap.get(soundId - 1))));
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (SecurityException e1) {
			e1.printStackTrace();
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			prepareAndPlay();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			// Skip if no sound file has been loaded to be played
		}
		
	}
	
	/**
	 * Stops every tracked player, not just this instance's, and clears mp so a later play starts
	 * fresh.
	 */
	public void release(){
		if (mp != null){
			try {
				stop();
				mp = null;
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}
	
}
