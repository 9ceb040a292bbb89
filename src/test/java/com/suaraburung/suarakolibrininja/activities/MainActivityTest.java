/*
 * Runs MainActivity under Robolectric with a real SoundService bound to it. The tests drive the
 * noise grid, the broadcasts and the timer dialogs by clicks, then check the service's map, the
 * tile backgrounds and the adapter. Each test gets a fresh broadcast manager instance and a main
 * looper that it advances by hand to fire posted work and the sleep timer.
 */
package com.suaraburung.suarakolibrininja.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.noise.NoiseListFragment;
import app.sound.core.playback.SoundService;

import com.shawnlin.numberpicker.NumberPicker;
import com.suaraburung.suarakolibrininja.R;
import com.suaraburung.suarakolibrininja.model.Noise;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	SoundService service;
	MainActivity activity;
	RecyclerView grid;

	@Before
	public void setUp() {
		// Drops the instance left by an earlier test, so that each test's receivers are registered
		// into a new, empty manager.
		c.n.a.a.instance = null;
		// Every sound reports a 36,000,000 ms duration and no preparation delay, so
		// MediaPlayer.create succeeds and the player counts as playing.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(36000000, 0));
		Application application = RuntimeEnvironment.getApplication();
		service = Robolectric.setupService(SoundService.class);
		// Hands this service's binder to bindService, so the activity talks to the same instance
		// the tests inspect.
		shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(application, SoundService.class), service.onBind(null));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		grid = activity.findViewById(R.id.rec_noise);
	}

	Noise noise(int position) {
		return ((NoiseListFragment.NoiseAdapter) grid.getAdapter()).noises.get(position);
	}

	TextView name(int position) {
		return grid.getChildAt(position).findViewById(R.id.tv_name);
	}

	int background(int position) {
		ImageView icon = grid.getChildAt(position).findViewById(R.id.imv_icon);
		// Compares the resource id the background was created from, which tells the selected
		// drawable from the default one.
		return shadowOf(icon.getBackground()).getCreatedFromResId();
	}

	void assertIdle(int... positions) {
		for (int position : positions) {
			assertEquals(R.drawable.app_select_default, background(position));
		}
	}

	@Test
	public void launchShowsTwelveIdleTilesThreeARow() {
		assertEquals(12, grid.getChildCount());
		assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
		assertEquals("Suara Kolibri Ninja 1", name(0).getText().toString());
		assertEquals("Kolibri Ninja 12", name(11).getText().toString());
		assertIdle(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
	}

	@Test
	public void tapPlaysThenStopsItsNoise() {
		grid.getChildAt(4).performClick();
		assertTrue(service.players.get(noise(4)).mediaPlayer.isPlaying());
		assertEquals(R.drawable.app_select_selected, background(4));
		assertEquals("fonts/bold.ttf", shadowOf(name(4).getTypeface()).getFontDescription().getFamilyName());
		grid.getChildAt(4).performClick();
		assertFalse(service.selectedNoises.contains(noise(4)));
		assertIdle(4);
	}

	@Test
	public void soundStoppedBroadcastRedrawsFromTheService() {
		grid.getChildAt(0).performClick();
		grid.getChildAt(1).performClick();
		// Stops noise 1 on the service without the grid seeing it. The broadcast then makes the
		// grid redraw from the service, so tile 0 stays selected and tile 1 goes idle.
		service.toggleNoise(noise(1));
		c.n.a.a.a(activity).sendBroadcast(new Intent("sound_stoped"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(R.drawable.app_select_selected, background(0));
		assertIdle(1);
	}

	Dialog openPicker() {
		activity.findViewById(R.id.btn_timer).performClick();
		Dialog menu = ShadowDialog.getLatestDialog();
		menu.findViewById(R.id.tv_custom_time).performClick();
		// Picking custom time must close the menu, so the latest dialog returned is the picker.
		assertFalse(menu.isShowing());
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void sleepTimerStopsEveryNoiseAndCancelSetsNone() {
		grid.getChildAt(0).performClick();
		grid.getChildAt(1).performClick();
		Dialog picker = openPicker();
		picker.findViewById(R.id.imv_cancel).performClick();
		assertFalse(picker.isShowing());
		// Two idle minutes with both noises still selected show that cancel scheduled nothing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		assertEquals(2, service.selectedNoises.size());
		picker = openPicker();
		((NumberPicker) picker.findViewById(R.id.min_picker)).setValue(1);
		picker.findViewById(R.id.imv_ok).performClick();
		assertFalse(picker.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertTrue(service.selectedNoises.isEmpty());
		assertIdle(0, 1);
	}

	@Test
	public void broadcastReachesOnlyItsActionsAndNothingOfTheReceiverOutlivesTheView() {
		int[] changes = {0};
		grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				changes[0]++;
			}
		});
		c.n.a.a manager = c.n.a.a.a(activity);
		manager.sendBroadcast(new Intent("other"));
		manager.sendBroadcast(new Intent("volume_changed"));
		// The unregistered "other" action reaches nobody, while "volume_changed" causes exactly
		// one full adapter change.
		assertEquals(1, changes[0]);
		activity.getSupportFragmentManager().beginTransaction().remove(activity.getSupportFragmentManager().findFragmentById(R.id.container)).commitNow();
		// commitNow ran the view teardown synchronously. Empty receiver and action maps show that
		// the fragment unregistered everything it added.
		assertTrue(manager.b.isEmpty());
		assertTrue(manager.c.isEmpty());
	}
}
