/*
 * Shows the Wi-Fi networks that a device reports while the phone is on the device's own access
 * point, lets the user pick one or type one in, sends the choice through NativeAgent and then
 * registers the device over HTTP. Scan results and a password reply arrive as MediaMsgEvent
 * events; parseAPWiFi fills mWifiLists and posts WIFILIST_SUCCESS, and the handler then sorts and
 * shows the list. Next sends the settings and starts two timers: TIMEOUT_CHECK polls the phone's
 * SSID until it leaves the "WiFi Cam" network, which triggers addDevice, and TIMEOUT shows the
 * failure page after 60 s. A ViewUpdatePageEvent for the same deviceId going online shows the
 * success page, and haveSetWifiSuccess lets only one result page open per attempt.
 */
package com.selnevik.ip116s.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.ip116plus.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import com.selnevik.NativeAgent;
import com.selnevik.SystemUtility;
import com.selnevik.database.Account;
import com.selnevik.event.GetDeviceList;
import com.selnevik.event.MediaMsgEvent;
import com.selnevik.event.NetworkChangeEvent;
import com.selnevik.event.ViewUpdatePageEvent;
import com.selnevik.ip116s.IP116sNetConfActivity;
import com.selnevik.ip116s.IP116sSSIDInfoSeri;
import com.selnevik.ip116s.activity.P70ApWifiActivity;
import com.selnevik.ip116s.activity.P70ApWifiActivity.OnBackClickListener;
import com.selnevik.ip116s.adapter.IP116sWifiAdapter;
import com.selnevik.utils.EventBusFactory;
import com.selnevik.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AP模式下获取设备扫描到的WIFI列表，并设置设备要连接的WIFI
 */
@SuppressLint("NewApi")
public class IP116sAPGetWiFiFragment extends Fragment implements
		OnClickListener {

	private static final Log LOG = Log.getLog();
	private IP116sWifiAdapter wifiAdapter;
	private RelativeLayout ip116s_wifilist_rlt;
	private ListView ip116s_wifilist_lv;
	private Button ip116s_next_btn,btn_get_wifilist;
	private ProgressBar ip116s_wifilist_pbar,ip116_connecting_pbar;
	private ImageView ip116s_process_page_imgv;
	private RelativeLayout ip116_ap_other,ip116_pwd_rlt2,ip116s_ap_rlt;
	private EditText ip116s_ssid_et2,ip116s_pwd_et2;
	private TextView ip116s_process_set_wifi_tv,ip116s_key_tv2;
	private EditText ip116s_process_set_pwd_et;
	
	private ImageButton ip116_ap_pwd_eye_imgbtn,ip116_ap_pwd_eye_imgbtn2;
	/**
	 * Shared by reference with wifiAdapter and rebuilt by parseAPWiFi, so a list position maps
	 * straight to an element. After any complete parse the last element added is the synthetic
	 * "Others" entry.
	 */
	private List<IP116sSSIDInfoSeri> mWifiLists = new ArrayList<IP116sSSIDInfoSeri>();
	private FragmentManager ftm;
	private P70ApWifiActivity apActivity;
	private NativeAgent mApp;
	private View view;
	private boolean isstatus = false;
	/**
	 * True while the network list panel is open; the SSID label toggles it and picking a row
	 * clears it.
	 */
	private boolean showListView = false;
	/**
	 * Lets addDevice send only one request per attempt. It is reset by Next, by onResume when it
	 * restarts an attempt, by onStop and by a failed request.
	 */
	private boolean isAdd = false;
	/**
	 * True means the first password field is hidden, so the next eye tap reveals it; isChecked2
	 * does the same for the manual field.
	 */
	private boolean isChecked = true;
	private boolean isChecked2 = true;
	/**
	 * True after the user picks "Others", so Next reads the manual SSID, password and auth-mode
	 * fields.
	 */
	private boolean isOtherFlags = false;
	/**
	 * Set in onResume and cleared in onStop, so every onEvent handler ignores events outside that
	 * window.
	 */
	private boolean isStartFragment = false;
	/**
	 * Stays false only while an attempt started by Next is pending. It starts true, so
	 * DEVICE_ONLINE, TIMEOUT and network events do nothing before Next.
	 */
	private boolean haveSetWifiSuccess = true;
	private String deviceId;	
	private String email, pwd;
	/**
	 * Device password from the non-scan MediaMsgEvent reply, with slashes already turned into
	 * underscores; addDevice appends it to the auth string.
	 */
	private String passwd_key;
	protected String authMode;
	protected String index;

	
	/**
	 * A new window is built on each tap of the auth-mode label, and the choice listeners dismiss
	 * whichever one is current.
	 */
	protected PopupWindow popupWindow;
	private static final int DEVICE_ONLINE = 0;
	private static final int WIFI_SUCCESS = 1;
	private static final int TIMEOUT = 2;
	private static final int WIFILIST_SUCCESS = 3;
	private static final int TIMEOUT_GETWIFI = 10;
	private static final int TIMEOUT_CHECK = 11;
	/**
	 * Each message code is one step of the scan or connect flow, and steps chain by posting
	 * further delayed messages to this same handler.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case DEVICE_ONLINE:
				// Flipping the flag before anything else makes a later TIMEOUT or a repeated
				// DEVICE_ONLINE a no-op. Clearing every pending message also stops the SSID
				// polling.
				if (!haveSetWifiSuccess) {
					haveSetWifiSuccess = true;
					handler.removeCallbacksAndMessages(null);
					ip116_connecting_pbar.setVisibility(View.GONE);
					ip116s_next_btn.setVisibility(View.VISIBLE);
					FragmentTransaction ft1 = ftm.beginTransaction();
					ft1.replace(R.id.ip116s_ap_wifi_content, new IP116sAPSuccessfullyFragment());
					ft1.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
					ft1.addToBackStack(null);
					// commitAllowingStateLoss lets the page switch go ahead even when the activity
					// has already saved its state.
					ft1.commitAllowingStateLoss();	
				}				
				break;
			case WIFI_SUCCESS:
				// Model "300" is passed as-is; repeated WIFI_SUCCESS messages from polling and
				// network events are absorbed by isAdd inside addDevice.
				addDevice(deviceId, "300");				
				break;
			case TIMEOUT:
				// Mirrors the success branch but opens the failure page. It removes only the
				// pending TIMEOUT, WIFI_SUCCESS and DEVICE_ONLINE messages.
				if (!haveSetWifiSuccess) {
					haveSetWifiSuccess = true;
					handler.removeMessages(TIMEOUT);
					handler.removeMessages(WIFI_SUCCESS);
					handler.removeMessages(DEVICE_ONLINE);
					ip116_connecting_pbar.setVisibility(View.GONE);
					ip116s_next_btn.setVisibility(View.VISIBLE);
					FragmentTransaction ft = ftm.beginTransaction();
					ft.replace(R.id.ip116s_ap_wifi_content, new IP116sAPFailedFragment());
					ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
					ft.addToBackStack(null);
					ft.commitAllowingStateLoss();
				}													
				break;
			case WIFILIST_SUCCESS:
				// After a complete parse the list holds at least the "Others" entry, so this
				// branch runs for any parsed scan, even one with no real networks.
				if (mWifiLists.size() > 0) {
					sortWifiList(mWifiLists);	
					wifiAdapter.setData(mWifiLists);
					wifiAdapter.notifyDataSetChanged();
					ip116s_wifilist_lv.setVisibility(View.VISIBLE);
					ip116s_wifilist_pbar.setVisibility(View.GONE);
				} 
				// The password is requested only once, when no reply has set passwd_key yet. The
				// second argument is the current time in whole seconds, so 5,500 ms becomes 5.
				if (passwd_key==null) {
					NativeAgent.getInstance().onGetPasswdFetch(email,System.currentTimeMillis() / 1000);
				}
				break;
			case TIMEOUT_GETWIFI:
				// TIMEOUT_GETWIFI is scheduled only from onCreateView and is never re-posted here,
				// so this retry runs at most once per created view.
				if(mWifiLists.size() == 0){
					NativeAgent.getInstance().getWifiAndSetTimeZone("device_ap_all",TimeZone.getDefault().getID());
				}
				// After a 15 s wait with no list it re-requests the scan; the SSID polling loop
				// starts only once Next has sent the Wi-Fi settings.
				break;
			case TIMEOUT_CHECK:
				// False means the phone is no longer on an SSID containing "WiFi Cam", has no
				// connected network, has Wi-Fi off, or the check threw; any of these is taken as
				// success and leads to WIFI_SUCCESS after 1 s. Otherwise the check repeats every 5
				// s, so after Next it runs at 10 s, 15 s, 20 s and so on until TIMEOUT at 60 s.
				if (!CheckCurrentSSID()) {
					handler.sendEmptyMessageDelayed(WIFI_SUCCESS, 1000);
				} else {
					handler.sendEmptyMessageDelayed(TIMEOUT_CHECK, 5000);
				}
				break;

			default:
				break;
			}
		};
	};
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration lasts from onCreate to onDestroy, which is longer than the view, so
		// isStartFragment is what filters events while the fragment is stopped.
		EventBusFactory.getInstance().register(this);
		// Clearing the key here makes the first WIFILIST_SUCCESS request a fresh password.
		passwd_key=null;
	}

	@Override
	public View onCreateView(LayoutInflater inflaters, ViewGroup container,Bundle savedInstanceState) {
		// The activity's manager is used so the result pages replace this fragment inside
		// ip116s_ap_wifi_content.
		ftm = getActivity().getSupportFragmentManager();
		view = inflaters.inflate(R.layout.ip116s_frag_process_set_wifi, null);
		initTitle();
		initFindById();
		// Each new view starts with both password fields treated as hidden.
		isChecked = true;
		isChecked2 = true;
		if (mApp == null) {
			mApp = NativeAgent.getInstance();
		}
		email = NativeAgent.getCache().getUsername();
		pwd = NativeAgent.getCache().getPassword();
		// mWifiLists outlives the view, so a recreated view that already has a list skips the 15 s
		// retry.
		if (mWifiLists.size() == 0) {
			handler.sendEmptyMessageDelayed(TIMEOUT_GETWIFI, 15000);
		}
		return view;
	}

	private void initTitle() {
		// The cast needs the host to be P70ApWifiActivity. Both the title back button and the
		// hardware back pop one back-stack entry.
		apActivity = (P70ApWifiActivity) getActivity();
		apActivity.back_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ftm.popBackStack();				
			}
		});		
		apActivity.setOnBackClickListener(new OnBackClickListener() {			
			@Override
			public boolean onBack() {
				ftm.popBackStack();				
				return true;
			}
		});
	}
	
	private void initFindById() {
		ip116s_wifilist_rlt = (RelativeLayout) view.findViewById(R.id.ip116s_wifilist_rlt);
		ip116s_wifilist_pbar = (ProgressBar) view.findViewById(R.id.ip116s_wifilist_pbar);
		ip116_connecting_pbar = (ProgressBar) view.findViewById(R.id.ip116_connecting_pbar);
		ip116s_process_page_imgv = (ImageView) view.findViewById(R.id.ip116s_process_page_imgv);
		ip116s_process_set_wifi_tv = (TextView) view.findViewById(R.id.ip116s_process_set_wifi_tv);
		ip116s_process_set_pwd_et = (EditText) view.findViewById(R.id.ip116s_process_set_pwd_et);
		ip116_ap_pwd_eye_imgbtn = (ImageButton) view.findViewById(R.id.ip116_ap_pwd_eye_imgbtn);
		ip116_ap_other = (RelativeLayout) view.findViewById(R.id.ip116_ap_other);
		ip116s_ap_rlt = (RelativeLayout) view.findViewById(R.id.ip116s_ap_rlt);
		ip116_pwd_rlt2 = (RelativeLayout) view.findViewById(R.id.ip116_pwd_rlt2);
		ip116s_wifilist_lv = (ListView) view
				.findViewById(R.id.ip116s_wifilist_lv);
		ip116s_next_btn = (Button) view.findViewById(R.id.ip116s_next_btn);
		btn_get_wifilist = (Button) view.findViewById(R.id.btn_get_wifilist);

		ip116s_process_set_wifi_tv.setOnClickListener(this);
		ip116_ap_pwd_eye_imgbtn.setOnClickListener(this);
		btn_get_wifilist.setOnClickListener(this);
		ip116s_next_btn.setOnClickListener(this);
		// The adapter gets the same list instance that parseAPWiFi and the row click handler use.
		wifiAdapter = new IP116sWifiAdapter(getActivity(), mWifiLists);
		ip116s_wifilist_lv.setAdapter(wifiAdapter);	

		// The view opens in list mode with the manual "Others" form hidden.
		ip116_ap_other.setVisibility(View.GONE);
		ip116s_ap_rlt.setVisibility(View.VISIBLE);

		ip116s_ssid_et2=(EditText) view.findViewById(R.id.ip116s_process_set_ssid_et2);
		ip116s_pwd_et2 = (EditText) view.findViewById(R.id.ip116s_process_set_pwd_et2);
		ip116s_key_tv2 = (TextView) view.findViewById(R.id.ip116s_process_set_key_tv2);
		ip116_ap_pwd_eye_imgbtn2=(ImageButton) view.findViewById(R.id.ip116_ap_pwd_eye_imgbtn2);
		ip116_ap_pwd_eye_imgbtn2.setOnClickListener(this);
		ip116s_key_tv2.setOnClickListener(this);

		// Inflated once; each PopupWindow created by the label listener wraps this same view.
		final View popupView=LayoutInflater.from(getActivity()).inflate(R.layout.selnevik_wifi_others_list, null);
		TextView open_tv=(TextView)popupView.findViewById(R.id.opne_tv);
		TextView wep_tv=(TextView)popupView.findViewById(R.id.wep_tv);
		TextView wpa2_tv=(TextView)popupView.findViewById(R.id.wpa2_tv);
		TextView wpa_tv=(TextView)popupView.findViewById(R.id.wpa_tv);

		// Each choice sets the label text, and in manual mode Next sends that displayed text as
		// authMode. OPEN also hides the password row.
		open_tv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				index="OPEN";
				ip116s_key_tv2.setText(getString(R.string.selnevik_nothing));
				ip116_pwd_rlt2.setVisibility(View.GONE);
				popupWindow.dismiss();
			}
		});
		
		wep_tv.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View arg0) {
				index="WEP";
				ip116s_key_tv2.setText(getString(R.string.selnevik_wep));
				ip116_pwd_rlt2.setVisibility(View.VISIBLE);
				popupWindow.dismiss();
			}
		});
		
		wpa_tv.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				index="WPA";
				ip116s_key_tv2.setText(getString(R.string.selnevik_wpa));
				ip116_pwd_rlt2.setVisibility(View.VISIBLE);
				popupWindow.dismiss();
			}
		});
		
		wpa2_tv.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				index="WPA2";
				ip116s_key_tv2.setText(getString(R.string.selnevik_wpa2));
				ip116_pwd_rlt2.setVisibility(View.VISIBLE);
				popupWindow.dismiss();
			}
		});

		// A view keeps one click listener, so this replaces the one set on the same label above;
		// taps on it open the popup and do not reach onClick.
		ip116s_key_tv2.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				// The popup is as wide as the label, so it drops down aligned under it.
				popupWindow = new PopupWindow(popupView, ip116s_key_tv2.getWidth(), LayoutParams.WRAP_CONTENT, true);
				popupWindow.setTouchable(true);
				popupWindow.showAsDropDown(ip116s_key_tv2, 0, 0);
			}
		});
		
		ip116s_wifilist_lv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// authMode comes from the tapped row. For "Others" it is the empty string set in
				// parseAPWiFi, and Next later replaces it with the label text.
				IP116sSSIDInfoSeri wBean = mWifiLists.get(position);
				authMode = mWifiLists.get(position).getWifiAuthMode();
				String name = wBean.getWifiSsid();
				// name cannot be null here, because parseAPWiFi keeps only entries that have an
				// SSID and gives "Others" a fixed name.
				if(name.equals("Others")){
					ip116_ap_other.setVisibility(View.VISIBLE);
					ip116s_ap_rlt.setVisibility(View.GONE);
					ip116_pwd_rlt2.setVisibility(View.VISIBLE);
					isOtherFlags=true;
				}else{
					// The label now holds the chosen SSID, and Next reads it back from there when
					// not in manual mode.
					ip116s_process_set_wifi_tv.setText(name);               
					ip116s_wifilist_rlt.setVisibility(View.GONE);
					ip116s_process_set_pwd_et.setVisibility(View.VISIBLE);	  
					showListView = false;
					isOtherFlags=false;
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Tapping the SSID label toggles the list panel. A spinner shows in place of the list
		// while no scan result has arrived.
		if (id == R.id.ip116s_process_set_wifi_tv) {
			if (!showListView) {
				ip116s_wifilist_rlt.setVisibility(View.VISIBLE);
				ip116s_process_set_pwd_et.setVisibility(View.GONE);	
				if (mWifiLists.size() > 0) {
					ip116s_wifilist_lv.setVisibility(View.VISIBLE);
					ip116s_wifilist_pbar.setVisibility(View.GONE);
				} else {
					ip116s_wifilist_lv.setVisibility(View.GONE);
					ip116s_wifilist_pbar.setVisibility(View.VISIBLE);
				}
				showListView = true;
			} else {
				ip116s_wifilist_rlt.setVisibility(View.GONE);
				ip116s_process_set_pwd_et.setVisibility(View.VISIBLE);	
				showListView = false;
			}
		} else if (id == R.id.ip116s_next_btn) {
			// Focus moves to the manual password field; the values sent below are read from the
			// fields' text and not from focus.
			ip116s_process_set_pwd_et.clearFocus();
			ip116s_pwd_et2.setFocusable(true);
			ip116s_pwd_et2.setFocusableInTouchMode(true);
			ip116s_pwd_et2.requestFocus();
			ip116s_pwd_et2.findFocus();
			String ssid,pwd;
			/**
			 * other,输入
			 */
			if(isOtherFlags){
				ssid=ip116s_ssid_et2.getText().toString();
				pwd=ip116s_pwd_et2.getText().toString();
				authMode=ip116s_key_tv2.getText().toString();
				
			}else{
				ssid=ip116s_process_set_wifi_tv.getText().toString();
				pwd=ip116s_process_set_pwd_et.getText().toString();
			}
			// A blank SSID returns before any timer starts or flag changes, so nothing is sent.
			if (ssid == null || ssid.equals(""))
				return;
			// A blank password forces OPEN whatever mode was chosen; a WPA2 row left without a
			// password is sent as "OPEN".
			if(pwd==null||pwd.equals("")){
				pwd="";
				authMode="OPEN";			
			}
			String email = NativeAgent.getCache().getUsername();
			NativeAgent.getInstance().sendWiFiSet(0, ssid, pwd, authMode,email);
			// Polling starts 10 s after sending and failure comes at 60 s. Hiding Next stops a
			// second send while the attempt is pending.
			handler.sendEmptyMessageDelayed(TIMEOUT_CHECK, 10000);
			handler.sendEmptyMessageDelayed(TIMEOUT, 60000);
			haveSetWifiSuccess = false;		
			isAdd = false; 
			ip116_connecting_pbar.setVisibility(View.VISIBLE);
			ip116s_next_btn.setVisibility(View.GONE);
			
		} else if(id==R.id.ip116_ap_pwd_eye_imgbtn){
			// The toggle acts only when the field has text, and isChecked flips only then.
			// setSelection puts the cursor after the last character once the input type changes.
			String pass=ip116s_process_set_pwd_et.getText().toString();
			if (pass!=null&&pass.length()!=0) {
				if(isChecked){
					ip116s_process_set_pwd_et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					ip116_ap_pwd_eye_imgbtn.setImageResource(R.drawable.selnevik_eye_show);
					ip116s_process_set_pwd_et.setSelection(ip116s_process_set_pwd_et.getText().toString().length());
				}else{
					ip116s_process_set_pwd_et.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
					ip116_ap_pwd_eye_imgbtn.setImageResource(R.drawable.selnevik_eye_hide);
					ip116s_process_set_pwd_et.setSelection(ip116s_process_set_pwd_et.getText().toString().length());
				}
				isChecked=!isChecked;
			}	
		}else if(id==R.id.ip116_ap_pwd_eye_imgbtn2){
			String pass=ip116s_pwd_et2.getText().toString();
			if (pass!=null&&pass.length()!=0) {
				if(isChecked2){
					ip116s_pwd_et2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					ip116_ap_pwd_eye_imgbtn2.setImageResource(R.drawable.selnevik_eye_show);
					ip116s_pwd_et2.setSelection(ip116s_pwd_et2.getText().toString().length());
				}else{
					ip116s_pwd_et2.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
					ip116_ap_pwd_eye_imgbtn2.setImageResource(R.drawable.selnevik_eye_hide);
					ip116s_pwd_et2.setSelection(ip116s_pwd_et2.getText().toString().length());
				}
				isChecked2=!isChecked2;
			}	
		}else if(id==R.id.btn_get_wifilist){
			// Goes back from the manual form to list mode, so Next again reads the picked SSID.
			ip116_ap_other.setVisibility(View.GONE);			
			ip116s_ap_rlt.setVisibility(View.VISIBLE);
			ip116_pwd_rlt2.setVisibility(View.GONE);
			isOtherFlags=false;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		isStartFragment = true;
		// When onStop has cleared every timer, an attempt still in progress is resumed with
		// shorter waits: polling after 2 s and timeout after 40 s. After a pause alone the
		// attempt's own timers are still pending and are kept.
		if (!haveSetWifiSuccess && !handler.hasMessages(TIMEOUT)) {
			isAdd = false;
			handler.sendEmptyMessageDelayed(TIMEOUT_CHECK, 2000);
			handler.sendEmptyMessageDelayed(TIMEOUT, 40000);
		}				
	}	

	/**
	 * SDk回传需要的数据在这里订阅获取
	 * 回传的WIFI列表数据存储在mWifiList中并且更新UI，其他消息解析passwd
	 */
	public void onEvent(MediaMsgEvent e) {
		if (!isStartFragment)
			return;
		String msg = e.getMsg();
		// A scan reply is spotted by the substring "scan_result_array" anywhere in the raw text,
		// and every other message is read as a password reply. That reply nests JSON strings:
		// message, then response, then passwd. "ab/cd" is stored as "ab_cd", and a reply missing
		// any key throws, is logged, and leaves passwd_key unchanged.
		if (msg.contains("scan_result_array")) {
			parseAPWiFi(msg);
		}else {
            try {
                JSONObject root = new JSONObject(msg);
                String message = root.getString("message");
                JSONObject ob=new JSONObject(message);
                String jsString=ob.getString("response");
                JSONObject object=new JSONObject(jsString);
                passwd_key = object.getString("passwd");
                if (passwd_key!=null)
                {
                    passwd_key = passwd_key.replaceAll("/", "_");
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
	
	}

	/**
	 * 主要用于解析获取到的WIFI list 数据
	 * 
	 * @param request
	 */
	public void parseAPWiFi(String request) {
		// The reply nests JSON in strings: message, then response, which holds device_id and a
		// scan_result_array string whose elements are themselves JSON strings. Only the ssid, rssi
		// and auth_mode keys are read, and empty values are skipped. Bad JSON before clear leaves
		// the old list; bad JSON partway leaves a partial list with no "Others" entry and no
		// WIFILIST_SUCCESS.
		JSONObject root;
		try {
			root = new JSONObject(request);
			String message = root.getString("message");
			JSONObject ob=new JSONObject(message);
			String jsString=ob.getString("response");
			deviceId=new JSONObject(jsString).getString("device_id");
			NativeAgent.getCache().setIP116DeviceId(deviceId);
			String respons = new JSONObject(jsString).getString("scan_result_array");
			JSONArray jsonArrayResult = new JSONArray(respons);
			mWifiLists.clear();
			for (int i = 0, wifiCount = jsonArrayResult.length(); i < wifiCount; i++) {
				String wifiMsg = jsonArrayResult.getString(i);
				JSONObject jsonWifi = new JSONObject(wifiMsg);
				Iterator<?> it1 =  jsonWifi.keys();
				IP116sSSIDInfoSeri wBean = new IP116sSSIDInfoSeri();
				while(it1.hasNext()){
					String resultKey = it1.next().toString();
					String resultValue = jsonWifi.getString(resultKey);
					if(resultKey.equals("ssid")){
						if(resultValue != null && resultValue.length() != 0){
							wBean.setWifiSsid(resultValue);
						}
					}else if(resultKey.equals("rssi")){
						if(resultValue != null && resultValue.length() != 0){
							wBean.setWifiSingnal(Integer.valueOf(resultValue));
						}
					}else if(resultKey.equals("auth_mode")){
						if(resultValue != null && resultValue.length() != 0){
							wBean.setWifiAuthMode(resultValue);
						}
					}
				}
				if(wBean.getWifiSsid() != null){
					mWifiLists.add(wBean);
				}
			}
			// The list is closed with a synthetic "Others" entry with signal 0 and no auth mode;
			// selecting it opens the manual form. It is sorted by signal together with the real
			// entries.
			IP116sSSIDInfoSeri wBean=new IP116sSSIDInfoSeri();
			wBean.setWifiSsid("Others");
			wBean.setWifiSingnal(0);
			wBean.setWifiAuthMode("");
			mWifiLists.add(wBean);
			// The 200 ms delay hands the UI update to the handler, which does the sorting and
			// display.
			handler.sendEmptyMessageDelayed(WIFILIST_SUCCESS, 200);
			

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * android下当前wifi 的连接状态及名称
	 */
	public void onEvent(NetworkChangeEvent msg) {
		if (!isStartFragment)
			return;
		if (!haveSetWifiSuccess) {
			// During an attempt, a connected network whose SSID lacks "WiFi Cam" counts as success
			// straight away, without waiting for the next poll.
			if (msg.isConnected && !CheckCurrentSSID()) {
				isstatus = true;
				handler.sendEmptyMessage(WIFI_SUCCESS);
			} else {
				isstatus = false;
			}
		}
	}

	/**
	 * 按照 signal 排序
	 * 
	 * @param wifiLists
	 */
	public synchronized void sortWifiList(List<IP116sSSIDInfoSeri> wifiLists) {
		// Sorts in place by descending signal. Signals -40, -70 and the 0 of "Others" come out as
		// 0, -40, -70; equal signals keep their order because the sort is stable.
		if (wifiLists == null || wifiLists.size() <= 0)
			return;
		Collections.sort(wifiLists,
				new Comparator<IP116sSSIDInfoSeri>() {
					public int compare(IP116sSSIDInfoSeri obj0,
							IP116sSSIDInfoSeri obj1) {
						int pot = obj0.getWifiSingnal();
						int pot2 = obj1.getWifiSingnal();
						return pot < pot2 ? 1 : (pot > pot2 ? -1 : 0);
					}
				});
	}

	public void onEvent(ViewUpdatePageEvent e) {
		if (!isStartFragment)
			return;

		Account ac = e.getAccount();

		String device = ac.getGid();
		int online = ac.getOnline();

		// Only a matching deviceId taken from a scan reply counts, so without a parsed scan this
		// never fires; an online value of 1 shows success after 2 s.
		if (device != null && deviceId != null && deviceId.equals(device)
				&& online == 1) {
			handler.sendEmptyMessageDelayed(DEVICE_ONLINE, 2000);
		}
	}
	
	/**
	 * The first WIFI_SUCCESS of an attempt sets isAdd and calls destroyMqtt for the gid, then
	 * builds the URL with SystemUtility.addDevice2 and sends it as an HTTP GET. Success sets the
	 * static flag and posts GetDeviceList but opens no page; the success page comes from
	 * DEVICE_ONLINE. Failure clears isAdd, so a later WIFI_SUCCESS can try again.
	 */
	private void addDevice(String gid, String addDevModel) {
        if (!isAdd) {
        	isAdd = true;
        	NativeAgent.destroyMqtt(gid);
    		final String email = NativeAgent.getCache().getUsername();
    		String timeZoneID = TimeZone.getDefault().getID();
    		// Slashes in the time zone ID become dashes, so "America/New_York" is sent as
    		// "America-New_York".
    		timeZoneID = timeZoneID.replace("/", "-");
    		String auth = SystemUtility.AM_AUTH_ADMIN;
    		// With a password the auth value becomes AM_AUTH_ADMIN followed by ":" and the key;
    		// otherwise only AM_AUTH_ADMIN is sent.
    		if (passwd_key!=null && !passwd_key.isEmpty())
    		{
    			auth+=":"+passwd_key;
    		}
    		
    		String url = SystemUtility.addDevice2(email, gid, timeZoneID, addDevModel, auth, "", "", "");
    		AsyncHttpClient client = new AsyncHttpClient();
    		
    		client.get(url, new AsyncHttpResponseHandler() {
    			@Override
    			public void onSuccess(int statusCode, Header[] headers,byte[] responseBody) {
    				IP116sNetConfActivity.is_AP_ADD_OK = true;
    				String mPassword = NativeAgent.getCache().getPassword();
    				EventBusFactory.postEvent(new GetDeviceList(getActivity(), email, mPassword));				
    			}

    			@Override
    			public void onFailure(int statusCode, Header[] headers,
    					byte[] responseBody, Throwable error) {
    				isAdd = false;
    			}
    		});
        }        
	}

	@Override
	public void onStop() {
		super.onStop();
		// Every timer is dropped, but haveSetWifiSuccess keeps its value, so onResume can tell
		// that an attempt is still pending.
		isAdd = false;
		isStartFragment = false;
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pending messages are cleared again so none reach views that are about to be released.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBusFactory.getInstance().unregister(this);
	}
	
	/**
	 * Returns true only when a network is connected, Wi-Fi is on, and the SSID contains "WiFi
	 * Cam". Any exception, such as a null activity after detach, returns false, which the callers
	 * read as having left the device network.
	 */
	private boolean CheckCurrentSSID() {
		try {
			WifiManager wifiManager = (WifiManager) getActivity().getSystemService(
					Context.WIFI_SERVICE);
			if (!isNetworkAvailable() || !wifiManager.isWifiEnabled()) {
				return false;
			}
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			String current_SSID = wifiInfo.getSSID();
			if (current_SSID == null || !current_SSID.contains("WiFi Cam")) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Reports whether the active network is connected. A missing network or any exception counts
	 * as unavailable.
	 */
	private boolean isNetworkAvailable() {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) getActivity()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
		} catch (Exception e) {
			return false;
		}
	}
}
