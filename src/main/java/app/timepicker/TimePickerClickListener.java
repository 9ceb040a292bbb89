/*
 * Swaps one dialog for a time picker: a tap builds a new dialog from dialog_custom_time_picker,
 * shows it, wires its OK and cancel buttons, then dismisses the dialog given to the constructor.
 */
package app.timepicker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.shawnlin.numberpicker.NumberPicker;
import com.suaraburung.suarakolibrininja.R;
import com.suaraburung.suarakolibrininja.activities.MainActivity;

public class TimePickerClickListener implements View.OnClickListener {

	public final c.b.c.h dialog;
	public final MainActivity activity;

	public TimePickerClickListener(MainActivity activity, c.b.c.h dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		c.b.c.h.a builder = new c.b.c.h.a(this.activity);
		builder.b(R.layout.dialog_custom_time_picker);
		final c.b.c.h timePickerDialog = builder.a();
		// The window is transparent, so only the layout's own background shows around the
		// picker.
		timePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		timePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		timePickerDialog.show();
		final NumberPicker hourPicker = timePickerDialog.findViewById(R.id.hour_picker);
		final NumberPicker minPicker = timePickerDialog.findViewById(R.id.min_picker);
		// The OK listener receives the activity, both pickers and the new dialog; cancel gets only
		// the activity and the dialog.
		timePickerDialog.findViewById(R.id.imv_ok).setOnClickListener(new TimePickerOkListener(this.activity, hourPicker, minPicker, timePickerDialog));
		timePickerDialog.findViewById(R.id.imv_cancel).setOnClickListener(new TimePickerCancelListener(this.activity, timePickerDialog));
		// Dismissed last, after the picker is shown, so the earlier dialog closes only once the
		// new one is up.
		this.dialog.dismiss();
	}
}
