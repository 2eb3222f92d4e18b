/*
 * Shows each network's SSID in a simple_list_item_1 row, reusing recycled rows.
 */
package com.selnevik.ip116s.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selnevik.ip116s.IP116sSSIDInfoSeri;

import java.util.List;

// The networks that the camera sees, a row with the SSID each.
public class IP116sWifiAdapter extends BaseAdapter {
	private final Context context;
	private List<IP116sSSIDInfoSeri> list;

	public IP116sWifiAdapter(Context context, List<IP116sSSIDInfoSeri> list) {
		this.context = context;
		this.list = list;
	}

	/**
	 * Only swaps the list; the caller must call notifyDataSetChanged for the rows to change.
	 */
	public void setData(List<IP116sSSIDInfoSeri> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when none is recycled; simple_list_item_1's root is the
		// TextView itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(list.get(position).getWifiSsid());
		return convertView;
	}
}
