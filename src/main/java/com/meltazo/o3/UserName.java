/*
 * Lets the user edit 50 text entries and sends each changed one by SMS to a host number read from
 * the database, one per timer tick, 30 seconds apart. init loads the saved entries from GShare, or
 * builds 50 empty ones whose names depend on the stored language value, into list. It also builds
 * listTemp, the copy that the EditText rows edit. The Finish button compares the two lists, queues
 * changed entries in listFinish, saves list, and starts a Timer whose ticks reach MessageHandler,
 * which sends listFinish at index fasongcishu and then advances that index. While the activity is
 * started, Myreciver counts SMS from the host number; once the count reaches the queue size, the
 * handler shows a dialog with the last reply text, and its OK button returns to SYSTEMActivity.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltazo.entity.GShare;
import com.meltazo.entity.TypeUser;
import com.meltazo.ip116.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("InflateParams")
public class UserName extends BaseActivity{
	
	SharedPreferences sp;//数据
	DBhelp bhelp;//数据库
//----变量------	
	
	int second = 3000;
	int index = 0;//计数
	/**
	 * Index of the next entry in listFinish to send. MessageHandler advances it after each send,
	 * and Finish resets it to 0 after removing that many sent entries.
	 */
	int fasongcishu = 0;//发送次数
	
	/**
	 * The saved copy of the entries, read from and written to GShare. Finish compares it with
	 * listTemp to find what changed.
	 */
	private List<TypeUser> list  =new ArrayList<TypeUser>();//得到用户名数据
	
	/**
	 * The entries as currently edited. Each row's TextWatcher writes its trimmed text here, at the
	 * row's tag index.
	 */
	private List<TypeUser> listTemp = new ArrayList<TypeUser>();//用来显示的
	
	/**
	 * Queue of entries to send, in the order Finish found them changed.
	 */
	private List<TypeUser> listFinish = new ArrayList<TypeUser>();//所修改的部分
	
//-----变量-------
	
	MessageHandler handler;//消息机制
	/**
	 * Fires a what=1 message every 30 s until MessageHandler or onDestroy cancels it.
	 */
	Timer timer;//计时器
	Myreciver myreciver;//广播接受短信
	ArrayList<String> array;//长短信
	ProgressDialog myprogress;//进度条
	/**
	 * Replies from the host number counted since the last Finish press, compared with the size of
	 * listFinish.
	 */
	int count = 0;//接受后进行计数
	/**
	 * Body of the latest received SMS, shown by Dialog.
	 */
	String ReciverMessage;//接收短信的信息
	int length = 0 ;
	
//---控件-------	
	Button cancel,finish;
	private LinearLayout userLinear;
	RelativeLayout TopBgLayout;
//---控件--------
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.username);
		// init must run before linearListView, which reads list.get(i) for all 50 rows. The
		// handler must exist before Finish can start the timer.
		bhelp = new DBhelp(this);
		sp = getSharedPreferences("com.meltazo.o3", Context.MODE_PRIVATE);
		init();
		FindView();
		Looper looper =  Looper.myLooper();
		// The handler is bound to the looper of the thread running onCreate, so both sends and
		// Dialog run there.
		handler = new MessageHandler(looper);
		
		Layoutparams();//布局
		Listeners();//监听事件
		linearListView();
	}
	
	public String filename(){
		// Returns the stored "name" preference, or "" when it is absent. It keys both the GShare
		// entries and the database lookups.
		return sp.getString("name", "");
	}
	public String Strings(String i){
		// Doubles each single quote, the escape SQL string literals use, before the value goes to
		// bhelp.STATUE.
		return i.replace("'", "''");
	}
	
	
	//-----数据全部取出---初始化新的数据列表--按照不同的语言
	private void init() {
		// The language value picks which MESSAGE naming method gives the entry names.
		String language = bhelp.STATUE("language",Strings(filename()));
		
		// With no saved entries for this name, 50 fresh ones are made with empty content and
		// saved. Otherwise the saved list is reused.
		if (GShare.getUserName(this,filename())==null) {
		
			System.out.println(language);
			
			// At most one of these branches matches. If none does, list stays empty but is still
			// saved.
			if (language.equals("86")) {
				for (int i = 0; i < 50; i++) {
					
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_zh(i+1));
					tu.setContent("");
					list.add(tu);
				}
		}
			
			if (language.equals("1")) {
				for (int i = 0; i < 50; i++) {

					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_en(i+1));
					tu.setContent("");
					list.add(tu);
				}
		}
			
			
			if (language.equals("7")){
				for (int i = 0; i < 50; i++) {

					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_ru(i+1));
					tu.setContent("");
					list.add(tu);
				}
		}
			
			if (language.equals("33")){

				for (int i = 0; i < 50; i++) {

					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_fr(i+1));
					tu.setContent("");
					list.add(tu);
				}
			}
			
			if (language.equals("49")) {
				for (int i = 0; i < 50; i++) {

					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_de(i+1));
					tu.setContent("");
					list.add(tu);
				}
		}
			
			if (language.equals("31")){

				for (int i = 0; i < 50; i++) {

					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_nl(i+1));
					tu.setContent("");
					list.add(tu);
				}
		} 
			
			if (language.equals("39")) {
				for (int i = 0; i < 50; i++) {

					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_it(i+1));
					tu.setContent("");
					list.add(tu);
				}
		} 
			
			if (language.equals("34")){

				for (int i = 0; i < 50; i++) {

					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_es(i+1));
					tu.setContent("");
					list.add(tu);
				}
			}  
			
			if (language.equals("55"))  {
				for (int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_pt(i+1));
					tu.setContent("");
					list.add(tu);
				}
			}
			
			if (language.equals("45")) {
				for (int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_da(i+1));
					tu.setContent("");
					list.add(tu);
				}
				
			}  
			
			if (language.equals("66")) {
				for (int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_th(i+1));
					tu.setContent("");
					list.add(tu);
				}
			} 
			
			if (language.equals("351"))  {
				for (int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_pt_pt(i+1));
					tu.setContent("");
					list.add(tu);
				}
			}
			
			
			if  (language.equals("30")) {
				for (int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_gr(i+1));
					tu.setContent("");
					list.add(tu);
				}
			}  
			
			
			if  (language.equals("46"))  {
				for (int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_sw(i+1));
					tu.setContent("");
					list.add(tu);
				}
			}  
			
			if (language.equals("47"))  {
				for (int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_no(i+1));
					tu.setContent("");
					list.add(tu);
				}
			} 
			
			if  (language.equals("358")){
				for (int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_fi(i+1));
					tu.setContent("");
					list.add(tu);
				}
			}
			
			
			if  (language.equals("48")) {
				for (int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_pl(i+1));
					tu.setContent("");
					list.add(tu);
				}
				
			}  
			
			if (language.equals("421")) {
				for (int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_sk(i+1));
					tu.setContent("");
					list.add(tu);
				}
				
			}  
			
			if (language.equals("359")) {
				for (int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_bg(i+1));
					tu.setContent("");
					list.add(tu);
				}
			}  
			
			if (language.equals("36")) {
				for ( int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_hu(i+1));
					tu.setContent("");
					list.add(tu);
				}
				
			}
			
			if (language.equals("420")) {
				for (int i = 0; i < 50; i++) {
					TypeUser tu = new TypeUser();
					tu.setName(MESSAGE.CChangeRFIDNoticeSMS_cs(i+1));
					tu.setContent("");
					list.add(tu);
				}
					
			} 
			GShare.setUserName(this,filename(), list);
			
		}else{
			// The saved list keeps the names it was stored with. The loop below replaces them for
			// display.
			list =GShare.getUserName(this,filename());	
		}
		
		
		// listTemp gets new TypeUser objects, so edits never touch list directly. Each object has
		// the current language's name for position i+1 and the saved content, for example index 0
		// gets the name for 1.
		for (int i = 0; i < list.size(); i++) {
			TypeUser tu = new TypeUser();
			if (language.equals("86")) {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_zh(i+1));
			}
			if (language.equals("1")) {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_en(i+1));
			}
			if (language.equals("7")){
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_ru(i+1));
			}
			if (language.equals("33")){
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_fr(i+1));
			}
			if (language.equals("49")) {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_de(i+1));
			}
			if (language.equals("31")){
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_nl(i+1));
			} 
			if (language.equals("39")) {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_it(i+1));
			} 
			if (language.equals("34")){
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_es(i+1));
			} 
			if (language.equals("55"))  {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_pt(i+1));
			}
			if (language.equals("45")) {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_da(i+1));
			}  
			if (language.equals("66")) {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_th(i+1));
			} 
			if (language.equals("351"))  {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_pt_pt(i+1));
			}
			if  (language.equals("30")) {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_gr(i+1));
			}  
			if  (language.equals("46"))  {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_sw(i+1));
			}  
			if (language.equals("47"))  {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_no(i+1));
			} 
			if  (language.equals("358")){
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_fi(i+1));
			}  
			if  (language.equals("48")) {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_pl(i+1));
			}  
			if (language.equals("421")) {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_sk(i+1));
			}  
			if (language.equals("359")) {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_bg(i+1));
			}
			if (language.equals("36")) {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_hu(i+1));
			}
			if (language.equals("420")) {
				tu.setName(MESSAGE.CChangeRFIDNoticeSMS_cs(i+1));
			}
			
			// Copying content keeps the user's saved text when the language value has changed
			// since it was stored.
			tu.setContent(list.get(i).getContent());
			listTemp.add(tu);
		}
	}
	
	
	public void FindView(){
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		userLinear = (LinearLayout) findViewById(R.id.userLinear);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
	}
	
	
	//---------设置编辑用户长度------------------
	public int UsernameLength(){
		// The limit on entry length checked by Finish: 10 characters under a Chinese default
		// locale, otherwise 30.
		int ZhLength = 30;
		if (Locale.getDefault().getLanguage().equals("zh")) {
			ZhLength = 10;
		} 
		return ZhLength;
	}
	
	
//---------------------监听事件----------------
	public void Listeners() {
		
		// Cancel leaves without saving or sending anything and goes back to SYSTEMActivity.
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UserName.this, SYSTEMActivity.class);
				startActivity(intent);
				finish();
				
			}
		});
		finish.setOnClickListener(new View.OnClickListener() {
// *********************************将修改的部分放入到数组中*****************************************//			
			@Override
			public void onClick(View v) {
				// Entries already sent leave the queue, and the host's replies are counted anew.
				listFinish.subList(0, fasongcishu).clear();
				fasongcishu = 0;
				count = 0;
				for (int i = 0; i < 50; i++) {
					// Only entries whose text differs from the saved copy are queued for sending,
					// and the saved copy takes their text. An entry longer than UsernameLength()
					// shows a toast and is not queued.
					if (!list.get(i).getContent().equals(listTemp.get(i).getContent())) {
						if (listTemp.get(i).getContent().length() > UsernameLength()) {
							Toast.makeText(UserName.this, getResources().getString(R.string.comment), Toast.LENGTH_LONG).show();
						} else {
							listFinish.add(listTemp.get(i));
							list.get(i).setContent(listTemp.get(i).getContent());
						}
					}
				}
				
				// Only the queued entries are saved, so a rejected one is checked again.
				GShare.setUserName(UserName.this, filename(),list);
				//---------发送定时器------------------------
				if (listFinish.size() > 0) {
					
					// For example, 3 queued entries give 90000 ms, the time for 3 ticks 30 s
					// apart.
					second = listFinish.size()* (30) * 1000;
					// Cancelling the previous timer keeps only one timer feeding the handler, so
					// entries are not sent twice.
					if (timer != null) {
						timer.cancel();
					}
					timer = new Timer();
					// The first tick fires at once, so the first entry is sent immediately and
					// each later one 30 s after the one before.
					timer.schedule(new TimerTask() {
						
						@Override
						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					}, 0,30000);
				}
				// The spinner is shown even when nothing was queued. It then lasts for whatever
				// value second already holds.
				Process();
				
			}
		});
	}

	
//------------进度条---------------------------
	
	public void Process(){
		// The dialog cannot be cancelled, so it closes only when the sleeping thread below
		// dismisses it or when Myreciver counts all the replies.
		myprogress= new ProgressDialog(this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(getResources().getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(false);
		myprogress.show();
		new Thread() {
			@Override
			public void run() {
			try {
				// Sleeping happens off the main thread so the UI keeps running while the spinner
				// waits.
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
	
	
//--------------布局------------------------------
	
	public void Layoutparams(){
		// Sizes are derived from the screen's pixel width and height through Constant.GetWidth and
		// Constant.GetHeight.
		DisplayMetrics dm= new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		
		// The cancel button is square, with both sides computed from the screen width.
		RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(Constant.GetWidth(101.0f, width),Constant.GetWidth(101.0f, width));
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		paramscancel.leftMargin = Constant.GetHeight(15.0f,height);
		cancel.setLayoutParams(paramscancel);
		
		RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,Constant.GetWidth(101.0f, width));
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.CENTER_VERTICAL);
		paramsdone.rightMargin = Constant.GetWidth(30.0f, width);
		finish.setLayoutParams(paramsdone);
		
		
		// The top bar spans the full width, with its height and top margin computed from the
		// screen height.
		LinearLayout.LayoutParams paramstopbg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,Constant.GetHeight(104.0f, height));
		paramstopbg.topMargin = Constant.GetHeight(20.0f, height);
		TopBgLayout.setLayoutParams(paramstopbg);
	}
	
	
	
	//----点击返回键---------------------
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back behaves like Cancel. The method returns false for every key, including Back.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(this, SYSTEMActivity.class);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
		return false;
	}
	
//---------提示对话框----------------
	
	public void Dialog() {
		LayoutInflater inflater = getLayoutInflater();
		// The inflated layout holds the diaview text view, which is filled after show with the
		// latest reply body.
		View layout = inflater.inflate(R.layout.dialog_1, (ViewGroup)findViewById(R.id.dialog_1));
		new AlertDialog.Builder(this)
		.setView(layout)
		.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				// A second thread waits 1 s and then opens SYSTEMActivity and finishes this
				// activity.
				new Thread() {
				@Override
				public void run() {
					try {
						sleep(1000);
					} catch (InterruptedException e) {
						
						e.printStackTrace();
					}
					Intent intent = new Intent(UserName.this,SYSTEMActivity.class);
					startActivity(intent);
					finish();
				}
				}.start();
			}
		}).show();
			TextView textView = (TextView) layout.findViewById(R.id.diaview);
			textView.setText(ReciverMessage);
	}
	
	//------------广播接受消息----
	
	@Override
	protected void onStart() {
		// A new receiver is registered on every start. onStop unregisters it, so replies are
		// counted only while the activity is started.
		myreciver = new Myreciver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		registerReceiver(myreciver, filter);
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		unregisterReceiver(myreciver);
		super.onStop();
	}
	@Override
	protected void onDestroy() {
		// Cancelling the timer stops any unsent entries from being sent after the activity is
		// gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
	
	
//-----------动态布局listView-------------------
	
	private void linearListView() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);		
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		
		// Builds one row for each of the 50 entries, so list and listTemp must both hold at least
		// 50 items.
		for (int i = 0; i < 50; i++) {
			View view = LayoutInflater.from(this).inflate(R.layout.zoneadapter, null);
			final EditText useradapterEdit = (EditText) view.findViewById(R.id.zText);
			LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(Constant.GetWidth(564.0f, width),Constant.GetHeight(90.0f, height));
			paramsLinear.topMargin = 5;
			paramsLinear.gravity = Gravity.CENTER;
			useradapterEdit.setLayoutParams(paramsLinear);
			// The hint starts with the two-digit position, for example "07" for the seventh row.
			useradapterEdit.setHint(getErFormat(i+1)+" "+getString(R.string.RFID3));
			// The tag holds the row index, so the watcher knows which listTemp entry to update.
			useradapterEdit.setTag(i);
			// The text is set before the watcher is attached, so filling in the saved value does
			// not reach listTemp.
			useradapterEdit.setText(list.get(i).getContent());
			useradapterEdit.setTextColor(getResources().getColor(android.R.color.black));//颜色
			
			useradapterEdit.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					// Only listTemp changes while typing. list changes when Finish accepts the
					// edit.
					listTemp.get((Integer) useradapterEdit.getTag()).setContent(s.toString().trim());
				}
			});
		
			userLinear.addView(view);
		}
	}
	//两位编号，不足十补零
	public static String getErFormat(int count){
		// Pads numbers below 10 with a leading zero, for example 7 becomes "07" while 12 stays
		// "12".
		return count < 10 ? "0"+count : String.valueOf(count);
	}
	//发送短信
	class MessageHandler extends Handler {

		public MessageHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			SmsManager manage = SmsManager.getDefault();
			// The host number is read again from the database on every message.
			String phonenumber = bhelp.STATUE("host_number",Strings(filename()));
			if (msg.what == 1) {
				// With 3 queued entries, ticks send indexes 0, 1 and 2, and the fourth tick finds
				// 2 < 3 and stops the timer.
				if (listFinish.size()-1 < fasongcishu && timer != null) {
					timer.cancel();		
					return;
				} 
				// Each SMS is the entry's name followed directly by its content.
				String content = listFinish.get(fasongcishu).getName() + listFinish.get(fasongcishu).getContent();
				System.out.println(content);
				// Texts longer than 70 characters are split by divideMessage and sent as one
				// multipart message.
				if (content.length() > 70) {
					ArrayList<String> array = manage.divideMessage(content);
					manage.sendMultipartTextMessage(phonenumber, null, array, null, null);
				} else {
					manage.sendTextMessage(phonenumber, null, content ,null, null);
				}
				fasongcishu ++ ;
			}
			// Posted by Myreciver once every queued entry has had a reply.
			if(msg.what == 10){
				Dialog();
			}
		}
	}
	
	
	//--接收短信的广播接受器------------
		class Myreciver extends BroadcastReceiver{

			@SuppressWarnings("deprecation")
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
					StringBuilder sb = new StringBuilder();
					// One SMS can arrive as several PDUs. Their bodies are joined in order, and
					// the sender is taken from the last one.
					Object[] pdus = (Object[]) intent.getExtras().get("pdus");
					SmsMessage[] message = new SmsMessage[pdus.length];
					String address = null;
					for (int i = 0; i < pdus.length; i++) {
						message[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
						sb.append(message[i].getDisplayMessageBody());
						address = message[i].getDisplayOriginatingAddress();
					
					}
					ReciverMessage = sb.toString();
					String hostnumber = bhelp.STATUE("host_number",Strings(filename()));
					// A reply counts when the sender address contains the stored host number
					// anywhere, for example host "12345" matches sender "+4412345".
					if (hostnumber != null && address.indexOf(hostnumber, 0) >= 0) {
						count ++;
						// Count must equal the queue size exactly. Counting then goes on past it
						// until the next Finish press resets it, and the check for a non-empty
						// queue stops an empty queue from showing the dialog.
						if (count == listFinish.size() ) {
							if (listFinish.size() > 0) {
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
		}
}
