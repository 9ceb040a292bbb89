/*
 * Forwards androidx Fragment view creation and teardown to the hooks P, f0 and Q, copying the
 * arguments into l first.
 */
package c.k.b;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the shrunk Fragment name: hands on to androidx.fragment.app.Fragment, whose
 * lifecycle runs P, f0 and Q.
 */
public class m extends Fragment {

	public Bundle l;

	public boolean I;

	public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	public void f0(View view, Bundle bundle) {
	}

	public void Q() {
		I = true;
	}

	public p g() {
		return (p) getActivity();
	}

	public Context j() {
		return getContext();
	}

	public Resources z() {
		return getResources();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		l = getArguments();
		return P(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		f0(view, bundle);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Q();
	}
}
