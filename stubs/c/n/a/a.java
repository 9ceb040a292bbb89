package c.n.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the shrunk local broadcast manager: the app's one instance, its receivers (b) and
 * actions (c), which the fragment registers into and unregisters from itself.
 */
public class a {

	public static a instance;

	public final Context context;

	public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();

	public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();

	public a(Context context) {
		this.context = context;
	}

	public static synchronized a a(Context context) {
		if (instance == null) {
			instance = new a(context.getApplicationContext());
		}
		return instance;
	}

	/** Delivers the intent to each live record registered under its action. */
	public void sendBroadcast(Intent intent) {
		ArrayList<c_2> records;
		synchronized (this.b) {
			records = new ArrayList<>(this.c.getOrDefault(intent.getAction(), new ArrayList<>()));
		}
		for (c_2 record : records) {
			if (!record.d) {
				record.b.onReceive(this.context, intent);
			}
		}
	}

	public static class c_2 {

		public final IntentFilter a;
		public final BroadcastReceiver b;
		public boolean d;

		public c_2(IntentFilter filter, BroadcastReceiver receiver) {
			this.a = filter;
			this.b = receiver;
		}
	}
}
