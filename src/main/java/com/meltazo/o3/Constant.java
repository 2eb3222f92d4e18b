package com.meltazo.o3;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Constant {
	// How long, in seconds, the next Process() spinner waits for the panel's reply.
	public static int Second = 30;
	private static ProgressDialog myprogress;

	// The layout figures are given for a 720 x 1280 screen and scaled to the real one.
	public static int GetWidth(float value, int screenWidth) {
		// Rounds to the nearest pixel: 100 on a 1080-wide screen gives 100 * 1080 / 720 + 0.5 =
		// 150.5, so 150.
		return (int) (value * screenWidth / 720.0f + 0.5f);
	}

	public static int GetHeight(float value, int screenHeight) {
		// 100 on a 1920-high screen gives 150.
		return (int) (value * screenHeight / 1280.0f + 0.5f);
	}

	/**
	 * Shows a spinner that cannot be cancelled. It dismisses itself after Second seconds unless
	 * Close() comes first.
	 */
	public static void Process(Context context) {
		final ProgressDialog progress = new ProgressDialog(context);
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setMessage(context.getResources().getString(R.string.wait));
		progress.setIndeterminate(false);
		progress.setCancelable(false);
		progress.show();
		// Only the latest spinner is kept for Close(); an earlier one then ends only on its timer.
		myprogress = progress;
		// Second is read now, so a later change does not alter the timeout of a spinner already
		// shown.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (progress.isShowing()) {
					progress.dismiss();
				}
			}
		}, Second * 1000L);
	}

	public static void Close() {
		if (myprogress != null && myprogress.isShowing()) {
			myprogress.dismiss();
		}
		myprogress = null;
	}
}
