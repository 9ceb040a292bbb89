package c.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

/** Stand-in for the shrunk alert dialog name and its builder a: hands on to android.app.AlertDialog. */
public class h extends AlertDialog {

	public h(Context context) {
		super(context);
	}

	public static class a {

		public final Context context;
		public int layout;

		public a(Context context) {
			this.context = context;
		}

		public a b(int layout) {
			this.layout = layout;
			return this;
		}

		public h a() {
			h dialog = new h(this.context);
			dialog.setView(LayoutInflater.from(this.context).inflate(this.layout, null));
			return dialog;
		}
	}
}
