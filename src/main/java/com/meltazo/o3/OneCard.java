package com.meltazo.o3;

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
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltazo.ip116.BaseActivity;

public class OneCard extends BaseActivity{
	
	Button cancel;
	Button finish;
	EditText editText;
	ImageView Shadow;
	SharedPreferences sp;
	myhandler handler;
	Myreciver myreciver;
	TextView Account;
	RelativeLayout TopBgLayout;
	String ReciverMessage;
	ProgressDialog myprogress;
	DBhelp bhelp;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.onecard);
		
		sp=this.getSharedPreferences("com.meltazo.o3", Context.MODE_PRIVATE);
		bhelp=new DBhelp(this);
		FindView();
		Layoutparams();
		Listeners();
		Looper looper=Looper.myLooper();
		// Built on the looper of the thread that runs onCreate, so handleMessage runs on that
		// thread.
		handler=new myhandler(looper);
		
		// Loads the value saved under the current name, escaped the same way as when it was
		// written.
		editText.setText(bhelp.STATUE(Constants.ONECARD, Strings(filename())));
		
	}
	public void FindView(){
		cancel=(Button)findViewById(R.id.cancel);
		finish=(Button)findViewById(R.id.done);
		editText=(EditText)findViewById(R.id.edittext);
		Shadow=(ImageView)findViewById(R.id.shadow);
		Account=(TextView)findViewById(R.id.account);
		TopBgLayout=(RelativeLayout)findViewById(R.id.topbg);
	}
	public void Listeners(){
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent =new Intent(OneCard.this,SYSTEMActivity.class);
				startActivity(intent);
				finish();
			}
		});
		finish.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Input over 20 characters shows a notice and is neither saved nor sent.
				if(editText.getText().toString().length()>20){
			Toast.makeText(OneCard.this, getResources().getString(R.string.notice), Toast.LENGTH_SHORT).show();
				}else {
					// Saved before sending so that onCreate pre-fills the field with this value
					// next time.
					bhelp.UPDATE(Constants.ONECARD, editText.getText().toString(),Strings(filename()));
					SmsManager manager=SmsManager.getDefault();
					String language=bhelp.STATUE("language",Strings(filename()));
					String message=null;
					// Each stored language code picks the text prefix that goes before the entered
					// value. The codes are distinct, so at most one branch assigns the message.
					if(language.equals("86")){
						message=MESSAGE.COneKeyOpenPhoneSMS_zh+editText.getText().toString();
					}
					if(language.equals("1")){
						message=MESSAGE.COneKeyOpenPhoneSMS_en+editText.getText().toString();
					}
					if(language.equals("7")){
						message=MESSAGE.COneKeyOpenPhoneSMS_ru+editText.getText().toString();
					}
					if(language.equals("33")){
						message=MESSAGE.COneKeyOpenPhoneSMS_fr+editText.getText().toString();
					}
					if(language.equals("49")){
						message=MESSAGE.COneKeyOpenPhoneSMS_de+editText.getText().toString();
					}
					if(language.equals("31")){
						message=MESSAGE.COneKeyOpenPhoneSMS_nl+editText.getText().toString();
					}
					if(language.equals("39")){
						message=MESSAGE.COneKeyOpenPhoneSMS_it+editText.getText().toString();
					}
					if(language.equals("34")){
						message=MESSAGE.COneKeyOpenPhoneSMS_es+editText.getText().toString();
					}
					if(language.equals("55")){
						message=MESSAGE.COneKeyOpenPhoneSMS_pt+editText.getText().toString();
					}
					if(language.equals("66")){
						message=MESSAGE.COneKeyOpenPhoneSMS_th+editText.getText().toString();
					}
					if(language.equals("351")){
						message=MESSAGE.COneKeyOpenPhoneSMS_pt_pt+editText.getText().toString();
					}
					if(language.equals("30")){
						message=MESSAGE.COneKeyOpenPhoneSMS_gr+editText.getText().toString();
					}
					if(language.equals("45")){
						message=MESSAGE.COneKeyOpenPhoneSMS_da+editText.getText().toString();
					}
					if(language.equals("46")){
						message=MESSAGE.COneKeyOpenPhoneSMS_sw+editText.getText().toString();
					}
					if(language.equals("47")){
						message=MESSAGE.COneKeyOpenPhoneSMS_no+editText.getText().toString();
					}
					if(language.equals("358")){
						message=MESSAGE.COneKeyOpenPhoneSMS_fi+editText.getText().toString();
					}
					if(language.equals("48")){
						message=MESSAGE.COneKeyOpenPhoneSMS_pl+editText.getText().toString();
					}
					if(language.equals("421")){
						message=MESSAGE.COneKeyOpenPhoneSMS_sk+editText.getText().toString();
					}
					if(language.equals("359")){
						message=MESSAGE.COneKeyOpenPhoneSMS_bg+editText.getText().toString();
					}
					if(language.equals("36")){
						message=MESSAGE.COneKeyOpenPhoneSMS_hu+editText.getText().toString();
					}
					if(language.equals("420")){
						message=MESSAGE.COneKeyOpenPhoneSMS_cs+editText.getText().toString();
					}
					// The same host number is later compared against the sender of incoming SMS
					// replies.
					String hostnumber=bhelp.STATUE("host_number", Strings(filename()));
					manager.sendTextMessage(hostnumber, null, message, null, null);
					myprogress=new ProgressDialog(OneCard.this);
					myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					myprogress.setMessage(getResources().getString(R.string.wait));
					myprogress.setIndeterminate(false);
					myprogress.setCancelable(false);//不会被取消在这里
					myprogress.show();
					// Give up waiting for the host's reply after 30 seconds
					new Thread () {
						public void run() {
							try {
								sleep(30000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							// Reached whether or not a reply came. The activity is left only if no
							// matching reply dismissed the dialog first.
							if(myprogress.isShowing()){
								myprogress.dismiss();
								Intent intent=new Intent(OneCard.this,SYSTEMActivity.class);
								startActivity(intent);
								finish();
							}
						}
					}.start();
					
				}
			}
		});
	}
		public String filename(){
			// Gives "" when no name has been stored.
			return sp.getString("name", "");
	 }
	public void Layoutparams(){
		DisplayMetrics dm = new DisplayMetrics();
		OneCard.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int Width=dm.widthPixels;
		int Height=dm.heightPixels;
		RelativeLayout.LayoutParams paramscancel=new RelativeLayout.LayoutParams(Constant.GetWidth(101,Width),Constant.GetWidth(101,Width));
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		paramscancel.leftMargin=Constant.GetHeight(15,Height);
		cancel.setLayoutParams(paramscancel);
		
		RelativeLayout.LayoutParams paramsdone=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,Constant.GetWidth(101,Width));
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.CENTER_VERTICAL);
		paramsdone.rightMargin=Constant.GetWidth(30,Width);
		finish.setLayoutParams(paramsdone);
		
		LinearLayout.LayoutParams paramseditview=new LinearLayout.LayoutParams(Constant.GetWidth(564,Width),Constant.GetHeight(90,Height));
		paramseditview.gravity=Gravity.CENTER;
		editText.setLayoutParams(paramseditview);
		
		LinearLayout.LayoutParams paramsshadow=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,Constant.GetHeight(68,Height));
		Shadow.setLayoutParams(paramsshadow);
		
		LinearLayout.LayoutParams paramsaccount=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		paramsaccount.gravity=Gravity.CENTER;
		paramsaccount.topMargin=Constant.GetHeight(90, Height);
		Account.setLayoutParams(paramsaccount);
		
		LinearLayout.LayoutParams paramstopbg=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,Constant.GetHeight(104, Height));
		paramstopbg.topMargin=Constant.GetHeight(20,Height);
		TopBgLayout.setLayoutParams(paramstopbg);
	}
	
	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {

		switch (keycode) {
		case KeyEvent.KEYCODE_BACK:

			Intent intent = new Intent(OneCard.this, SYSTEMActivity.class);
			startActivity(intent);
			finish();

			break;

		}

		// Returns false even after handling Back.
		return false;
	}
	
	class myhandler extends Handler{

		public myhandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// 10 is the only code handled. It is posted by the receiver once a reply from the host
			// arrives.
			switch (msg.what) {
			case 10:
				Dialog();
				break;

			default:
				break;
			}

		}
		
	}

		public void Dialog(){
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.dialog_1, (ViewGroup) findViewById(R.id.dialog_1));
			new AlertDialog.Builder(this)
			.setView(layout)
			.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					new Thread(){
						public void run() {
							try {
								sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							// Returns to SYSTEMActivity one second after OK is pressed.
							Intent intent=new Intent(OneCard.this,SYSTEMActivity.class);
							startActivity(intent);
							finish();
						};
					}.start();
				}
			})
					.show();
			// Looked up inside the inflated layout, and filled with the text of the last reply
			// from the host.
			TextView textview=(TextView)layout.findViewById(R.id.diaview);
			textview.setText(ReciverMessage);
		}
	@Override
		protected void onStart() {
			// Registered in onStart and unregistered in onStop, so replies are handled only while
			// the screen is visible. The two calls must stay paired.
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
	class Myreciver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
				Bundle bundle = intent.getExtras();
				Object messages[] = (Object[]) bundle.get("pdus");
				SmsMessage smsMessage[] = new SmsMessage[messages.length];
				StringBuilder strbuilder=new StringBuilder();
				String fromaddress=null;
				// A long reply arrives as several PDUs. Their bodies are joined in order, and the
				// sender is taken from the last part.
				for (int n = 0; n < messages.length; n++) {
					smsMessage[n] = SmsMessage.createFromPdu((byte[]) messages[n]);
					strbuilder.append(smsMessage[n].getDisplayMessageBody());
					fromaddress=smsMessage[n].getDisplayOriginatingAddress();
				}
				// Set before message 10 is posted, because Dialog() reads this field when it runs.
				ReciverMessage=strbuilder.toString();
				String hostnumber=bhelp.STATUE("host_number", Strings(filename()));
				// Matches when the host number appears anywhere in the sender address, so a stored
				// "13800000000" matches "+8613800000000". With no host number stored, flag is -1
				// and the reply is ignored.
				int flag=hostnumber==null ? -1 : fromaddress.indexOf(hostnumber, 0);
				if(flag>=0){
					// Dismissing here stops the 30-second thread from also leaving the screen,
					// since it acts only while the dialog is still showing.
					if(myprogress!=null && myprogress.isShowing()){
						myprogress.dismiss();
					}
					 Message mess=new Message();
					 mess.what=10;
					 handler.sendMessage(mess);
				}

			}
		}
	}
	public String Strings(String str){
		// Doubles each single quote so the name can sit inside a quoted SQL literal, e.g. "Bob's"
		// becomes "Bob''s".
		return str.replace("'", "''");
	}
	
}
