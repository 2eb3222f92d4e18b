/*
 * Builds the launcher activity in Robolectric, walks its view tree into a text listing of the
 * visible labels, prints that listing, and only then checks which class the manifest names as the
 * launcher.
 */
package com.meltazo.o3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as Android does, from the launcher intent of the manifest, and prints its screen.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsOnTheAccountScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null when the manifest has no MAIN/LAUNCHER activity,
		// and then getComponent() below throws a NullPointerException.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		// setup() runs create, start, postCreate, resume and visible, so the layout is attached to
		// the window before the decor view is read.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		StringBuilder screen = new StringBuilder();
		print(activity.getWindow().getDecorView(), screen);
		System.out.println("Screen of " + launcher.getName() + ":\n" + screen);
		// The assertion comes after the print, so the screen still shows in the output when the
		// launcher is the wrong class.
		assertEquals(ShowEdit.class, launcher);
	}

	/**
	 * Walks the tree depth-first in child order. An INVISIBLE or GONE view hides its whole
	 * subtree. Each TextView, including buttons and edit fields, adds one bracketed line, using
	 * the hint while the text is empty: an empty field with the hint "Email" gives "[Email]".
	 */
	static void print(View view, StringBuilder screen) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			screen.append("[").append(text.getText().length() > 0 ? text.getText() : text.getHint()).append("]\n");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), screen);
			}
		}
	}
}
