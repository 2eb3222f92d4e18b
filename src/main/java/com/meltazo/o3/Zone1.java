/*
 * Shows 50 editable zone names for the current account and sends each changed name by SMS to a
 * stored host number, one message every 30 seconds. init loads the zone entries from GShare or,
 * when none are stored, builds them from the account's language code, then keeps a separate copy
 * in listTemp as the last saved state. The edit boxes write straight into list; the done button
 * compares list with listTemp, queues the differences in listFinish and starts a Timer whose ticks
 * are turned into sends by MessageHandler on the main looper. Myreciver, registered only between
 * onStart and onStop, counts SMS from the host number and shows a dialog once the count equals the
 * queue size.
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
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.meltazo.entity.GShare;
import com.meltazo.entity.TypeZone;
import com.meltazo.ip116.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("InflateParams")
public class Zone1 extends BaseActivity {
	private LinearLayout zone1Linear;
	private Button cancel, finish;
	RelativeLayout TopBgLayout;
	TextView Account;
	/**
	 * Working zone entries for the screen; index i is edited by the i-th EditText built in
	 * linearListView.
	 */
	private List<TypeZone> list = new ArrayList<TypeZone>();
	/**
	 * Host SMS replies received since the last done press; compared with listFinish.size() in
	 * Myreciver.
	 */
	int count = 0;
	/**
	 * Spinner time in milliseconds for Process; set to the queue size times 30000 on each done
	 * press that queues something, otherwise it keeps its last value, 3000 at first.
	 */
	int second = 3000;
	DBhelp bhelp;
	ScrollView scrollView;
	ProgressDialog myprogress;
	Myreciver myreciver;
	String ReciverMessage;
	SharedPreferences sp;
	MessageHandler handler;
	Timer timer;
	/**
	 * Names as last saved, held in separate TypeZone objects so typing into list does not change
	 * them.
	 */
	List<TypeZone> listTemp = new ArrayList<TypeZone>();
	/**
	 * Send queue; it holds the same TypeZone objects as list, so a name edited while still queued
	 * is sent with its new text.
	 */
	List<TypeZone> listFinish = new ArrayList<TypeZone>();
	/**
	 * Only the row index inside linearListView; each row keeps its own index in its tag.
	 */
	int position = 0;
	/**
	 * Number of listFinish entries already sent, and the index of the next one to send.
	 */
	int fasongcishu = 0;
	ArrayList<String> array;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zone1);
		// The "name" key of these preferences holds the account name that filename returns.
		sp = getSharedPreferences("com.meltazo.o3", Context.MODE_PRIVATE);
		bhelp = new DBhelp(this);
		// init must come before linearListView, which reads list, and FindView before Listeners
		// and Layoutparams, which use the views.
		init();
		FindView();
		// The handler is bound to the looper of the thread running onCreate, so messages posted
		// from the Timer thread are handled on that thread.
		Looper looper = Looper.myLooper();
		handler = new MessageHandler(looper);
		Listeners();
		Layoutparams();
		linearListView();
	}

	/**
	 * Returns the current account name, or "" when none is stored; it keys both the GShare data
	 * and the database lookups.
	 */
	public String filename() {
		return sp.getString("name", "");
	}

	private void init() {

		// Stored zones win; the language-based defaults are built only when nothing is stored for
		// this account.
		if (GShare.getShareZone(this, filename()) == null) {
			// The account name has its single quotes doubled by Strings before it is handed to
			// STATUE.
			String language = this.bhelp.STATUE("language", Strings(filename()));
			System.out.println("  language  ---- >  " + language);
			// Each matching branch fills list with 50 entries numbered 1 to 50 through i + 1,
			// pairing a label from MESSAGE with a default name from Constants; the rest of the
			// class indexes list from 0 to 49.
			if (language.equals("86")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_zh(i + 1));
					typezone.setName(Constants.zonezh_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("1")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_en(i + 1));
					typezone.setName(Constants.zoneen_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("7")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_ru(i + 1));
					typezone.setName(Constants.zoneru_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("33")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_fr(i + 1));
					typezone.setName(Constants.zonefr_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("49")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_de(i + 1));
					typezone.setName(Constants.zonede_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("31")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_nl(i + 1));
					typezone.setName(Constants.zonenl_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("39")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_it(i + 1));
					typezone.setName(Constants.zoneit_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("34")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_es(i + 1));
					typezone.setName(Constants.zonees_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("55")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_pt(i + 1));
					typezone.setName(Constants.zonept_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("45")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_da(i + 1));
					typezone.setName(Constants.zoneda_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("351")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_pt_pt(i + 1));
					typezone.setName(Constants.zonept_pt_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("46")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_sw(i + 1));
					typezone.setName(Constants.zonesw_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("47")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_no(i + 1));
					typezone.setName(Constants.zoneno_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("358")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_fi(i + 1));
					typezone.setName(Constants.zonefi_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("48")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_pl(i + 1));
					typezone.setName(Constants.zonepl_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("421")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_sk(i + 1));
					typezone.setName(Constants.zonesk_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("359")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_bg(i + 1));
					typezone.setName(Constants.zonebg_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("36")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_hu(i + 1));
					typezone.setName(Constants.zonehu_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("420")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_cs(i + 1));
					typezone.setName(Constants.zonecs_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("30")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_gr(i + 1));
					typezone.setName(Constants.zonegr_2(i + 1));
					list.add(typezone);
				}
			}
			if (language.equals("66")) {
				for (int i = 0; i < 50; i++) {
					TypeZone typezone = new TypeZone();
					typezone.setNameName(MESSAGE.Zone_th(i + 1));
					typezone.setName(Constants.zoneth_2(i + 1));
					list.add(typezone);
				}
			}
			// Saving the defaults makes the next visit take the else branch.
			GShare.setShareZone(this, filename(), list);
		} else {
			list = GShare.getShareZone(this, filename());
		}
		// Fresh objects are built here because copying references would make every edit to list
		// show up in listTemp too.
		for (int i = 0; i < list.size(); i++) {
			TypeZone typezone = new TypeZone();
			typezone.setName(list.get(i).getName());
			typezone.setNameName(list.get(i).getNameName());
			listTemp.add(typezone);
		}
	}

	public void FindView() {
		zone1Linear = (LinearLayout) findViewById(R.id.zone1Linear);
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		Account = (TextView) findViewById(R.id.account);
	}

	/**
	 * Longest accepted zone name: 10 when the default locale language is zh, else 30; a
	 * 12-character name passes under en but is rejected under zh.
	 */
	public int UsernameLength() {
		int ZhLength = 30;
		if (Locale.getDefault().getLanguage().equals("zh")) {
			ZhLength = 10;
		}
		return ZhLength;
	}

	public void Listeners() {
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel leaves unsent changes unsaved and returns to SYSTEMActivity.
				Intent intent = new Intent(Zone1.this, SYSTEMActivity.class);
				startActivity(intent);
				Zone1.this.finish();
			}
		});
		finish.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// the zones already sent leave the queue, and the host's replies are counted anew
				listFinish.subList(0, fasongcishu).clear();
				// Unsent entries stay at the front of listFinish and are sent first from index 0;
				// with 5 queued and 2 sent, 3 remain and sending restarts at index 0.
				fasongcishu = 0;
				count = 0;
				// An edited name longer than UsernameLength only raises a toast; an accepted one
				// is queued and copied into listTemp.
				for (int i = 0; i < 50; i++) {
					if(!list.get(i).getName().equals(listTemp.get(i).getName())){
						if (list.get(i).getName().length() > UsernameLength()) {
							Toast.makeText(Zone1.this,getResources().getString(R.string.notice), Toast.LENGTH_LONG).show();
						}else{
							listFinish.add(list.get(i)); 
							listTemp.get(i).setName(list.get(i).getName());
						}
					}
				}
				if(listFinish.size() > 0){
					// only the names that are sent are saved, so a rejected one is checked again
					GShare.setShareZone(Zone1.this, filename(), listTemp);
					// The spinner lasts as long as the sends take, for example 3 queued names give
					// 90000 ms.
					second = listFinish.size() * 30 * 1000;
					// Cancelling the old timer keeps a single sender running, and a cancelled
					// Timer cannot be scheduled again, so a new one is made.
					if (timer != null) {
						timer.cancel();
					}
					timer = new Timer();
					// one changed zone is sent by SMS every 30 seconds
					timer.schedule(new TimerTask() {						
						@Override
						public void run() {
							// The task runs on the Timer thread and only posts message 1; with
							// delay 0 the first send goes out at once.
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					},0,30*1000);
				}
				// The spinner is shown even when nothing was queued.
				Process();
			}
		});

	}

	public void Layoutparams() {
		// Each size below is derived by passing a design value and the screen's pixel width or
		// height to Constant.GetWidth or Constant.GetHeight.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int windowsWidth = dm.widthPixels;
		int windowsHeight = dm.heightPixels;
		RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(
				Constant.GetWidth(101f, windowsWidth),
				Constant.GetWidth(101f, windowsWidth));
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		paramscancel.leftMargin = Constant.GetHeight(15f, windowsHeight);
		cancel.setLayoutParams(paramscancel);

		RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, Constant.GetWidth(101f, windowsWidth));
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
				RelativeLayout.CENTER_VERTICAL);
		paramsdone.rightMargin = Constant.GetWidth(30f, windowsWidth);
		finish.setLayoutParams(paramsdone);

		LinearLayout.LayoutParams paramstopbg = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				Constant.GetHeight(104f, windowsHeight));
		paramstopbg.topMargin = Constant.GetHeight(20f, windowsHeight);
		TopBgLayout.setLayoutParams(paramstopbg);

		LinearLayout.LayoutParams paramsaccount = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsaccount.gravity = Gravity.CENTER;
		paramsaccount.topMargin = Constant.GetHeight(90f, windowsHeight);
		Account.setLayoutParams(paramsaccount);
	}

	/**
	 * Shows a spinner that the user cannot cancel and closes it after second milliseconds on a
	 * background thread, unless Myreciver has closed it first on the last reply.
	 */
	public void Process() {
		// Each call makes a new dialog and replaces myprogress, which Myreciver then dismisses.
		myprogress = new ProgressDialog(this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(getResources().getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(false);
		myprogress.show();
		new Thread() {
			public void run() {
				try {
					sleep(second);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (myprogress.isShowing()) {
					myprogress.dismiss();
				}
			}
		}.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back goes to SYSTEMActivity like the cancel button; false is returned for every key.
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(this, SYSTEMActivity.class);
			startActivity(intent);
			finish();
			break;
		}
		return false;

	}

	/**
	 * Shows the last received SMS text in a dialog; OK waits one second on a background thread,
	 * then opens SYSTEMActivity and closes this screen.
	 */
	public void Dialog() {
		LayoutInflater li = getLayoutInflater();
		View layout = li.inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(this).setView(layout)
				.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						new Thread() {
							public void run() {
								try {
									sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								Intent intent = new Intent(Zone1.this,
										SYSTEMActivity.class);
								startActivity(intent);
								finish();
							}
						}.start();
					}
				})

				.show();
		TextView diaview = (TextView) layout.findViewById(R.id.diaview);
		// The text is set after show, on the same inflated view, so it still appears in the
		// dialog.
		diaview.setText(ReciverMessage);

	}

	/**
	 * Handles incoming SMS only while registered between onStart and onStop.
	 */
	class Myreciver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
				Bundle bundle = intent.getExtras();
				// A long SMS arrives as several PDUs; their bodies are joined in order into one
				// text.
				Object[] objs = (Object[]) bundle.get("pdus");
				SmsMessage[] messages = new SmsMessage[objs.length];
				StringBuilder sb = new StringBuilder();
				String phonenumber = null;
				for (int i = 0; i < objs.length; i++) {
					messages[i] = SmsMessage.createFromPdu((byte[]) objs[i]);
					sb.append(messages[i].getDisplayMessageBody());
					// The sender kept is the one from the last PDU.
					phonenumber = messages[i].getDisplayOriginatingAddress();
				}
				// Every received SMS replaces ReciverMessage, including ones not from the host.
				ReciverMessage = sb.toString();
				String hostnumber = bhelp.STATUE("host_number", Strings(filename()));
				// A sender matches when its address contains the stored host number anywhere, so
				// host "123" matches sender "+86123"; a null host number gives -1 and nothing is
				// counted.
				int index = hostnumber == null ? -1 : phonenumber.indexOf(hostnumber, 0);

				if (index >= 0) {
					// Replies beyond the queue size are still counted but never equal the size
					// again until done resets count.
					count++;

					// all changed zones have been acknowledged by the host
					if (count == listFinish.size() && listFinish.size() > 0) {
						Message mess = new Message();
						mess.what = 10; 
						handler.sendMessage(mess);
						if (myprogress != null) {
							myprogress.dismiss();
						}
					}

				}
			}
		}
	}

	@Override
	protected void onStart() {
		// Registered here and unregistered in onStop, so replies arriving while the screen is
		// stopped are not counted.
		myreciver = new Myreciver();
		IntentFilter intentfilter = new IntentFilter();
		intentfilter.addAction("android.provider.Telephony.SMS_RECEIVED");
		registerReceiver(myreciver, intentfilter);
		super.onStart();
	}

	@Override
	protected void onStop() {
		unregisterReceiver(myreciver);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// The timer keeps sending while the screen is stopped and is cancelled only here.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	/**
	 * Doubles single quotes, as inside SQL string literals: O'Neil becomes O''Neil.
	 */
	public String Strings(String resource) {
		return resource.replace("'", "''");
	}

	class MessageHandler extends Handler {
		public MessageHandler(Looper L) {
			super(L);
		}

		/**
		 * Message 1 sends the next queued name, message 10 shows the reply dialog.
		 */
		public void handleMessage(final Message msg) {
			super.handleMessage(msg);
			// The host number is read again for each message.
			String phonenumber = bhelp.STATUE("host_number",Strings(filename()));

			if (msg.what == 1) {
				
			
				// True while an unsent entry remains at index fasongcishu; otherwise the queue is
				// done and the timer stops until the next done press.
				if(listFinish.size()-1 >= fasongcishu){
					// The SMS text is the zone label, a CRLF, then the new name.
					String message = listFinish.get(fasongcishu).getNameName()+"\r\n"+listFinish.get(fasongcishu).getName();
					SmsManager manage = SmsManager.getDefault();
					// Texts over 70 characters, the single-part limit for 16-bit encoded SMS, are
					// split by divideMessage; a 20-character label plus CRLF plus a 30-character
					// name gives 52 and goes as one part.
					if (message.length() > 70) {
						ArrayList<String> mes = manage.divideMessage(message);
						manage.sendMultipartTextMessage(phonenumber, null, mes, null, null);
					}else{
						manage.sendTextMessage(phonenumber, null, message, null, null);
					}
					System.out.println(phonenumber);
					System.out.println(message);
					System.out.println(message.length());
					// The index advances only after a send, so each tick sends at most one entry.
					fasongcishu ++;
				}else{
					if(timer != null){
						timer.cancel();
					}
				}
			}

			if (msg.what == 10) {
				Dialog();
			}
		}
	}
	
	/**
	 * Builds one row per zone, 50 in all, each with an EditText sized from the screen and filled
	 * with the entry's current name.
	 */
	private void linearListView(){
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int windowsWidth = dm.widthPixels;
		int windowsHeight = dm.heightPixels;
		for(position= 0;position<50;position++){
			View v = LayoutInflater.from(this).inflate(R.layout.zoneadapter, null);
			final EditText edit = (EditText) v.findViewById(R.id.zText);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Constant.GetWidth(564f, windowsWidth),Constant.GetHeight(90f, windowsHeight));
			params.topMargin = 5;
			params.gravity = Gravity.CENTER;
			edit.setLayoutParams(params);
			// The text is set before the watcher is added, so filling the box does not call
			// afterTextChanged.
			edit.setText(list.get(position).getName());
			edit.setTag(position);
			edit.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
				@Override
				public void afterTextChanged(Editable s) {
					// The tag, not position, gives the index, because position is 50 by the time
					// any text changes.
					list.get((Integer)edit.getTag()).setName(s.toString());
				}
			});
			zone1Linear.addView(v);
		}
		
	}
}
