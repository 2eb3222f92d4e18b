/*
 * An Activity with nothing added, extended by DeviceSetActivity.
 */
package com.meltazo.ip116;

import android.app.Activity;

public class BaseActivity extends Activity {
}
