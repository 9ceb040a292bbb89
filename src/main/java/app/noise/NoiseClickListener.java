/*
 * Handles a tap on one noise row: it asks the activity to toggle that noise, then restyles the
 * row's icon background and name typeface from the returned playback state. The adapter, noise and
 * holder are fixed when the row is bound.
 */
package app.noise;

import android.graphics.Typeface;
import android.view.View;

import app.sound.core.playback.player.NoisePlayer;

import com.suaraburung.suarakolibrininja.R;
import com.suaraburung.suarakolibrininja.model.Noise;

public class NoiseClickListener implements View.OnClickListener {

	public final NoiseListFragment.NoiseAdapter adapter;
	public final Noise noise;
	public final NoiseListFragment.NoiseAdapter.NoiseViewHolder holder;

	public NoiseClickListener(NoiseListFragment.NoiseAdapter noiseAdapter, Noise noise, NoiseListFragment.NoiseAdapter.NoiseViewHolder noiseViewHolder) {
		this.adapter = noiseAdapter;
		this.noise = noise;
		this.holder = noiseViewHolder;
	}

	@Override
	public void onClick(View view) {
		NoisePlayer.PlaybackState state = this.adapter.activity.toggleNoise(this.noise);
		// Only PLAY and STOP change the row; any other returned state leaves its look as it was,
		// and the text color is left to the next bind.
		if (state == NoisePlayer.PlaybackState.PLAY) {
			this.holder.icon.setBackgroundResource(R.drawable.app_select_selected);
			this.holder.name.setTypeface(Typeface.createFromAsset(this.adapter.fragment.j().getAssets(), "fonts/bold.ttf"));
		} else if (state == NoisePlayer.PlaybackState.STOP) {
			this.holder.icon.setBackgroundResource(R.drawable.app_select_default);
			this.holder.name.setTypeface(Typeface.createFromAsset(this.adapter.fragment.j().getAssets(), "fonts/medium.ttf"));
		}
	}
}
