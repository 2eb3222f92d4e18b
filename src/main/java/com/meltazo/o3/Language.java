/*
 * Reuses the username layout, hides its Done button and fills a RadioGroup built at runtime with
 * one button per entry of R.array.languages. Saving happens in the group's checked-change
 * listener. For that reason the initial check in onCreate has to come before Listeners, or opening
 * the screen would save and leave at once. Cancel and the Back key both go through Back to
 * SYSTEMActivity.
 */
package com.meltazo.o3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.meltazo.ip116.BaseActivity;

// The language of the panel's prompts: the checked row is "choose"; picking one stores its code
// as the account's "language" and returns to the panel. Sends nothing.
public class Language extends BaseActivity {

	Button cancel;
	RadioGroup group;
	SharedPreferences sp;
	DBhelp bhelp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.username);
		sp = getSharedPreferences("com.meltazo.o3", Context.MODE_PRIVATE);
		bhelp = new DBhelp(this);
		FindView();
		String[] names = getResources().getStringArray(R.array.languages);
		for (int i = 0; i < names.length; i++) {
			RadioButton button = new RadioButton(this);
			// Ids start at 1, so the checked id minus one is the list index: row 0 has id 1 and is
			// stored as choose 0.
			button.setId(i + 1);
			button.setText(names[i]);
			group.addView(button);
		}
		// With nothing stored, choose defaults to 1, which checks id 2, the second row.
		group.check(sp.getInt("choose", 1) + 1);
		Listeners();
	}

	public void FindView() {
		cancel = (Button) findViewById(R.id.cancel);
		findViewById(R.id.done).setVisibility(View.GONE);
		group = new RadioGroup(this);
		((LinearLayout) findViewById(R.id.userLinear)).addView(group);
	}

	public void Listeners() {
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Back();
			}
		});
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				// The index selects from SettingActivity.LANGUAGES, so R.array.languages must list
				// the languages in that order.
				int index = checkedId - 1;
				bhelp.UPDATE("language", SettingActivity.LANGUAGES[index], Strings(filename()));
				sp.edit().putInt("choose", index).commit();
				Back();
			}
		});
	}

	public void Back() {
		startActivity(new Intent(this, SYSTEMActivity.class));
		finish();
	}

	public String filename() {
		return sp.getString("name", "");
	}

	public String Strings(String str) {
		return str.replace("'", "''");
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		if (keycode == KeyEvent.KEYCODE_BACK) {
			Back();
		}
		return false;
	}
}
