package c.k.b;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for the shrunk name of the activity that hosts fragments: androidx FragmentActivity. */
public class p extends FragmentActivity {
}
