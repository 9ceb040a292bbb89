package d.b.d.v;

import java.util.ArrayList;

/** Stand-in for the shrunk list helper: j() hands back a new list. */
public class h {

	public static <E> ArrayList<E> j() {
		return new ArrayList<>();
	}
}
