/*
 * Takes music-stream audio focus on resume and gives it up on pause, passing the same do-nothing
 * listener to both calls. setContext must come first, since the audio manager is looked up from
 * that context each time.
 */
package com.utils;

import android.content.Context;
import android.media.AudioManager;

public class AudioHelper {
	private Context mContext;
	private AudioManager.OnAudioFocusChangeListener mFocusListener = new AudioManager.OnAudioFocusChangeListener() {
		@Override
		public void onAudioFocusChange(int focusChange) {
		}
	};

	private static AudioHelper instance = null;
	public static AudioHelper getInstance(){
		if(instance == null) instance = new AudioHelper();
		return instance;
	}

	private AudioManager getAudioManager(){
		return (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
	}

	public void setContext(Context context){
		mContext = context;
	}
	public void onPause(){
		getAudioManager().abandonAudioFocus(mFocusListener);
	}
	public void onResume(){
		getAudioManager().requestAudioFocus(mFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
	}
}
