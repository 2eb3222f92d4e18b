/*
 * Each row view is inflated once and keeps its DeviceListHolder as its tag; getView binds that
 * holder to the row's camera every time and refreshes it. The adapter keeps the list passed in,
 * not a copy, so its remove also changes the caller's list.
 */
package com.meltazo.ip116.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meltazo.ip116.R;
import com.meltazo.ip116.bean.Camera;
import com.meltazo.ip116.bitmap.ImageFetcher;
import com.meltazo.ip116.holder.DeviceListHolder;

import java.util.List;

// The camera list: one DeviceListHolder per row view, kept as its tag.
public class DeviceListAdapter extends BaseAdapter {
	private final Activity mContext;
	private final List<Camera> list;
	private final ImageFetcher imageFetcher;
	private final Handler handler;

	public DeviceListAdapter(Activity context, List<Camera> list, ImageFetcher imageFetcher, Handler handler) {
		this.mContext = context;
		// Shared with the caller: changes made outside show after the next notifyDataSetChanged.
		this.list = list;
		this.imageFetcher = imageFetcher;
		this.handler = handler;
	}

	public Activity getContext() {
		return mContext;
	}

	/**
	 * Camera has no equals, so only the same object is removed; the list is then redrawn.
	 */
	public void remove(Camera camera) {
		list.remove(camera);
		notifyDataSetChanged();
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
		// The position serves as the ID, so IDs shift after a remove.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DeviceListHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.device_list_item, parent, false);
			// The row height is 9/16 of the screen width in integer pixels: 1080 wide gives 9720 /
			// 16 = 607.
			int height = mContext.getResources().getDisplayMetrics().widthPixels * 9 / 16;
			holder = new DeviceListHolder(mContext, this, imageFetcher, convertView, height, handler);
			convertView.setTag(holder);
		} else {
			holder = (DeviceListHolder) convertView.getTag();
		}
		// A recycled view may have shown another camera, so every call binds it again.
		holder.bind(list.get(position));
		holder.refreashView();
		return convertView;
	}
}
