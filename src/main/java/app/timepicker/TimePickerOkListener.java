/*
 * On click, turns the two number pickers into a count of minutes for the bound service's sleep
 * timer, then closes the dialog.
 */
package app.timepicker;

import android.view.View;

import com.shawnlin.numberpicker.NumberPicker;
import com.suaraburung.suarakolibrininja.activities.MainActivity;

/**
 * Sets the service's sleep timer to the picked hours and minutes, then dismisses the picker.
 */
public class TimePickerOkListener implements View.OnClickListener {

	public final MainActivity activity;
	public final NumberPicker hourPicker;
	public final NumberPicker minPicker;
	public final c.b.c.h dialog;

	public TimePickerOkListener(MainActivity activity, NumberPicker hourPicker, NumberPicker minPicker, c.b.c.h dialog) {
		this.activity = activity;
		this.hourPicker = hourPicker;
		this.minPicker = minPicker;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// For example, 1 hour and 30 minutes gives 90. soundService is null until the service
		// connects.
		this.activity.soundService.setSleepTimer(this.hourPicker.getValue() * 60 + this.minPicker.getValue());
		this.dialog.dismiss();
	}
}
