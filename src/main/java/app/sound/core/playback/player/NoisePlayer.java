package app.sound.core.playback.player;

import android.content.Context;
import android.media.MediaPlayer;

import com.suaraburung.suarakolibrininja.model.Noise;

/**
 * Plays one noise's raw sound in a loop until it is stopped.
 */
public class NoisePlayer {

	public enum PlaybackState {
		PLAY, STOP
	}

	public final MediaPlayer mediaPlayer;

	public NoisePlayer(Context context, Noise noise) {
		this.mediaPlayer = MediaPlayer.create(context, noise.soundResId);
		this.mediaPlayer.setLooping(true);
		this.mediaPlayer.start();
	}

	public void stop() {
		this.mediaPlayer.stop();
		this.mediaPlayer.release();
	}
}
