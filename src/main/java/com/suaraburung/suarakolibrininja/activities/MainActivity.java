/*
 * Binds SoundService on create and keeps the instance its binder hands back, which toggleNoise and
 * the timer listeners call. The noise list fragment is added once. The timer button opens a dialog
 * whose custom-time row opens the picker.
 */
package com.suaraburung.suarakolibrininja.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import app.noise.NoiseListFragment;
import app.sound.core.playback.SoundService;
import app.sound.core.playback.player.NoisePlayer;
import app.timepicker.TimePickerClickListener;

import com.suaraburung.suarakolibrininja.R;
import com.suaraburung.suarakolibrininja.model.Noise;

/**
 * The launcher: binds the sound service, shows the noise grid and opens the sleep timer.
 */
public class MainActivity extends c.k.b.p {

	/**
	 * Null until onServiceConnected runs. Binding is asynchronous, so that happens after onCreate
	 * returns.
	 */
	public SoundService soundService;

	public boolean serviceBound;

	public final ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			soundService = ((SoundService.LocalBinder) service).getService();
			serviceBound = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			serviceBound = false;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		bindService(new Intent(this, SoundService.class), this.connection, BIND_AUTO_CREATE);
		// Only on a fresh start: after recreation the fragment manager restores the fragment
		// itself, and adding it again would show two.
		if (savedInstanceState == null) {
			NoiseListFragment fragment = new NoiseListFragment();
			Bundle arguments = new Bundle();
			arguments.putInt("position", 0);
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
		}
		findViewById(R.id.btn_timer).setOnClickListener(view -> {
			c.b.c.h dialog = new c.b.c.h.a(this).b(R.layout.dialog_timer).a();
			dialog.show();
			// The dialog's views exist only once it has been shown, so findViewById must come
			// after show().
			dialog.findViewById(R.id.tv_custom_time).setOnClickListener(new TimePickerClickListener(this, dialog));
		});
	}

	public NoisePlayer.PlaybackState toggleNoise(Noise noise) {
		return this.soundService.toggleNoise(noise);
	}
}
