package com.selnevik.ip116s.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltazo.ip116plus.R;

// The page shown when the camera is online in the account.
public class IP116sAPSuccessfullyFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The page is a single TextView with the success text; no layout is inflated and container
		// is not used.
		TextView view = new TextView(getActivity());
		view.setText(R.string.selnevik_ap_success);
		return view;
	}
}
