/*
 * Shows a three-column grid of noises and keeps each row's selected look in step with playback. P
 * builds the grid and picks the list: a built-in set of twelve when the "position" value read from
 * l is 0, otherwise the list from h.j(). NoiseAdapter binds each row and gives it a
 * NoiseClickListener. f0 registers playbackReceiver for four actions and Q removes it, and while
 * it is registered each of those broadcasts makes the adapter rebind every row.
 */
package app.noise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.k.b.m;
import c.k.b.p;

import com.suaraburung.suarakolibrininja.R;
import com.suaraburung.suarakolibrininja.activities.MainActivity;
import com.suaraburung.suarakolibrininja.model.Noise;

import d.b.d.v.h;

import java.util.ArrayList;
import java.util.List;

public class NoiseListFragment extends m {

	/**
	 * The three slot lists receive indicesMod0, indicesMod1 and indicesMod2 in P; fillIds appends
	 * without clearing, so each view build adds four more entries to each list.
	 */
	public List<Integer> slotIds0 = new ArrayList<>();

	public List<Integer> slotIds1 = new ArrayList<>();

	public List<Integer> slotIds2 = new ArrayList<>();

	public RecyclerView recyclerView;

	public NoiseAdapter adapter;

	public GridLayoutManager layoutManager;

	/**
	 * Ignores the intent's content: any registered action triggers a full rebind, and
	 * onBindViewHolder then reads the selection again from the bound service.
	 */
	public BroadcastReceiver playbackReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			adapter.notifyDataSetChanged();
		}
	};

	@Override
	public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_category, container, false);
		recyclerView = view.findViewById(R.id.rec_noise);
		p activity = g();
		layoutManager = new GridLayoutManager(activity, 3);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(this.layoutManager);
		int position = l.getInt("position");
		List<Noise> noises;
		if (position != 0) {
			noises = h.j();
		} else {
			noises = new ArrayList<>();
			// Each entry passes a name, a drawable, a raw resource and a second drawable; raw
			// resources repeat, for example Kolibri Ninja 3 and Kolibri Ninja 6 both use
			// suarakolibirninjaduamnew3.
			noises.add(new Noise("Suara Kolibri Ninja 1", R.drawable.coleirotuitui1, R.raw.suarakolibirninjaduamnew1, R.drawable.noise_item_6_selector));
			noises.add(new Noise("Suara Konin 2", R.drawable.coleirotuitui2, R.raw.suarakolibirninjaduamnew2, R.drawable.noise_item_6_selector));
			noises.add(new Noise("Kolibri Ninja 3", R.drawable.coleirotuitui3, R.raw.suarakolibirninjaduamnew3, R.drawable.noise_item_6_selector));
			noises.add(new Noise("Kolibri Ninja 4", R.drawable.coleirotuitui4, R.raw.suarakolibirninjaduamnew4, R.drawable.noise_item_6_selector));
			noises.add(new Noise("Kolibri Ninja 5", R.drawable.coleirotuitui5, R.raw.suarakolibirninjaduamnew5, R.drawable.noise_item_1_selector));
			noises.add(new Noise("Kolibri Ninja 6", R.drawable.coleirotuitui6, R.raw.suarakolibirninjaduamnew3, R.drawable.noise_item_2_selector));
			noises.add(new Noise("Kolibri Ninja 7", R.drawable.coleirotuitui7, R.raw.suarakolibirninjaduamnew4, R.drawable.noise_item_6_selector));
			noises.add(new Noise("Kolibri Ninja 8", R.drawable.coleirotuitui8, R.raw.suarakolibirninjaduamnew1, R.drawable.noise_item_6_selector));
			noises.add(new Noise("Kolibri Ninja 9", R.drawable.coleirotuitui9, R.raw.suarakolibirninjaduamnew5, R.drawable.noise_item_1_selector));
			noises.add(new Noise("Kolibri Ninja 10", R.drawable.coleirotuitui10, R.raw.suarakolibirninjaduamnew2, R.drawable.noise_item_1_selector));
			noises.add(new Noise("Kolibri Ninja 11", R.drawable.coleirotuitui11, R.raw.suarakolibirninjaduamnew4, R.drawable.noise_item_1_selector));
			noises.add(new Noise("Kolibri Ninja 12", R.drawable.coleirotuitui12, R.raw.suarakolibirninjaduamnew2, R.drawable.noise_item_1_selector));
		}
		this.adapter = new NoiseAdapter(noises, position);
		recyclerView.setAdapter(this.adapter);
		// Splits positions 0 to 11 by remainder mod 3; with three spans per row, position 7 sits
		// in row 2, column 1, so it lands in slotIds1.
		fillIds(this.slotIds0, indicesMod0);
		fillIds(this.slotIds1, indicesMod1);
		fillIds(this.slotIds2, indicesMod2);
		return view;
	}

	@Override
	public void Q() {
		// unregister playbackReceiver from the local broadcast manager
		c.n.a.a instance = c.n.a.a.a(j());
		BroadcastReceiver broadcastReceiver = this.playbackReceiver;
		// Both maps are changed only while holding the lock on instance.b, the same lock f0 takes,
		// so these two never interleave.
		synchronized (instance.b) {
			// instance.b maps a receiver to its records; removing the entry returns them, or null
			// when this receiver has none, and then nothing else changes.
			ArrayList<c.n.a.a.c_2> records = instance.b.remove(broadcastReceiver);
			if (records != null) {
				for (int index = records.size() - 1; index >= 0; index--) {
					c.n.a.a.c_2 record = records.get(index);
					record.d = true;
					for (int i = 0; i < record.a.countActions(); i++) {
						String action = record.a.getAction(i);
						ArrayList<c.n.a.a.c_2> actionRecords = instance.c.get(action);
						if (actionRecords != null) {
							// Each record's filter actions are visited so instance.c loses this
							// receiver too; walking backwards keeps the remaining indices valid
							// while entries are removed, and matching is by receiver identity.
							for (int i2 = actionRecords.size() - 1; i2 >= 0; i2--) {
								c.n.a.a.c_2 actionRecord = actionRecords.get(i2);
								if (actionRecord.b == broadcastReceiver) {
									actionRecord.d = true;
									actionRecords.remove(i2);
								}
							}
							// An action left with no records is dropped from instance.c, so the
							// map keeps no empty lists.
							if (actionRecords.size() <= 0) {
								instance.c.remove(action);
							}
						}
					}
				}
			}
		}
		I = true;
	}

	@Override
	public void f0(View view, Bundle bundle) {
		// Only these four actions reach playbackReceiver; a new action must be added here for the
		// grid to refresh on it.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("stop_all");
		intentFilter.addAction("volume_changed");
		intentFilter.addAction("sound_stoped");
		intentFilter.addAction("favorite_play");
		// register playbackReceiver with the local broadcast manager
		c.n.a.a instance = c.n.a.a.a(j());
		BroadcastReceiver broadcastReceiver = this.playbackReceiver;
		synchronized (instance.b) {
			// One record is shared by both maps: it joins this receiver's list in instance.b and
			// each action's list in instance.c, and a missing list is created with capacity 1.
			c.n.a.a.c_2 record = new c.n.a.a.c_2(intentFilter, broadcastReceiver);
			ArrayList<c.n.a.a.c_2> receiverRecords = instance.b.get(broadcastReceiver);
			if (receiverRecords == null) {
				receiverRecords = new ArrayList<>(1);
				instance.b.put(broadcastReceiver, receiverRecords);
			}
			receiverRecords.add(record);
			for (int i = 0; i < intentFilter.countActions(); i++) {
				String action = intentFilter.getAction(i);
				ArrayList<c.n.a.a.c_2> actionRecords = instance.c.get(action);
				if (actionRecords == null) {
					actionRecords = new ArrayList<>(1);
					instance.c.put(action, actionRecords);
				}
				actionRecords.add(record);
			}
		}
	}

	public int[] indicesMod0 = {0, 3, 6, 9};

	public int[] indicesMod1 = {1, 4, 7, 10};

	public int[] indicesMod2 = {2, 5, 8, 11};

	public final void fillIds(List<Integer> ids, int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			ids.add(indices[i]);
		}
	}

	public class NoiseAdapter extends RecyclerView.Adapter {

		// enclosing fragment, read by NoiseClickListener
		final NoiseListFragment fragment = NoiseListFragment.this;

		public List<Noise> noises;

		/**
		 * The value of g() is cast to MainActivity when the adapter is created, so it must be that
		 * type; toggleNoise, serviceBound and soundService are all read through it.
		 */
		public MainActivity activity = (MainActivity) NoiseListFragment.this.g();

		public NoiseAdapter(List<Noise> noises, int position) {
			this.noises = noises;
		}

		@Override
		public int getItemCount() {
			return noises.size();
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			NoiseViewHolder noiseViewHolder = (NoiseViewHolder) holder;
			Noise noise = this.noises.get(position);
			// serviceBound is checked first so soundService is only read while bound; when unbound
			// every row shows as not selected.
			boolean isSelected = this.activity.serviceBound && this.activity.soundService.selectedNoises.contains(noise);
			// Both branches set the background, the text color and the typeface, because a recycled
			// holder keeps whatever the last bind left.
			if (isSelected) {
				noiseViewHolder.icon.setBackgroundResource(R.drawable.app_select_selected);
				noiseViewHolder.name.setTextColor(NoiseListFragment.this.z().getColor(R.color.color_white));
				noiseViewHolder.name.setTypeface(Typeface.createFromAsset(NoiseListFragment.this.j().getAssets(), "fonts/bold.ttf"));
			} else {
				noiseViewHolder.icon.setBackgroundResource(R.drawable.app_select_default);
				noiseViewHolder.name.setTextColor(NoiseListFragment.this.z().getColor(R.color.color_regular));
				noiseViewHolder.name.setTypeface(Typeface.createFromAsset(NoiseListFragment.this.j().getAssets(), "fonts/medium.ttf"));
			}
			noiseViewHolder.name.setText(noise.name);
			noiseViewHolder.icon.setImageResource(noise.iconResId);
			// A fresh listener on every bind replaces the one left from the holder's previous
			// item, so a tap toggles the noise now shown.
			noiseViewHolder.itemView.setOnClickListener(new NoiseClickListener(this, noise, noiseViewHolder));
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			return new NoiseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_noise, viewGroup, false));
		}

		public class NoiseViewHolder extends RecyclerView.ViewHolder {

			public ImageView icon;

			public TextView name;

			public NoiseViewHolder(View view) {
				super(view);
				icon = view.findViewById(R.id.imv_icon);
				name = view.findViewById(R.id.tv_name);
			}
		}
	}
}
