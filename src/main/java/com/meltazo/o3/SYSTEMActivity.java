/*
 * Runs the alarm-panel control screen: a three-page ViewPager whose first page sends SMS commands,
 * and whose other two pages open settings screens. onCreate inflates the pages, caches every
 * widget in fields, then calls LayoutParams() and Listeners(), which both dereference those
 * fields. Click handlers send short SMS bodies to the host number stored through DBhelp. They also
 * save the arm state there and call Constant.Process. While the activity is started, Myreciver
 * listens for incoming SMS; a message from the host number is posted through MessageHandler, which
 * shows it in Dialog(). The selected page is kept in SharedPreferences under "item" so the screen
 * reopens on the same page.
 */
package com.meltazo.o3;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;

import java.util.ArrayList;

/**
 * Widgets on page 2 (layout2) sit at indexes 0–5 of Framelayout, Arrow and showTextView; widgets
 * on page 3 (layout3) sit at indexes 6–10. The touch handler and the listeners pick rows by these
 * indexes.
 */
@SuppressLint({ "InflateParams", "RtlHardcoded", "ClickableViewAccessibility" })
public class SYSTEMActivity extends BaseActivity {
	private ViewPager viewPager;  // viewpager对象
	private ArrayList<View> pageViews; //动态集合
	private ViewGroup main, group; // main包含group和viewpager,group為點集合
	private ImageView imageView, imageView1; //imageView用于创建点
	private ImageView[] imageViews; //imageViews 是点
	LayoutInflater inflater;
	MessageHandler handler;
	private View layout1, layout2, layout3;
	DBhelp bhelp;
	SharedPreferences preferences;
	
	ProgressDialog myprogress;
	Myreciver myreciver;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Taken on the thread running onCreate, the UI thread, so messages posted by the SMS
		// receiver are handled where dialogs may be shown.
		Looper looper = Looper.myLooper();
		preferences = getSharedPreferences("com.meltazo.o3",
				Context.MODE_PRIVATE);
		handler = new MessageHandler(looper);
		bhelp = new DBhelp(SYSTEMActivity.this);
		inflater = getLayoutInflater();
		// The three pages are inflated once and kept for the activity's lifetime; the adapter
		// reattaches these same View objects rather than inflating new ones.
		pageViews = new ArrayList<View>();
		layout1 = inflater.inflate(R.layout.layout1, null);
		layout2 = inflater.inflate(R.layout.layout2, null);
		layout3 = inflater.inflate(R.layout.layout3, null);
		pageViews.add(layout1);
		pageViews.add(layout2);
		pageViews.add(layout3);
	
		// Every field lookup below must run before LayoutParams() and Listeners(), which use these
		// fields without null checks.
		Back1 = (Button) layout1.findViewById(R.id.back1);
		Back2 = (Button) layout2.findViewById(R.id.back2);
		Back3 = (Button) layout3.findViewById(R.id.back3);
		Info1 = (Button) layout1.findViewById(R.id.info1);
		Info2 = (Button) layout2.findViewById(R.id.info2);
		Info3 = (Button) layout3.findViewById(R.id.info3);
		
		DeleteRfid = (ImageView) layout2.findViewById(R.id.picdeleterfid);
		language = (ImageView) layout2.findViewById(R.id.piclanguage);
		callandmessage = (ImageView) layout2.findViewById(R.id.picstoreno);
		Rfidnum = (ImageView) layout2.findViewById(R.id.picreminder);
		onecard = (ImageView) layout2.findViewById(R.id.piconecard);
		changezone = (ImageView) layout2.findViewById(R.id.picchangezonename);

		username = (ImageView) layout3.findViewById(R.id.picusername);
		delay = (ImageView) layout3.findViewById(R.id.picdelaytime);
		volandtime = (ImageView) layout3.findViewById(R.id.picvolandtime);
		password = (ImageView) layout3.findViewById(R.id.picpassword);
		alonedelay = (ImageView) layout3.findViewById(R.id.picalonedelay);

		Framelayout[0] = (FrameLayout) layout2.findViewById(R.id.language);
		Framelayout[1] = (FrameLayout) layout2.findViewById(R.id.storeno);
		Framelayout[2] = (FrameLayout) layout2.findViewById(R.id.reminder);
		Framelayout[3] = (FrameLayout) layout2.findViewById(R.id.deleterfid);
		Framelayout[4] = (FrameLayout) layout2.findViewById(R.id.onecard);
		Framelayout[5] = (FrameLayout) layout2.findViewById(R.id.changezonename);
		Framelayout[6] = (FrameLayout) layout3.findViewById(R.id.username);
		Framelayout[7] = (FrameLayout) layout3.findViewById(R.id.delaytime);
		Framelayout[8] = (FrameLayout) layout3.findViewById(R.id.volandtime);
		Framelayout[9] = (FrameLayout) layout3.findViewById(R.id.password);
		Framelayout[10] = (FrameLayout) layout3.findViewById(R.id.alonedelay);

		Arrow[0] = (ImageView) layout2.findViewById(R.id.arrow1);
		Arrow[1] = (ImageView) layout2.findViewById(R.id.arrow2);
		Arrow[2] = (ImageView) layout2.findViewById(R.id.arrow3);
		Arrow[3] = (ImageView) layout2.findViewById(R.id.arrow4);
		Arrow[4] = (ImageView) layout2.findViewById(R.id.arrow5);
		Arrow[5] = (ImageView) layout2.findViewById(R.id.arrow6);
		Arrow[6] = (ImageView) layout3.findViewById(R.id.arrow7);
		Arrow[7] = (ImageView) layout3.findViewById(R.id.arrow8);
		Arrow[8] = (ImageView) layout3.findViewById(R.id.arrow9);
		Arrow[9] = (ImageView) layout3.findViewById(R.id.arrow10);
		Arrow[10] = (ImageView) layout3.findViewById(R.id.arrow11);

		Arm = (Button) layout1.findViewById(R.id.arm);
		Disarm = (Button) layout1.findViewById(R.id.disarm);
		Athome = (Button) layout1.findViewById(R.id.athome);
		message = (Button) layout1.findViewById(R.id.leavemess);
		phones = (Button) layout1.findViewById(R.id.monitors);
		phone = (Button) layout1.findViewById(R.id.monitor);
		
		BTarm = (TextView) layout1.findViewById(R.id.btarm);
		BTdisarm = (TextView) layout1.findViewById(R.id.btdisarm);
		BTathome = (TextView) layout1.findViewById(R.id.btathome);
		BTmessage = (TextView) layout1.findViewById(R.id.btmessage);
		BTmonitor = (TextView) layout1.findViewById(R.id.btmonitor);
		EnterIpc = (Button) layout1.findViewById(R.id.enteripc);
		
		showTextView[0] = (TextView) layout2.findViewById(R.id.textlanguage);
		showTextView[1] = (TextView) layout2.findViewById(R.id.textcallandmessage);
		showTextView[2] = (TextView) layout2.findViewById(R.id.textreminder);
		showTextView[3] = (TextView) layout2.findViewById(R.id.textrfid);
		showTextView[4] = (TextView) layout2.findViewById(R.id.textonecard);
		showTextView[5] = (TextView) layout2.findViewById(R.id.textchangezonename);
		showTextView[6] = (TextView) layout3.findViewById(R.id.textusername);
		showTextView[7] = (TextView) layout3.findViewById(R.id.textdelaytime);
		showTextView[8] = (TextView) layout3.findViewById(R.id.textvolandtime);
		showTextView[9] = (TextView) layout3.findViewById(R.id.textpassword);
		showTextView[10] = (TextView) layout3.findViewById(R.id.textalonedelay);

		// One dot per page, so the array length follows pageViews (three here).
		imageViews = new ImageView[pageViews.size()]; // 小圆点，页面的个数
		main = (ViewGroup) inflater.inflate(R.layout.main, null);
		group = (ViewGroup) main.findViewById(R.id.viewGroup);
		viewPager = (ViewPager) main.findViewById(R.id.guidePages);
		imageView1 = (ImageView) main.findViewById(R.id.backview0);

		// Dot size is about 3.2% of the screen width, rounded to the nearest pixel: on a
		// 720-pixel-wide screen, 720 × 0.03175 + 0.5 = 23.36, cast to 23 px square.
		for (int i = 0; i < pageViews.size(); i++) {
			imageView = new ImageView(SYSTEMActivity.this);
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int imageWidth = dm.widthPixels;

			LinearLayout.LayoutParams paras = new LinearLayout.LayoutParams(
					(int) (imageWidth * 0.03175f + 0.5f),
					(int) (imageWidth * 0.03175f + 0.5f));
			paras.rightMargin = 10; // 設置點之間的距離
			imageView.setLayoutParams(paras);

			imageViews[i] = imageView; // 把每個點存入imageView數組

			// Only the first dot starts highlighted (point_b); onPageSelected moves the highlight
			// later.
			if (i == 0) {
				imageViews[i].setBackgroundResource(R.drawable.point_b);
			} else {
				imageViews[i].setBackgroundResource(R.drawable.point_a);
			}
			group.addView(imageViews[i]); // 將imageView添加到了group集合中
			
		}
		setContentView(main);
		viewPager.setAdapter(new GuidePageAdapter()); // 设置页面适配器
		viewPager.setOnPageChangeListener(new GuidePageChangeListener()); 
		// Reopens on the page saved by onPageSelected; the back buttons reset it to 0 before
		// leaving.
		currentPage = preferences.getInt("item", 0);
		viewPager.setCurrentItem(currentPage);
		LayoutParams();
		Listeners();
		// On first use for this account no language row exists, so language "1" is stored and
		// mirrored in the "choose" preference.
		if (bhelp.STATUE("language", Strings(filename())) == null) {
			bhelp.UPDATE("language", "1", Strings(filename()));
			preferences.edit().putInt("choose", 1).commit();
		}
		// Restores the highlight of the arm buttons from the stored state: "0" marks Disarm, "1"
		// Arm, "2" At home. Any other value, or no value, leaves the layout defaults.
		if (bhelp.STATUE(Constants.ARM, Strings(filename())) != null) {
			if (bhelp.STATUE(Constants.ARM, Strings(filename())).equals("0")) {
				Arm.setBackgroundResource(R.drawable.o3_btn1_default);
				Disarm.setBackgroundResource(R.drawable.o3_btn3_click);
				Athome.setBackgroundResource(R.drawable.o3_btn2_default);
			} else if (bhelp.STATUE(Constants.ARM, Strings(filename())).equals("1")) {
				Disarm.setBackgroundResource(R.drawable.o3_btn3_default);
				Arm.setBackgroundResource(R.drawable.o3_btn1_click);
				Athome.setBackgroundResource(R.drawable.o3_btn2_default);
			} else if (bhelp.STATUE(Constants.ARM, Strings(filename())).equals("2")) {
				Disarm.setBackgroundResource(R.drawable.o3_btn3_default);
				Arm.setBackgroundResource(R.drawable.o3_btn1_default);
				Athome.setBackgroundResource(R.drawable.o3_btn2_click);
			}
		}

	}

	// Every DBhelp call passes this account name through Strings() first.
	public String filename() {

		return preferences.getString("name", "");
	}

	public void Listeners() {
		// Framelayout[3] (delete RFID) is left out here; it gets a click listener below that asks
		// for confirmation instead of opening a screen.
		EnterNextUI(Framelayout[0], Language.class);
		EnterNextUI(Framelayout[1], StoreNumber.class);
		EnterNextUI(Framelayout[2], RFID.class);
		EnterNextUI(Framelayout[4], OneCard.class);
		EnterNextUI(Framelayout[5], Zone1.class);
		EnterNextUI(Framelayout[6], UserName.class);
		EnterNextUI(Framelayout[7], Delay.class);
		EnterNextUI(Framelayout[8], VolAndTime.class);
		EnterNextUI(Framelayout[9], Password.class);
		EnterNextUI(Framelayout[10], AloneDelay.class);
		
		EnterIpc.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(SYSTEMActivity.this,IP116TypeActivity.class));
			}
		});
		// BACK
		Back1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				preferences.edit().putInt("item", 0).commit();
				Intent intent = new Intent(SYSTEMActivity.this, ShowEdit.class);
				startActivity(intent);
				SYSTEMActivity.this.finish();
			}
		});

		Back2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				preferences.edit().putInt("item", 0).commit();
				Intent intent = new Intent(SYSTEMActivity.this, ShowEdit.class);
				startActivity(intent);
				SYSTEMActivity.this.finish();
			}
		});

		Back3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				preferences.edit().putInt("item", 0).commit();
				Intent intent = new Intent(SYSTEMActivity.this, ShowEdit.class);
				startActivity(intent);
				SYSTEMActivity.this.finish();
			}
		});
		
		// The host number is read once, when Listeners() runs, so every button below sends to the
		// number stored at that moment. DeleteRFID() reads it again on each confirmation.
		final String phonenumber = bhelp.STATUE("host_number",Strings(filename()));
		final SmsManager manager = SmsManager.getDefault();
		//Page1 對應的事件
		Arm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The SMS body sent here matches the state saved below: Arm sends "1" and stores
				// "1", Disarm "0", At home "2". onCreate reads this value back to restore the
				// button highlight.
				manager.sendTextMessage(phonenumber, null, "1", null, null);
				Arm.setBackgroundResource(R.drawable.o3_btn1_click);
				Disarm.setBackgroundResource(R.drawable.o3_btn3_default);
				Athome.setBackgroundResource(R.drawable.o3_btn2_default);
				bhelp.UPDATE(Constants.ARM, "1", Strings(filename()));
				Constant.Second = 30;
				Constant.Process(SYSTEMActivity.this);
			}
		});
		
		Disarm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				manager.sendTextMessage(phonenumber, null, "0", null, null);
				Arm.setBackgroundResource(R.drawable.o3_btn1_default);
				Disarm.setBackgroundResource(R.drawable.o3_btn3_click);
				Athome.setBackgroundResource(R.drawable.o3_btn2_default);
				bhelp.UPDATE(Constants.ARM, "0", Strings(filename()));
				Constant.Second = 30;
				Constant.Process(SYSTEMActivity.this);
			}
		});
		
		Athome.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				manager.sendTextMessage(phonenumber, null, "2", null, null);
				Arm.setBackgroundResource(R.drawable.o3_btn1_default);
				Disarm.setBackgroundResource(R.drawable.o3_btn3_default);
				Athome.setBackgroundResource(R.drawable.o3_btn2_click);
				bhelp.UPDATE(Constants.ARM, "2", Strings(filename()));
				Constant.Second = 30;
				Constant.Process(SYSTEMActivity.this);
			}
		});
		
		message.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				manager.sendTextMessage(phonenumber, null, "4", null, null);
				// The message and monitor commands use 10 for Constant.Second, while the arm-state
				// and info commands use 30. Neither of these two commands changes the stored arm
				// state.
				Constant.Second = 10;
				Constant.Process(SYSTEMActivity.this);
			}
		});
		//監聽
		phone.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				manager.sendTextMessage(phonenumber, null, "3", null, null);
				Constant.Second = 10;
				Constant.Process(SYSTEMActivity.this);
			}
		});
		// 刪除RFID
		Framelayout[3].setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				DeleteRFID();
			}
		});
		
		
		//Info1 對應的事件
		Info1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				manager.sendTextMessage(phonenumber, null, "00", null, null);
				Constant.Second = 30;
				Constant.Process(SYSTEMActivity.this);
			}
		});
		
		Info2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				manager.sendTextMessage(phonenumber, null, "00", null, null);
				Constant.Second = 30;
				Constant.Process(SYSTEMActivity.this);
			}
		});
		
		Info3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				manager.sendTextMessage(phonenumber, null, "00", null, null);
				Constant.Second = 30;
				Constant.Process(SYSTEMActivity.this);
			}
		});
		
	}

	// Opens cls when a press on the row ends. On press, the row turns blue and Constants.Padding
	// is set for the next screen: 10 for the volume-and-time row (index 8), and 100 × density for
	// the delay rows (indexes 7 and 10), e.g. 200 at density 2.0. Other rows leave Padding
	// unchanged.
	public void EnterNextUI(final FrameLayout Layout, final Class<?> cls) {

		Layout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					Layout.setBackgroundResource(R.color.blue);
					if (Layout.equals(Framelayout[8]))
						Constants.Padding = 10;
					else if (Layout.equals(Framelayout[7]) || Layout.equals(Framelayout[10])) {
						Constants.Padding = (int) (100 * density);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					break;
				// Only a release starts the screen; a cancelled gesture (e.g. the pager taking
				// over a swipe) just restores the background.
				case MotionEvent.ACTION_UP:
					Layout.setBackgroundResource(R.color.backgroundcolor);
					Intent intent = new Intent(SYSTEMActivity.this, cls);
					startActivity(intent);
					break;
				case MotionEvent.ACTION_CANCEL:
					Layout.setBackgroundResource(R.color.backgroundcolor);
					break;
				// A second finger lifting is rewritten as ACTION_UP and dispatched again, so it
				// runs the release branch above and opens the screen.
				case MotionEvent.ACTION_POINTER_UP:
					event.setAction(MotionEvent.ACTION_UP);
					v.dispatchTouchEvent(event);
					break;
				}
				// Returning true for every event keeps this view receiving the rest of the
				// gesture; without it, the ACTION_UP that opens the screen would not arrive.
				return true;

			}
		});
	}

	// 设置 home键 标题 info按钮的长宽
	double density = 1.5;

	// Stores the real screen density into density, which starts at 1.5 and is used by the row
	// touch handler. Every size here is computed with Constant.GetWidth or Constant.GetHeight from
	// a design value and the screen width or height. One params object is shared by each group of
	// similar views.
	public void LayoutParams() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int Width = dm.widthPixels;
		int Height = dm.heightPixels;
		density = dm.density;

		// The back buttons are square: both sides come from the width-based value.
		RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(
				Constant.GetWidth(101.0f, Width),
				Constant.GetWidth(101.0f, Width));
		paramscancel.leftMargin = Constant.GetHeight(15.0f, Height);
		paramscancel.topMargin = Constant.GetHeight(20.0f, Height);
		Back1.setLayoutParams(paramscancel);
		Back2.setLayoutParams(paramscancel);
		Back3.setLayoutParams(paramscancel);

		RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(
				Constant.GetWidth(128.0f, Width),
				Constant.GetHeight(64.0f, Height));
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsdone.rightMargin = Constant.GetHeight(30.0f, Height);
		paramsdone.topMargin = Constant.GetHeight(20.0f, Height);
		Info1.setLayoutParams(paramsdone);
		Info2.setLayoutParams(paramsdone);
		Info3.setLayoutParams(paramsdone);

		LinearLayout.LayoutParams paramsarm = new LinearLayout.LayoutParams(
				Constant.GetWidth(180.0f, Width),
				Constant.GetWidth(180.0f, Width));
		paramsarm.gravity = Gravity.CENTER;
		Arm.setLayoutParams(paramsarm);
		Disarm.setLayoutParams(paramsarm);
		Athome.setLayoutParams(paramsarm);
		message.setLayoutParams(paramsarm);
		phone.setLayoutParams(paramsarm);

		LinearLayout.LayoutParams paramsBtarm = new LinearLayout.LayoutParams(
				Constant.GetWidth(180.0f, Width),
				LinearLayout.LayoutParams.WRAP_CONTENT);
		paramsBtarm.topMargin = Constant.GetHeight(10.0f, Height);
		paramsBtarm.gravity = Gravity.CENTER;
		BTarm.setLayoutParams(paramsBtarm);
		BTdisarm.setLayoutParams(paramsBtarm);
		BTathome.setLayoutParams(paramsBtarm);

		LinearLayout.LayoutParams paramsBtmonitor = new LinearLayout.LayoutParams(
				Constant.GetWidth(250.0f, Width),
				LinearLayout.LayoutParams.WRAP_CONTENT);
		paramsBtmonitor.topMargin = Constant.GetHeight(10.0f, Height);
		paramsBtmonitor.gravity = Gravity.CENTER;
		BTmessage.setLayoutParams(paramsBtmonitor);
		BTmonitor.setLayoutParams(paramsBtmonitor);
		
		FrameLayout.LayoutParams paramslanguage = new FrameLayout.LayoutParams(
				Constant.GetWidth(50.0f, Width),
				Constant.GetWidth(50.0f, Width));
		paramslanguage.gravity = Gravity.CENTER_VERTICAL;
		paramslanguage.leftMargin = Constant.GetWidth(50.0f, Width);
		language.setLayoutParams(paramslanguage);
		changezone.setLayoutParams(paramslanguage);
		callandmessage.setLayoutParams(paramslanguage);
		DeleteRfid.setLayoutParams(paramslanguage);
		Rfidnum.setLayoutParams(paramslanguage);
		onecard.setLayoutParams(paramslanguage);
		username.setLayoutParams(paramslanguage);
		delay.setLayoutParams(paramslanguage);
		volandtime.setLayoutParams(paramslanguage);
		password.setLayoutParams(paramslanguage);
		alonedelay.setLayoutParams(paramslanguage);
		
		
		// All eleven setting rows share a height derived from 120 against the screen height, with
		// full width.
		LinearLayout.LayoutParams paramsLatout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Constant.GetHeight(120.0f, Height));
		paramsLatout.gravity = Gravity.CENTER;
		for (int i = 0; i < Framelayout.length; i++) {
			Framelayout[i].setLayoutParams(paramsLatout);
		}
		
		FrameLayout.LayoutParams paramsstore = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		paramsstore.gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
		paramsstore.leftMargin = Constant.GetWidth(120.0f, Width);
		// 设置文字的位置
		for (int i = 0; i < showTextView.length; i++) {
			showTextView[i].setLayoutParams(paramsstore);
		}
		
		FrameLayout.LayoutParams paramsarrow = new FrameLayout.LayoutParams(
				Constant.GetWidth(18.0f, Width),
				Constant.GetHeight(27.0f, Height));
		paramsarrow.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		paramsarrow.rightMargin = Constant.GetWidth(40.0f, Width);
		for (int i = 0; i < Arrow.length; i++) {
			Arrow[i].setLayoutParams(paramsarrow);
		}

		
	}

	// Only the back key is acted on: it opens ShowEdit and passes the current account name as the
	// "account" extra.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_SEARCH:
			break;
		case KeyEvent.KEYCODE_MENU:
			break;
		case KeyEvent.KEYCODE_HOME:
			break;
		case KeyEvent.KEYCODE_BACK: {

			Intent intent = new Intent(this, ShowEdit.class);
			intent.putExtra("account", filename());
			startActivity(intent);
			break;
		}
		case KeyEvent.KEYCODE_CALL:

			break;
		}
		// false is returned for every key, including the back key, and super.onKeyDown is not
		// called.
		return false;
	}
	
    // Shows the last received SMS text (ReciverMessage) in a dialog with an OK button that only
    // closes it. The text is set after show() on the same inflated view, so it still appears.
    public void Dialog(){
    	LayoutInflater inflater = this.getLayoutInflater();
		View layout = inflater.inflate(R.layout.dialog_1, (ViewGroup) findViewById(R.id.dialog_1));
	    new AlertDialog.Builder(this).setView(layout).setPositiveButton(getResources().getString(R.string.ok),
	    		new DialogInterface.OnClickListener() {
		 @Override
		 public void onClick(DialogInterface dialog, int which) {
			 
		 }
		 }).show();
	    TextView textView = (TextView) layout.findViewById(R.id.diaview);
	    textView.setText(ReciverMessage);
    }
    
    // Shows a spinner that the user cannot cancel, and starts a thread that closes it after 30
    // seconds if it is still open.
    public void Process(){
		myprogress = new ProgressDialog(this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(getResources().getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(false);
		myprogress.show();
		new Thread() {

		    @Override
		    public void run() {
		   
		    	try {
		    		sleep(30 * 1000);
		    	} catch (InterruptedException e) {
		    		e.printStackTrace();
		    	}
		    	if (myprogress.isShowing()) {
		    		myprogress.dismiss();
		    	}
		    }
		}.start();
    }

	

	/*
	 * 当前显示的页面
	 */
	private int currentPage = 0;

	class GuidePageChangeListener implements OnPageChangeListener {

		public void onPageScrollStateChanged(int arg0) {

		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		/**
		 * Saves the new page under "item" so onCreate can reopen on it, then highlights only the
		 * dot at position.
		 */
		public void onPageSelected(int position) {

			preferences.edit().putInt("item", position).commit();
			for (int i = 0; i < imageViews.length; i++) {
				imageViews[position].setBackgroundResource(R.drawable.point_b);
				if (position != i) {
					imageViews[i].setBackgroundResource(R.drawable.point_a);
				}
			}
		}
	}

	/*
	 * 页面适配器
	 */
	class GuidePageAdapter extends PagerAdapter {

		// 返回页面的个数
		public int getCount() {
			// Always three, the pages inflated in onCreate.
			return pageViews.size();
		}

		// 判断是否由对象生成界面
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key object, so identity
			// comparison is enough.
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		// 使从ViewGroup中移出当前View
		public void destroyItem(View container, int position, Object object) {

			((ViewPager) container).removeView(pageViews.get(position));
		}

		// 返回一个对象，这个对象表明了PagerAdapter适配器选择哪个对象放在当前的ViewPager中
		public Object instantiateItem(View container, int position) {

			((ViewPager) container).addView(pageViews.get(position));
			// The same pre-inflated page is added on each instantiation and removed again in
			// destroyItem, so a page keeps its widgets and listeners across swipes.
			return pageViews.get(position);
		}

		public void restoreState(Parcelable arg0, ClassLoader arg1) {

		}

		/**
		 * No adapter state is saved or restored; the current page comes from the "item" preference
		 * instead.
		 */
		public Parcelable saveState() {
			return null;
		}

		public void startUpdate(View arg0) {
		}

		public void finishUpdate(View arg0) {
		}
	}

	// Receives the message posted by Myreciver on the UI looper and shows the SMS dialog; only
	// what == 1 is acted on.
	@SuppressLint("HandlerLeak")
	class MessageHandler extends Handler {

		public MessageHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 1:
				Dialog();
				break;
			}
		}
	}

	// A new receiver is registered on every start and unregistered in onStop, so SMS are handled
	// only while the activity is visible. The BROADCAST_SMS permission limits which senders can
	// deliver to it.
	@Override
	protected void onStart() {
		myreciver = new Myreciver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		registerReceiver(myreciver, filter, android.Manifest.permission.BROADCAST_SMS, null);
		super.onStart();
	}

	@Override
	protected void onStop() {
		unregisterReceiver(myreciver);
		super.onStop();
	}

	//接收短信
	String ReciverMessage = "123";
	// Joins the bodies of all PDUs in a broadcast, in order, into one string, so a message sent in
	// several parts reads as one. The result is stored in ReciverMessage, which starts as "123".
	// The sender is taken from the last PDU.
	class Myreciver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
				Bundle bundle = intent.getExtras();
				// A broadcast without a pdus extra would make obj null and fail at obj.length.
				Object[] obj = (Object[]) bundle.get("pdus");
				SmsMessage[] message = new SmsMessage[obj.length];
				StringBuilder sb = new StringBuilder();
				String sendernumber = null;
				for (int i = 0; i < obj.length; i++) {
					message[i] = SmsMessage.createFromPdu((byte[]) obj[i]);
					sb.append(message[i].getDisplayMessageBody());
					sendernumber = message[i].getDisplayOriginatingAddress();
				}
				ReciverMessage = sb.toString();
				String hostnumber = bhelp.STATUE("host_number",Strings(filename()));
				// The stored host number only has to appear inside the sender address, so
				// "+15550100" matches a stored "5550100". Only then is Constant.Close() called and
				// the dialog posted. Text from other senders still replaces ReciverMessage.
				if (hostnumber != null && sendernumber.indexOf(hostnumber, 0) >= 0) {
					Constant.Close();
					Message mess = new Message();
					mess.what = 1;
					handler.sendMessage(mess);
				}
			}
		}
	}
	
	// Doubles each single quote, so a'b becomes a''b; every account name is passed through this
	// before it reaches DBhelp.
	public String Strings(String str) {

		return str.replace("'", "''");
	}
	
	Button Arm, Disarm, Athome;
	Button phones, phone;
	Button EnterIpc;
	Button message;
	Button Back1, Back2, Back3;
	Button Info1, Info2, Info3;
	
	ImageView DeleteRfid;
	ImageView language;
	ImageView callandmessage;
	ImageView Rfidnum;
	ImageView onecard;
	ImageView changezone;
	ImageView username;
	ImageView delay;
	ImageView volandtime;
	ImageView password;
	ImageView alonedelay;

	TextView BTarm, BTdisarm, BTathome, BTmonitor, BTmessage;
	// Eleven entries each, one per setting row, indexed as described on the class.
	TextView[] showTextView = new TextView[11];
	FrameLayout[] Framelayout = new FrameLayout[11];
	ImageView[] Arrow = new ImageView[11];

	// Asks for confirmation before sending "22" to the host number. The number is read fresh on
	// confirmation, so a host number changed since the activity was created is used here. Cancel
	// sends nothing.
	public void DeleteRFID(){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(SYSTEMActivity.this);
		builder.setMessage(getResources().getString(R.string.rfid));
		builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which){
        	  String phonenumber = bhelp.STATUE("host_number",Strings(filename()));
      		  SmsManager manager = SmsManager.getDefault();
      		  
        	  manager.sendTextMessage(phonenumber, null, "22", null, null);
        	  Constant.Second = 30;
        	  Constant.Process(SYSTEMActivity.this);
          }
		});
		builder.setNegativeButton(getResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which){
          }
		});
		builder.create().show();
	}
}
