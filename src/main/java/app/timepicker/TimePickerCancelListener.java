/*
 * Closes the timer dialog on click and leaves any sleep timer already scheduled on the service as
 * it was.
 */
package app.timepicker;

import android.view.View;

import com.suaraburung.suarakolibrininja.activities.MainActivity;

/**
 * Dismisses the picker and sets no timer.
 */
public class TimePickerCancelListener implements View.OnClickListener {

	public final c.b.c.h dialog;

	public TimePickerCancelListener(MainActivity activity, c.b.c.h dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
