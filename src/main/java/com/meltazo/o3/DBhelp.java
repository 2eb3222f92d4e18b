/*
 * One table, setting(name, item, value), lives in o3.db at version 1; STATUE reads a value and
 * UPDATE writes one. Each call opens the helper's database and closes it before returning.
 */
package com.meltazo.o3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The settings of each account: one row per account name and item. Callers pass the name
// already escaped for an SQL string literal (their Strings()).
public class DBhelp extends SQLiteOpenHelper {

	public DBhelp(Context context) {
		super(context, "o3.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The table has no key, so only UPDATE's update-before-insert keeps one row per name and
		// item.
		db.execSQL("create table setting(name text, item text, value text)");
	}

	/**
	 * Version 1 is the only version, so there is nothing to migrate.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Returns the first matching value, or null when the name has no row for the item.
	 */
	public String STATUE(String item, String name) {
		Cursor cursor = getReadableDatabase().rawQuery("select value from setting where name='" + name
				+ "' and item=?", new String[] { item });
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			// The string was already read before the cursor and the database are closed.
			cursor.close();
			close();
		}
	}

	public void UPDATE(String item, String value, String name) {
		ContentValues values = new ContentValues();
		values.put("value", value);
		String where = "name='" + name + "' and item=?";
		SQLiteDatabase db = getWritableDatabase();
		// No row updated means none exists yet: a first UPDATE("delay", "30", n) inserts, and a
		// later one with "45" only updates that row.
		if (db.update("setting", values, where, new String[] { item }) == 0) {
			db.execSQL("insert into setting(name, item, value) values('" + name + "', ?, ?)",
					new Object[] { item, value });
		}
		close();
	}
}
