/*
 * Keeps two lists per account in one private SharedPreferences file, each as a JSON array string:
 * TypeUser pairs under "user_" plus the account, and TypeZone pairs under "zone_" plus the
 * account, so account "A1" uses "user_A1" and "zone_A1". Both getters go through load and return
 * null, not an empty list, when nothing usable is saved. Each setter rebuilds the whole array and
 * overwrites its key, so a saved list is replaced, never merged.
 */
package com.meltazo.entity;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// The RFID notices and zone names of each account, kept as JSON in SharedPreferences.
public class GShare {

	private static SharedPreferences sp(Context context) {
		return context.getSharedPreferences("com.meltazo.entity", Context.MODE_PRIVATE);
	}

	/**
	 * Null both for a missing key and for text that is not a JSON array, so callers cannot tell
	 * the two apart.
	 */
	private static JSONArray load(Context context, String key) {
		String json = sp(context).getString(key, null);
		try {
			return json == null ? null : new JSONArray(json);
		} catch (JSONException e) {
			return null;
		}
	}

	public static List<TypeUser> getUserName(Context context, String account) {
		JSONArray array = load(context, "user_" + account);
		if (array == null) {
			return null;
		}
		List<TypeUser> list = new ArrayList<TypeUser>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.optJSONObject(i);
			TypeUser tu = new TypeUser();
			// optString gives an empty string for a missing key, so a field saved as null, which
			// JSONObject.put leaves out, reads back as an empty string.
			tu.setName(o.optString("name"));
			tu.setContent(o.optString("content"));
			list.add(tu);
		}
		return list;
	}

	public static void setUserName(Context context, String account, List<TypeUser> list) {
		JSONArray array = new JSONArray();
		try {
			for (TypeUser tu : list) {
				array.put(new JSONObject().put("name", tu.getName()).put("content", tu.getContent()));
			}
		} catch (JSONException e) {
			return;
		}
		// commit writes synchronously; if a put threw, the method has already returned and the old
		// list stays saved.
		sp(context).edit().putString("user_" + account, array.toString()).commit();
	}

	public static List<TypeZone> getShareZone(Context context, String account) {
		JSONArray array = load(context, "zone_" + account);
		if (array == null) {
			return null;
		}
		List<TypeZone> list = new ArrayList<TypeZone>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.optJSONObject(i);
			TypeZone tz = new TypeZone();
			tz.setName(o.optString("name"));
			tz.setNameName(o.optString("nameName"));
			list.add(tz);
		}
		return list;
	}

	public static void setShareZone(Context context, String account, List<TypeZone> list) {
		JSONArray array = new JSONArray();
		try {
			for (TypeZone tz : list) {
				array.put(new JSONObject().put("name", tz.getName()).put("nameName", tz.getNameName()));
			}
		} catch (JSONException e) {
			return;
		}
		sp(context).edit().putString("zone_" + account, array.toString()).commit();
	}
}
