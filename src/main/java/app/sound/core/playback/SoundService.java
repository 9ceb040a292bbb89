/*
 * Keeps one looping NoisePlayer per playing Noise and hands itself to bound clients through
 * LocalBinder. toggleNoise starts or stops one entry. setSleepTimer schedules stopAll on the
 * main-thread handler, which stops every player, empties the map and broadcasts "stop_all".
 */
package app.sound.core.playback;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.format.DateUtils;

import app.sound.core.playback.player.NoisePlayer;

import com.suaraburung.suarakolibrininja.model.Noise;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Owns one player for each noise now playing, and the sleep timer that stops them all.
 */
public class SoundService extends Service {

	/**
	 * Noise does not override equals or hashCode, so keys match by identity: only the same Noise
	 * object finds its player.
	 */
	public final Map<Noise, NoisePlayer> players = new HashMap<>();

	public final Set<Noise> selectedNoises = this.players.keySet();

	public final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Kept as one instance so that removeCallbacks in setSleepTimer can find and cancel it.
	 */
	public final Runnable stopAll = () -> {
		for (NoisePlayer player : this.players.values()) {
			player.stop();
		}
		this.players.clear();
		c.n.a.a.a(this).sendBroadcast(new Intent("stop_all"));
	};

	public class LocalBinder extends Binder {
		public SoundService getService() {
			return SoundService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new LocalBinder();
	}

	public NoisePlayer.PlaybackState toggleNoise(Noise noise) {
		NoisePlayer player = this.players.remove(noise);
		if (player != null) {
			player.stop();
			return NoisePlayer.PlaybackState.STOP;
		}
		this.players.put(noise, new NoisePlayer(this, noise));
		return NoisePlayer.PlaybackState.PLAY;
	}

	/** Stops every noise after the given minutes; a later timer replaces an earlier one. */
	public void setSleepTimer(int minutes) {
		this.handler.removeCallbacks(this.stopAll);
		// An int number of minutes times a long constant gives a long, so 90 minutes becomes
		// 5,400,000 ms.
		this.handler.postDelayed(this.stopAll, minutes * DateUtils.MINUTE_IN_MILLIS);
	}
}
