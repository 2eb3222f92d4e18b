/*
 * Makes an account the current one for the settings screens. Enter writes it as the preference
 * "name", which they read, and stores the number under "host_number" for it in DBhelp before going
 * to SYSTEMActivity. An "account" extra pre-fills the name and that account's stored number;
 * without it both fields start empty.
 */
package com.meltazo.o3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.meltazo.ip116.BaseActivity;

// The account screen: the account name and the panel's phone number, to which every SMS goes.
public class ShowEdit extends BaseActivity {

	EditText Account;
	EditText Number;
	Button Enter;
	SharedPreferences preferences;
	DBhelp bhelp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.showedit);
		preferences = getSharedPreferences("com.meltazo.o3", Context.MODE_PRIVATE);
		bhelp = new DBhelp(this);
		FindView();
		Listeners();
		String account = getIntent().getStringExtra("account");
		if (account != null) {
			Account.setText(account);
			Number.setText(bhelp.STATUE("host_number", Strings(account)));
		}
	}

	public void FindView() {
		Account = (EditText) findViewById(R.id.edit_account);
		Number = (EditText) findViewById(R.id.edit_number);
		Enter = (Button) findViewById(R.id.enter);
	}

	public void Listeners() {
		Enter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String account = Account.getText().toString().trim();
				String number = Number.getText().toString().trim();
				// Both fields must be non-empty after trimming, or a toast is shown and nothing is
				// saved.
				if (account.length() == 0 || number.length() == 0) {
					Toast.makeText(ShowEdit.this, getResources().getString(R.string.empty), Toast.LENGTH_SHORT).show();
					return;
				}
				// commit writes before returning, so the next screen already reads the new name.
				preferences.edit().putString("name", account).commit();
				bhelp.UPDATE("host_number", number, Strings(account));
				startActivity(new Intent(ShowEdit.this, SYSTEMActivity.class));
				finish();
			}
		});
	}

	/**
	 * Doubles single quotes in the account key, e.g. "O'Brien" becomes "O''Brien", as in each
	 * DBhelp call of these screens.
	 */
	public String Strings(String str) {
		return str.replace("'", "''");
	}
}
