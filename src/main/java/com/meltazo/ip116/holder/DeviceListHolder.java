/*
 * Binds one camera entry of a device list to its row view and drives that camera's live view:
 * connecting, showing video on the row's SurfaceView, snapshots, recording, listening,
 * push-to-talk, password change and opening the settings screen. The camera's video, audio and
 * talk state codes are the shared state: click and touch handlers check them before acting, and
 * worker threads, AsyncTasks and VideoView callbacks (audioCome, talkStartSuccess, talkStartFail)
 * move them on. Network calls run off the UI thread, and those threads reach views through
 * runOnUiThread or the outer Handler. Playback starts in connectipc, which registers this holder
 * with Meltazo and VideoView before playCamera connects; stopReleasePlay, stopRecodeAudio and
 * reconnectFail take it down again.
 */
package com.meltazo.ip116.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.JALLib.JALLib_JNI;
import com.meltazo.ip116.Meltazo;
import com.meltazo.ip116.R;
import com.meltazo.ip116.activity.DeviceSetActivity;
import com.meltazo.ip116.activity.VideoView;
import com.meltazo.ip116.adapter.DeviceListAdapter;
import com.meltazo.ip116.bean.Camera;
import com.meltazo.ip116.bitmap.ImageFetcher;
import com.meltazo.ip116.module.AV_Method;
import com.meltazo.ip116.module.IOTC_Method;
import com.meltazo.ip116.utils.Constant;
import com.meltazo.ip116.utils.FileUtils;
import com.meltazo.ip116.utils.LogUtil;
import com.meltazo.ip116.utils.ThreadPoolUtil;
import com.meltazo.ip116.utils.ToastUtil;
import com.tutk.IOTC.AVAPIs;
import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.Packet;

import java.io.IOException;
import java.util.List;

@SuppressLint("NewApi")
public class DeviceListHolder implements OnClickListener, OnTouchListener ,OnGestureListener{

	/**
	 * Also handed to Meltazo in connectipc and put into the Meltazo cache for DeviceSetActivity in
	 * deviceSet.
	 */
	private DeviceListAdapter mAdapter;// Adapter
	/**
	 * Taken from the adapter rather than the constructor's context; used for runOnUiThread, system
	 * services, the password dialog and starting DeviceSetActivity.
	 */
	private Activity mContext; // Adapter里的Context
	private ImageFetcher mPhotoFetcher; // 图片资源获取器
	/**
	 * The context passed to the constructor; here it is only used to send the broadcast in
	 * deviceShow.
	 */
	private Context context;
	private View ly_two;
	private View lyBB;

	/**
	 * True only between a successful JAL_StartRec and the matching JAL_StopRec; the red-dot blink
	 * thread also loops on it, so clearing it ends that thread.
	 */
	public boolean isRecode;
	/**
	 * When true, audioCome skips its success toast; the audio button sets it false and stopTalk
	 * sets it true before it resumes listening.
	 */
	public boolean fromTalk;
	private boolean isScreen=false;
	/**
	 * False while the talk button is held and true after release; talkStartFail only reports a
	 * failure while the finger is still down.
	 */
	public boolean isOntouchUp;

	private SurfaceView surface;
	private SurfaceHolder holder;
	
	private View ly_button;
	private Button btn_play;
	private View ly_loading_view;
	private ImageView iv_device_set;
	private ImageView iv_talk_middle;
	private ImageView iv_connect_load;
	private GestureDetector gestureDetector;

	private ImageView logo_video;
	
	private AnimationDrawable loadingAnim;
	private View ly_device_thumb;
	private ImageView iv_device_thumb;
	private Camera camera;
	private ImageView iv_loading_play;

	private ImageView iv_video_dot;
	private View record_show_layout;
	/**
	 * Created in the constructor but not started; setAlwayShine starts it and stopShineThread ends
	 * it.
	 */
	private Thread shineThread;
	
	private Button btn_snap;
	private Button btn_recode;
	private Button btn_talk;
	private Button btn_audio;

	private TextView tv_device_name;

	/**
	 * Throttle times for the settings and play buttons: a press under 1000 ms after the stored
	 * time only refreshes the stored time and does nothing else.
	 */
	private long lastClickSet=0;
	private long lastClickPlay=0;
	/**
	 * Minimum height given to lyBB when the row goes back to its idle layout.
	 */
	private int height;// View的高度
	private SensorEventListener sensorEventListener;

	private SensorManager sensorManager;
	private Sensor accelerometer;
	/**
	 * Passed on to Meltazo and VideoView.initVideo; Recode also posts what=12 messages to it with
	 * a visibility in arg1 and the dot view in obj.
	 */
	private Handler handler;// 外部传入的Handler
	
	/**
	 * Time of the last tap on the video, used by onDown to tell a double tap (under 250 ms) from a
	 * single one.
	 */
	private long lastClickScreen;
	/**
	 * True while the thumbnail is enlarged by deviceThumbAniStart, so refreashView knows to scale
	 * it back.
	 */
	private boolean scaleXY;
	/**
	 * True once the control-button drop-in has reached its last button; endBottomAnimation only
	 * runs when it is true.
	 */
	private boolean bottomShown;
	/**
	 * Shutter-sound player, created lazily by initSnapSound and released by releaseMedia; reached
	 * only while holding this holder's monitor.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Pairs deviceThumbAniStart with deviceThumbAniEnd so each runs its animations once per
	 * connection attempt.
	 */
	private boolean startAni = false;

	public  DeviceListHolder(Context context,DeviceListAdapter adapter, ImageFetcher imageFetcher, View view, int height,Handler handler) {
		this.mContext = adapter.getContext();// 取得Activity上下文
		this.height = height;
		this.mAdapter = adapter;// 取得Adapter
		this.handler =handler;
		this.mPhotoFetcher = imageFetcher;// 取得传入的图片获取器
		gestureDetector = new GestureDetector(mContext, this);
		
		this.context = context;
		surface = (SurfaceView) view.findViewById(R.id.surface);
		lyBB = view.findViewById(R.id.lyBB);
		ly_button = view.findViewById(R.id.ly_button);
		ly_loading_view = view.findViewById(R.id.ly_loading_view);
		record_show_layout = view.findViewById(R.id.record_show_layout);
		ly_two = view.findViewById(R.id.ly_two);
		btn_play = (Button) view.findViewById(R.id.btn_play);
		iv_device_set = (ImageView) view.findViewById(R.id.iv_device_set);
		iv_talk_middle = (ImageView) view.findViewById(R.id.iv_talk_middle);
		iv_connect_load = (ImageView) view.findViewById(R.id.iv_connect_load);
		logo_video = (ImageView) view.findViewById(R.id.logo_video);
		ly_device_thumb = view.findViewById(R.id.ly_device_thumb);
		iv_device_thumb = (ImageView) view.findViewById(R.id.iv_device_thumb);
		iv_loading_play = (ImageView) view.findViewById(R.id.iv_loading_play);
		iv_video_dot = (ImageView) view.findViewById(R.id.iv_video_dot);
		btn_snap = (Button) view.findViewById(R.id.btn_snap);
		btn_recode = (Button) view.findViewById(R.id.btn_recode);
		btn_talk = (Button) view.findViewById(R.id.btn_talk);
		btn_audio = (Button) view.findViewById(R.id.btn_audio);
		tv_device_name=(TextView) view.findViewById(R.id.tv_device_name);
		
		// The loading frames are shown on iv_loading_play and kept so later methods can start and
		// stop them.
		iv_loading_play.setImageResource(R.anim.loading_anim);
		loadingAnim = (AnimationDrawable) iv_loading_play.getDrawable();
		
		holder = surface.getHolder();
		
		btn_play.setOnClickListener(this);
		surface.setOnClickListener(this);
		iv_device_set.setOnClickListener(this);

		btn_snap.setOnClickListener(this);
		btn_recode.setOnClickListener(this);
		// The talk button takes touch events instead of clicks because both press and release
		// decide when talking starts and stops.
		btn_talk.setOnTouchListener(this);
		btn_audio.setOnClickListener(this);

		// Both the playback track and the recorder use 8000 Hz mono 16-bit PCM at the smallest
		// buffer the platform allows; they are stored in shared Constant fields, so each new
		// holder releases and replaces the ones from earlier holders.
		if (Constant.audioTrack != null) {
			Constant.audioTrack.release();
		}
		if (Constant.audioRecord != null) {
			Constant.audioRecord.release();
		}
		int bufferSizeInBytes = AudioTrack.getMinBufferSize(
				8000, AudioFormat.CHANNEL_OUT_MONO,
				AudioFormat.ENCODING_PCM_16BIT);
		Constant.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
				8000, AudioFormat.CHANNEL_OUT_MONO,
				AudioFormat.ENCODING_PCM_16BIT, bufferSizeInBytes,
				AudioTrack.MODE_STREAM);

		int minBufSizeRecord = AudioRecord
				.getMinBufferSize(8000,
						AudioFormat.CHANNEL_IN_MONO,
						AudioFormat.ENCODING_PCM_16BIT);

		Constant.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
				8000, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT, minBufSizeRecord);
		// The accelerometer listener lets the screen follow the device orientation once a sideways
		// tilt is seen.
		startSensor();
		initShineThread();
	}
	/**
	 * Restores the record button image and the recording banner from isRecode, so a row shows the
	 * right state when it is refreshed.
	 */
	public void setUI() {
		if (isRecode) {
			btn_recode.setBackgroundResource(R.drawable.btn_recode_click);
			record_show_layout.setVisibility(View.VISIBLE);
		} else {
			btn_recode.setBackgroundResource(R.drawable.btn_recode_default);
			record_show_layout.setVisibility(View.INVISIBLE);
		}
	}
	
	
	public void stopVideoView(){
		VideoView.getTnstance().stopPlayMedia();
		VideoView.getTnstance().setShow();
	}
	

	@SuppressLint("NewApi") 
	public void initShineThread(){
		// Loop pulses the settings icon between scale 1.0 and 1.2; each 1500 ms animation is
		// followed by a 1500 ms sleep so one half ends before the next begins. An interrupt only
		// cuts the sleep short and prints the trace; the loop still checks STOP_SHINE before going
		// on.
		shineThread =new Thread(){
			@Override
			public void run() {
				synchronized (shineThread) {
				while (!Constant.STOP_SHINE) {
					mContext.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX",1.0f, 1.2f);
							PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY",1.0f, 1.2f);
							ObjectAnimator.ofPropertyValuesHolder(iv_device_set, pvhX, pvhY)  
	                                								.setDuration(1500). 
	                                								start(); 

						}
					});
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					mContext.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX",1.2f, 1.0f);
							PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY",1.2f, 1.0f);
							ObjectAnimator.ofPropertyValuesHolder(iv_device_set, pvhX, pvhY)  
	                                								.setDuration(1500). 
	                                								start(); 

						}
					});
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// Runs once the loop ends, shrinking the icon to scale 1.0 whichever half was
				// running when it stopped.
				mContext.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX",1.2f, 1.0f);
						PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY",1.2f, 1.0f);
						ObjectAnimator.ofPropertyValuesHolder(iv_device_set, pvhX, pvhY)  
                                								.setDuration(1500). 
                                								start(); 

					}
				});
				}
			}
		};
	}
	public ImageView getThumb() {
		return iv_device_thumb;
	}
	public Button getBtn_Audio(){
		return btn_audio;
	}

	/**
	 * Fills the row for a camera; the thumbnail is cleared when none is saved so a reused row does
	 * not keep the previous camera's image.
	 */
	public void bind(Camera camera) {
		this.camera = camera;
		
		tv_device_name.setText(camera.getDeviceName());
		Bitmap bit=FileUtils.getDeviceThumb("IP116_Meltazo", camera);
		
		if(bit!=null){
			iv_device_thumb.setImageBitmap(bit);
		}else{
			iv_device_thumb.setImageBitmap(null);
		}
		
	
		// The connect spinner is started through post so the AnimationDrawable starts after the
		// view is attached; it keeps running unless the state check below stops it.
		iv_connect_load.setImageResource(R.anim.loading_anim);
		final AnimationDrawable animationDrawable = (AnimationDrawable) iv_connect_load.getDrawable();  
		iv_connect_load.post(new Runnable() {  
            @Override  
            public void run() {  
            	animationDrawable.start();  
            }  
        });  

		// Only in video state 118 is the spinner stopped and the play button shown, with the
		// online image when sessionId is 0 or more and the offline image otherwise.
		if(camera.getVideoState() ==118){
			animationDrawable.stop();
			iv_connect_load.setVisibility(View.INVISIBLE);
			btn_play.setVisibility(View.VISIBLE);
			LogUtil.d("iii", "bind   camera.id  "+camera.getDeviceId()+"  bind   camera.SessionId   "+camera.getSessionId());
			if (camera.getSessionId()>=0) {
				btn_play.setBackgroundResource(R.drawable.btn_play);
			}else{
				btn_play.setBackgroundResource(R.drawable.offline_pic);
			}

		}
	}

	public Camera getCamera(){
		return camera;
	}
	//刷新视频界面
	public void deviceShow(){
        // Runs on the UI thread, so worker threads may call it. Setting video state 111 is what
        // later lets the snap, record, audio, talk, tap and drag handlers act.
        mContext.runOnUiThread(new Runnable() {
			@SuppressLint("NewApi")
			@Override
			public void run() {
				camera.setVideoState(111);
				surface.setVisibility(View.VISIBLE);
				logo_video.setVisibility(View.VISIBLE);
				
				ly_loading_view.setVisibility(View.INVISIBLE);
				if (loadingAnim != null) {
					loadingAnim.stop();
				}
				ly_device_thumb.setVisibility(View.INVISIBLE);
				
				// Moves VideoView's drawing onto this row's surface now that the surface is
				// visible.
				VideoView.getTnstance().refreshPosition(surface);
				
				ObjectAnimator.ofFloat(tv_device_name, "Y", 50,100).setDuration(300).start();
				// With HIGHVIDEO set, the control buttons are also nudged by BottomUPAnimation.
				if(Constant.HIGHVIDEO){
					BottomUPAnimation();}
				
				// Sends a broadcast with the action "android.intent.action.test" once the video
				// view is shown.
				Intent mIntent = new Intent();
				mIntent.setAction("android.intent.action.test");
	        	context.sendBroadcast(mIntent);
			}
		});
	}

	/**
	 * Shows the change-password dialog. OK with empty text just closes it; exactly six characters
	 * after trimming start setPassWord and close it; any other length, such as "12345", leaves it
	 * open.
	 */
	public void Dialog_Pass(){
		final Dialog dialog = new Dialog(mContext, R.style.myDialog);

		dialog.setContentView(R.layout.change_device_password);
		if(dialog != null) {
			dialog.show();
		}

		final EditText editText=(EditText) dialog.findViewById(R.id.input_new_pass1);

		Button btn_right_button=(Button) dialog.findViewById(R.id.btn_right_button);

		btn_right_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(editText.getText().toString().trim().isEmpty()){
					dialog.dismiss();
				}else{
					if(editText.getText().toString().trim().length()==6){
						setPassWord(camera.getDevicePassword(), editText.getText().toString().trim());
						dialog.dismiss();
					}
				}
			}
		});
	
	}


	/**
	 * Keeps the receive loop in setPassWord going; cleared when the remote closes or a reply
	 * arrives.
	 */
	private boolean passset=true;
	/**
	 * In the background the AV client is started, the set-password request is sent, and replies
	 * are polled with avRecvIOCtrl, passing 20000 as the wait limit.
	 */
	public  void setPassWord(final String oldPass,final String newPass) {
		new AsyncTask<Void, Void, Boolean>() {

			@Override
			protected Boolean doInBackground(Void... params) {
				passset = true;
				if (AV_Method.getTnstance().initClientStart(camera)) {
					byte[] reserved = new byte[64];
					int[] type = {AVAPIs.IOTYPE_USER_IPCAM_SETPASSWORD_RESP};
					boolean ioCtrl = AV_Method.getTnstance().setDevicePassword(camera.getAvChannel(), oldPass,newPass);
					if (ioCtrl) {
						while (passset) {
							int ret = AVAPIs.avRecvIOCtrl(camera.getAvChannel(), type, reserved, reserved.length, 20000);
							LogUtil.i("iii", "setDevicePassword--ret--> " + ret);
							// Per return value: not-ready sleeps 30 ms and retries; -20014 and
							// -20013 retry at once; a remote close or remote-timeout disconnect
							// ends the loop; AV_ER_TIMEOUT or an invalid SID breaks out; any value
							// of 0 or more is success; anything else repeats the receive.
							if (ret == AVAPIs.AV_ER_DATA_NOREADY) {
								try {
									Thread.sleep(30);
								} catch (InterruptedException e) {
									e.printStackTrace();
									break;
								}
							} else if (ret == -20014|| ret == -20013) {
								// 继续等待
							} else if (ret == AVAPIs.AV_ER_SESSION_CLOSE_BY_REMOTE||ret == AVAPIs.AV_ER_REMOTE_TIMEOUT_DISCONNECT) {
								passset = false;
								break;
							}else if(ret == AVAPIs.AV_ER_TIMEOUT||ret == AVAPIs.AV_ER_INVALID_SID){
								break;
							}else if (ret >= 0) {
								passset = false;
								byte[] currentPass = new byte[1];
								currentPass[0] = reserved[0];
								LogUtil.i("iii", "setDevicePassword----> "+ Packet.byteArrayToInt_Little(currentPass));
								return true;
							}
						}
					}
				}
				return false;
			}

			@Override
			protected void onPostExecute(Boolean result) {
				// On success the old channel and session are closed, since they were opened with
				// the old password, and the stored camera list and this camera get the new one
				// before message 1 reconnects.
				if (result) {
					ToastUtil.showToast(R.string.operate_success);
					Constant.CHANGE_PASSWORD_SUCCESSED = true;
					if (camera.getAvChannel() >= 0) {
						AVAPIs.avClientStop(camera.getAvChannel());
						camera.setAvChannel(-1);
					}

					if (camera.getSessionId() >= 0) {
						IOTCAPIs.IOTC_Session_Close(camera.getSessionId());
					}

					// 保存
					List<Camera> deviceList = FileUtils.getCameraList();
					if(deviceList!=null){
						if (deviceList.size() > 0){
							for(int i = 0;i<deviceList.size();i++){
								// Every stored entry with the same device id is updated, then the
								// whole list is saved back.
								if(deviceList.get(i).getDeviceId().equals(camera.getDeviceId())){
									deviceList.get(i).setDevicePassword(newPass);
								}
							}
						}
						FileUtils.saveCameraList(deviceList);
					}
					camera.setDevicePassword(newPass);

					handlers.sendEmptyMessage(1);
				} else {
					ToastUtil.showToast(R.string.operate_failed);
				}
			}
		}.execute();
	}
	
	/**
	 * Created when the holder is built, so it runs on the constructing thread's Looper; what 0
	 * opens the password dialog and what 1 connects to the camera.
	 */
	public  Handler handlers = new Handler(){
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 0:
				System.out.println("接收数据。。。。");
				Dialog_Pass();
				break;

			case 1:
				System.out.println("链接IPC部分");
				connectipc();
				break;
			default:
				break;
		 }
		}
	};
	/**
	 * Sets video state 110 and starts the connecting animation, stops any decoder stream still
	 * open on VideoView's port (-1 means none), registers this holder, camera, adapter, surface
	 * and handler with Meltazo and calls initVideo, all before playCamera starts the connecting
	 * thread.
	 */
	public void connectipc(){

		long nowClickPlay = System.currentTimeMillis();
		if (nowClickPlay - lastClickPlay < 1000){
			lastClickPlay =nowClickPlay;
		}else{
			LogUtil.i("iii", "videoplay---VideoState--->" + camera.getVideoState());
			Constant.PLAY = true;
			camera.setVideoState(110);
			deviceThumbAniStart();
			LogUtil.i("iii", "videoplay---000--->" + VideoView.getTnstance().getDecPort());
			if (VideoView.getTnstance().getDecPort() != -1) {
				JALLib_JNI.JAL_StopStream(VideoView.getTnstance().getDecPort());
			}
			LogUtil.i("iii", "videoplay---111--->");
			Meltazo.getInstance().setHandler(handler);
			Meltazo.getInstance().setCamera(camera);
			Meltazo.getInstance().setAdapter(mAdapter);
			Meltazo.getInstance().setSurfaceView(surface);
			Meltazo.getInstance().setDeviceListHolder(this);
			LogUtil.i("iii", "videoplay---111--->");
			VideoView.getTnstance().initVideo(camera, surface, handler);
			playCamera(camera);
		}
		
	}
	
	@Override
	public void onClick(View v) {
		// If the camera's authority flag is true and its password is exactly "888888", the play
		// button opens the password dialog through handlers instead of connecting.
		if (v == btn_play) {
			if (camera.getAuthority()) {
				if (camera.getDevicePassword().equals("888888")) {
					System.out.println("1111122222");
					handlers.sendEmptyMessage(0);
				}else{
					connectipc();
				}
			}else{
				connectipc();
			}
		} else if (v == surface) {
			camera.getVideoState();
		} else if (v == iv_device_set) {
			// Same throttle rule as the play button; the thumbnail animation is ended before the
			// settings screen is opened.
			long nowClickSet = System.currentTimeMillis();
				if (nowClickSet - lastClickSet < 1000){
					lastClickSet =nowClickSet;
				}else{
					deviceThumbAniEnd();
					deviceSet();
				}	
		} else if (v == btn_snap) {
			// Snapshot and recording only act in video state 111, the state deviceShow sets.
			if (camera.getVideoState() == 111) {
				Capture();
			}
		} else if (v == btn_recode) {
			if (camera.getVideoState() == 111) {
				Recode();
			}
		} else if (v == btn_audio) {
			// A press from the button itself clears fromTalk so audioCome shows its success toast.
			fromTalk=false;
			Audio();
		}
	}

	/**
	 * 在开启播放线程后向，设备发送链接请求
	 * 
	 * @param camera
	 */
	public void playCamera(final Camera camera) {
		// Recorded so reconnectFail only saves a frame as this camera's thumbnail while this
		// camera is the current one.
		Constant.CURRENT_DEVICE_ID = camera.getDeviceId();
		LogUtil.i("iii", "videoplay---222--->");
		// On this worker thread, a live session plus a started AV client hands playback to
		// VideoView and returns; any other outcome ends the thumbnail animation and sets video
		// state -1, with a wrong-password toast first when the channel holds
		// AV_ER_WRONG_VIEWACCorPWD.
		new Thread(new Runnable(){
				@Override
				public void run() {
					LogUtil.i("iii", "videoplay---222--yyyyyyyy->");
					if (IOTC_Method.getInstance().CheckSessionAlive(camera)) {
						if (AV_Method.getTnstance().initClientStart(camera)) {
							VideoView.getTnstance().startPlayMedia(DeviceListHolder.this, camera);
							return;
						} else {
							if (camera.getAvChannel() == AVAPIs.AV_ER_WRONG_VIEWACCorPWD){
								mContext.runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										ToastUtil.showToast(R.string.password_wrong);
									}
								});
							}
						}
					}
					deviceThumbAniEnd();
					camera.setVideoState(-1);
				}
		}).start();
	}
	
	/**
	 * The last decoded frame becomes the row's thumbnail and is saved before the stream is
	 * stopped.
	 */
	public void stopReleasePlay(Camera camera) {// 释放封面
		Bitmap bit=VideoView.getTnstance().getBitmap();
		if(bit!=null){
			iv_device_thumb.setImageBitmap(bit);
			FileUtils.saveDeviceThumb("IP116_Meltazo", camera, bit);
		}
		// Video state -1 is skipped here; playCamera's failure path already ended the animation in
		// that state.
		if (camera.getVideoState() != -1) {
			deviceThumbAniEnd();
		}
		stopRecodeAudio(camera);
		LogUtil.i("iii", "stopPlayMedia---stopPlayMedia--22->"+ Constant.VIDEO_TIME_OUT);
		releaseMedia();
	}
	
	/**
	 * 停止录像、收听和对讲
	 */
	public void stopRecodeAudioTalk(Camera camera) {
		stopRecodeAudio(camera);
	}

	/**
	 * Stops recording by toggling Recode, stops playback of listened audio in audio state 110 or
	 * 111, stops the decoder stream on the UI thread, stops talking, and closes the connection by
	 * session id only when VIDEO_TIME_OUT is set, before VideoView stops playing.
	 */
	public void stopRecodeAudio(Camera camera) {
		if (isRecode) 
			Recode();
		if (camera.getAudioState() ==110|| camera.getAudioState() ==111){// 如果收听不为空就stop
			if(Constant.audioTrack!=null)
				Constant.audioTrack.stop();
		}
		mContext.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					if (btn_audio != null)
						btn_audio.setBackgroundResource(R.drawable.btn_audio_default);
					JALLib_JNI.JAL_StopStream(VideoView.getTnstance().getDecPort());
				}
			});
		stopTalk();
		if (Constant.VIDEO_TIME_OUT) {// 直接关闭信道
			IOTCAPIs.IOTC_Connect_Stop_BySID(camera.getSessionId());
		}
		VideoView.getTnstance().stopPlayMedia();
	}

	/**
	 * The view reset is posted to the UI thread, while remoteDisconnect and the steps after it run
	 * on the calling thread. When remoteDisconnect returns true the camera is played again;
	 * otherwise the connection is torn down and video state set to -1.
	 */
	public void reconnectCamera(final Camera camera) {
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Listening is stopped fully here, with audio state back to -1, so a reconnect
				// starts with listening off.
				if (isRecode) {
					Recode();
				}
				if (camera.getAudioState() ==110|| camera.getAudioState() ==111) {
					if(Constant.audioTrack!=null)
						Constant.audioTrack.stop();
					VideoView.getTnstance().stopAudioThread();
					if (btn_audio != null) {
						btn_audio.setBackgroundResource(R.drawable.btn_audio_default);
					}
					
					camera.setAudioState(-1);
				}
				if (!btn_play.isShown()) {
					ly_loading_view.setVisibility(View.VISIBLE);
					if (loadingAnim != null) {
						loadingAnim.start();
					}
				}
			}
		});
		if(AV_Method.getTnstance().remoteDisconnect(camera)){
			playCamera(camera);
		}else{
			reconnectFail(camera);
			deviceThumbAniEnd();
			camera.setVideoState(-1);
		}
	}

	/**
	 * On the UI thread: saves the current frame as thumbnail only if this camera is the one in
	 * CURRENT_DEVICE_ID, then stops the decoder stream, media playback, the AV client and the
	 * session, in that order.
	 */
	public void reconnectFail(final Camera camera) {
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
					Bitmap bit=VideoView.getTnstance().getBitmap();
					if(bit!=null	&& camera.getDeviceId().equals(Constant.CURRENT_DEVICE_ID)){
						getThumb().setImageBitmap(bit);
						FileUtils.saveDeviceThumb("IP116_Meltazo", camera, bit);
					}
				
				JALLib_JNI.JAL_StopStream(VideoView.getTnstance().getDecPort());
				VideoView.getTnstance().stopPlayMedia();
				LogUtil.i("iii", "stopPlayMedia---stopPlayMedia--11->"+ Constant.VIDEO_TIME_OUT);
				AVAPIs.avClientStop(camera.getAvChannel());
				IOTCAPIs.IOTC_Session_Close(camera.getSessionId());
			}
		});
	}

	/**
	 * 设置按钮会触发跳转DeviceSetActivity界面
	 */
	private void deviceSet() {

		LogUtil.i("iii", "finish---camera.getVideoState()--->" + camera.getVideoState());
		// GOTONEXT is set and the delete and add-success flags are cleared before the settings
		// screen opens.
		Constant.GOTONEXT = true;
		Constant.DELETE_DEVICE = false;
		Constant.ADD_NEW_DEVICE_SUCCESS = false;
		LogUtil.i("iii", "deviceSet---camera--->" + camera.getDeviceId() + "  session: "+ camera.getSessionId() + "  videoState:  "+ camera.getVideoState());
		// Playback is stopped and released only in video states 110 and 111, the ones connectipc
		// and deviceShow set.
		if (camera.getVideoState() == 111||camera.getVideoState() ==110) {// 释放视频相关内容
			stopReleasePlay(camera);
		}
		// DeviceSetActivity gets the camera and adapter through the Meltazo cache, and is started
		// with request code 1.
		Meltazo.getInstance().putCache("device_play", camera); // 	数据缓存
		Meltazo.getInstance().putCache("device_list_adapter", mAdapter); // 数据缓存
		mContext.startActivityForResult(new Intent(mContext, DeviceSetActivity.class), 1); // 启动Activity
	}

	public void Capture() {
		// Runs on a pool thread. The shutter sound and the saved file happen only when VideoView
		// has a frame; the toast is posted back to the UI thread.
		ThreadPoolUtil.execute(new Runnable() {
			@Override
			public void run() {
				Bitmap bit = VideoView.getTnstance().getBitmap();
				initSnapSound();
				if (bit != null) {
					// Locks the holder, as initSnapSound and releaseMedia do, so the player cannot
					// be released between the null check and start.
					synchronized (DeviceListHolder.this) {
						if (mediaPlayer != null) {
							mediaPlayer.start();
						}
					}
					FileUtils.saveSnapDir(bit, camera);
					mContext.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ToastUtil.showToast(R.string.snap_ok);
						}
					});
				}
			}
		});
	}
	/**
	 * Toggles recording: the first call starts it on VideoView's decoder port and the next call
	 * stops it.
	 */
	public void Recode() {

		if (!isRecode) {
			btn_recode.setBackgroundResource(R.drawable.btn_recode_click);
			// The recording path is built from the current frame; a non-zero return from
			// JAL_StartRec leaves isRecode false and the button back at its default image.
			String filePath = FileUtils.saveRecodeDir(VideoView.getTnstance().getBitmap(), camera);
			int rec = JALLib_JNI.JAL_StartRec(VideoView.getTnstance().getDecPort(), filePath);						
			if (rec != 0) {
				btn_recode.setBackgroundResource(R.drawable.btn_recode_default);
				ToastUtil.showToast(R.string.operate_failed);
			} else {
				isRecode = true;
				record_show_layout.setVisibility(View.VISIBLE);
				// Every 800 ms the dot's visibility is flipped through the outer handler with
				// message 12; after isRecode is cleared the loop ends within one sleep.
				new Thread(new Runnable() {
					@Override
					public void run() {
						// 录像期间让红点交替显示/隐藏
						while (isRecode) {
							try {
								if (iv_video_dot.isShown()) {
									handler.sendMessage(handler.obtainMessage(12, View.INVISIBLE, 0,iv_video_dot));
								} else {
									handler.sendMessage(handler.obtainMessage(12, View.VISIBLE, 0,iv_video_dot));
								}
								Thread.sleep(800);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
				}).start();
			}
		} else {
			// Stopping always clears the flag and resets the button and banner, whatever
			// JAL_StopRec returns.
			isRecode = false;
			JALLib_JNI.JAL_StopRec(VideoView.getTnstance().getDecPort());
			btn_recode.setBackgroundResource(R.drawable.btn_recode_default);
			ToastUtil.showToast(R.string.recode_ok);
			record_show_layout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Acts only in video state 111 and when audio state is neither 110 nor 112, which this method
	 * sets while a start or stop is pending, so a second press in that window is ignored.
	 */
	public void Audio() {
		LogUtil.d("iii", "camera.getVideoState()  " + camera.getVideoState());
		if (camera.getVideoState() == 111 && camera.getAudioState() != 110 && camera.getAudioState() != 112) {
			switch (camera.getAudioState()) {
				// States -1 and 114 start listening: state 110 and track playback begin before the
				// stream starts; audioCome later sets 111, and a failed start stops the track and
				// stream and sets 114 so the next press retries.
				case -1:
				case 114:{
					camera.setAudioState(110);
					Constant.audioTrack.play();
					new AsyncTask<Void, Void, Boolean>(){
						@Override
						protected Boolean doInBackground(Void... params) {
							VideoView.getTnstance().startCheckFirstAudio();
							if (!VideoView.getTnstance().startLiveAudio(camera, Constant.audioTrack)) {
								VideoView.getTnstance().stopAudioThread();
								camera.setAudioState(114);
								Constant.audioTrack.stop();
								AV_Method.getTnstance().stopAudioStream(camera);// 关闭音频通道
								return false;
							}
							return true;
						}
	
						@Override
						protected void onPostExecute(Boolean result) {
							if (!result){
								ToastUtil.showToast(R.string.operate_failed);
							}
						}
					}.execute();
				}
				break;
				// States 111 and 115 stop listening: state 112 is set and the track stopped, then
				// in the background the audio thread and stream are stopped and an AUDIOSTOP
				// request with 8 zero bytes is sent and the audio buffer cleaned.
				case 111:
				case 115: {
					camera.setAudioState(112);
					if (Constant.audioTrack != null) {
						Constant.audioTrack.stop();
					}
					new AsyncTask<Void, Void, Boolean>() {
						@Override
						protected Boolean doInBackground(Void... params) {
							VideoView.getTnstance().stopAudioThread();
							if (AV_Method.getTnstance().stopAudioStream(camera)) {
								if (camera != null) {
									// 停止音频流请求
									int startAudio = AVAPIs.avSendIOCtrl(camera.getAvChannel(),AVAPIs.IOTYPE_USER_IPCAM_AUDIOSTOP,new byte[8], 8);
									int cleanAudioBuff = AVAPIs.avClientCleanAudioBuf(camera.getAvChannel());
									LogUtil.d("iii", "stopAudio --->  " + startAudio+ "   cleanAudioBuff -->  " + cleanAudioBuff);
									// Only when both the request and the buffer clean return
									// non-zero is this a failure; a failed stopAudioStream also
									// gives false.
									if (startAudio != 0 && cleanAudioBuff != 0) {
										return false;
									}
									return true;
								}
							}
							return false;
						}
						@Override
						protected void onPostExecute(Boolean result) {
							// Success leaves audio state -1 with the default image; failure sets
							// 115 and keeps the active image, so the next press tries to stop
							// again.
							if (result) {
								camera.setAudioState(-1);
								if (btn_audio != null) {
									btn_audio.setBackgroundResource(R.drawable.btn_audio_default);
								}
							} else {
								camera.setAudioState(115);
								ToastUtil.showToast(R.string.operate_failed);
								btn_audio.setBackgroundResource(R.drawable.btn_audio_click);
							}
						}
					}.execute();
				}
				break;
			}
		}
	}

	/**
	 * Called once listening works; it sets audio state 111, which lets the next audio press stop
	 * it.
	 */
	public void audioCome() {// 收听成功后更新音频按钮
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				btn_audio.setBackgroundResource(R.drawable.btn_audio_click);
				if (!fromTalk) {
					ToastUtil.showToast(R.string.operate_success);
				}
			}
		});
		camera.setAudioState(111);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Talk handling only applies in video state 111; every event except a too-short release is
		// also passed to the gesture detector at the end.
		if (v == btn_talk && camera.getVideoState() == 111) {
			LogUtil.d("iii", "talk camera.getTalkState()  :   "+ camera.getTalkState());
			LogUtil.d("iii", "talk touch event.getAction()  :   "+ event.getAction());
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				isOntouchUp = false;
				// Talking begins only after a 500 ms hold: the thread proceeds only if press_time
				// was not zeroed by a quick release and talk state is neither 110 nor 112.
				press_time = System.currentTimeMillis();
				new Thread(new Runnable(){
						@Override
						public void run() {
							try {
								Thread.sleep(500);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							// Listening is muted while talking: the audio button is reset and the
							// track stopped if audio state is 111.
							if (camera.getTalkState() != 110&& camera.getTalkState() != 112&& press_time != 0) {
								mContext.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										LogUtil.d("iii", "talk Down Down  camera.getAudioState():   "+ camera.getAudioState());
										btn_audio.setBackgroundResource(R.drawable.btn_audio_default);
										if (camera.getAudioState() ==111 && Constant.audioTrack != null) {
											Constant.audioTrack.stop();
										}
									}
								});
								// Only talk states -1 and 114 start talking; state 110 is set
								// first so a new press during the start is ignored, and a false
								// result from startLiveTalk sets 114 so the next press may retry.
								if (camera.getTalkState() == -1|| camera.getTalkState() == 114) {
									camera.setTalkState(110);
									if(Constant.audioRecord!=null)
									new AsyncTask<Void, Void, Boolean>() {
										
										@Override
										protected Boolean doInBackground(
												Void... params) {
											return VideoView.getTnstance().startLiveTalk(camera, Constant.audioRecord);
										}

										@Override
										protected void onPostExecute(Boolean result) {
											if (!result) {
												mContext.runOnUiThread(new Runnable() {
													@Override
													public void run() {
														camera.setTalkState(114);
														ToastUtil.showToast(R.string.operate_failed);
														btn_talk.setBackgroundResource(R.drawable.btn_talk_default);
														iv_talk_middle.setVisibility(View.INVISIBLE);
													}
												});
											}
										}
									}.execute();
								}
							}
						}
					}).start();
			} else if (event.getAction() == MotionEvent.ACTION_UP|| event.getAction() == MotionEvent.ACTION_CANCEL) {
				LogUtil.d("iii", "talk UP up up  up  up up up up   ");
				isOntouchUp = true;
				up_time = System.currentTimeMillis();
				iv_talk_middle.setVisibility(View.INVISIBLE);
				if (btn_talk != null) {
					btn_talk.setBackgroundResource(R.drawable.btn_talk_default);
				}
				// A release under 500 ms, such as press at t and release at t+300, shows a hint,
				// zeroes press_time so the pending thread does nothing, and returns without
				// reaching the gesture detector.
				if (up_time - press_time < 500) {
					ToastUtil.showToast(R.string.talk_press);
					press_time = 0;
					return false;
				}
				stopTalk();
			}
		}
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Written on the UI thread in onTouch and read by the delay thread started on press.
	 */
	long press_time, up_time;


	/**
	 * Talk state 114, a failed start, only asks for the talk stream to be stopped. States 111 and
	 * 115 set 112, stop the recorder, and stop the stream on a worker thread; success sets talk
	 * and audio states to -1 and calls Audio with fromTalk true to resume listening without a
	 * toast, and failure sets talk 115 so the next release retries.
	 */
	public void stopTalk() {
		if (camera.getTalkState() == 114) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					AV_Method.getTnstance().stopTalkStream(camera);
				}
			}).start();
		} else {
			if (camera.getTalkState() == 111 || camera.getTalkState() == 115) {
			
				camera.setTalkState(112);
				if (Constant.audioRecord != null) {
					Constant.audioRecord.stop();
				}
				if (btn_audio != null) {
					btn_audio.setBackgroundResource(R.drawable.btn_audio_click);
				}
				new Thread(new Runnable() {
					@Override
					public void run() {
						VideoView.getTnstance().stopTalkThread();
						// Audio state 110 is set ahead of the stream stop when listening was off
						// or failed.
						if (camera.getAudioState() == -1|| camera.getAudioState() == 114) {
							camera.setAudioState(110);
						}
						if (AV_Method.getTnstance().stopTalkStream(camera)) {// stopTalk
							camera.setTalkState(-1);
							camera.setAudioState(-1);
							if (camera.getAudioState() ==-1|| camera.getAudioState() ==114) {
								fromTalk=true;
								Audio();// 开启收听
								
							}
						} else {
							camera.setAudioState(-1);
							camera.setTalkState(115);
							mContext.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (btn_talk != null) {
										ToastUtil.showToast(R.string.operate_failed);
										if (btn_talk != null) {
											btn_talk.setBackgroundResource(R.drawable.btn_talk_click);
										}
									}
								}
							});
						}
					}
				}).start();
				// Back on the calling thread, playback of listened audio resumes at once if audio
				// state is still 111.
				if (camera.getAudioState() == 111) {
					btn_audio.setBackgroundResource(R.drawable.btn_audio_click);
					if (Constant.audioTrack != null) {
						Constant.audioTrack.play();
					}
				}
			}
		}
	}

	/**
	 * Sets talk state 111, which lets stopTalk stop it, and shows the talk animation; the drawable
	 * is started through post so it runs after the view is updated.
	 */
	public void talkStartSuccess() {
		LogUtil.d("iii", "talk start success:   ");
		camera.setTalkState(111);
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				iv_talk_middle.setVisibility(View.VISIBLE);
				iv_talk_middle.setImageResource(R.anim.talk_anim);
				final AnimationDrawable animationDrawable = (AnimationDrawable) iv_talk_middle  .getDrawable();
				iv_talk_middle.post(new Runnable() {
					@Override
					public void run() {
						LogUtil.d("iii", "talk anim start:   ");
						animationDrawable.start();
					}
				});
			}
		});

	}

	/**
	 * Listening that was on before the press resumes. The failure is reported only while the
	 * button is still held; then talk state 114 lets the next press try again.
	 */
	public void talkStartFail() {
		if (camera.getAudioState() == 111) {
			btn_audio.setBackgroundResource(R.drawable.btn_audio_click);
			if (Constant.audioTrack != null) {
				Constant.audioTrack.play();
			}
		}

		if (isOntouchUp == false) {
			camera.setTalkState(114);
			mContext.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ToastUtil.showToast(R.string.operate_failed);
					btn_talk.setBackgroundResource(R.drawable.btn_talk_default);
				}
			});
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)  @SuppressLint("NewApi")
	public void refreashView() {
		if (camera.getVideoState() == 111
				|| camera.getVideoState() == 116
				|| camera.getVideoState()==110) {

			return;
		}
		lyBB.setMinimumHeight(height);
		startAni = false;
		bottomShown =false;
		if (camera.getVideoState() != 117) {// 改变按钮根据状态
			btn_play.setVisibility(View.VISIBLE);
			iv_connect_load.setVisibility(View.INVISIBLE);
		}
		if (camera.getSessionId() >= 0) {
			btn_play.setBackgroundResource(R.drawable.btn_play);
		} else {
			btn_play.setBackgroundResource(R.drawable.offline_pic);
		}

		ly_loading_view.setVisibility(View.INVISIBLE);
		if (loadingAnim != null) {
			loadingAnim.stop();
		}
		iv_talk_middle.setVisibility(View.INVISIBLE);
		ly_device_thumb.setVisibility(View.VISIBLE);

		
		btn_snap.setVisibility(View.INVISIBLE);
		btn_recode.setVisibility(View.INVISIBLE);
		btn_talk.setVisibility(View.INVISIBLE);
		btn_audio.setVisibility(View.INVISIBLE);
		
		surface.setVisibility(View.INVISIBLE);
		logo_video.setVisibility(View.INVISIBLE);
		// The enlarged thumbnail and moved name are animated back only if deviceThumbAniStart left
		// them enlarged.
		if(scaleXY){
			ObjectAnimator.ofFloat(ly_device_thumb, "scaleY", 1.5f,1.0f).setDuration(300).start();
			ObjectAnimator.ofFloat(ly_device_thumb, "scaleX", 1.2f,1.0f).setDuration(300).start();
			ObjectAnimator.ofFloat(tv_device_name, "Y", 50,100).setDuration(300).start();
			scaleXY =false;
		}
	}

	@SuppressLint("NewApi")  
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
	private void deviceThumbAniStart() {
		LogUtil.i("iii", "- startAni -->    " + startAni);
		// The play button is hidden on every call, but the enlarge animation and control drop-in
		// run only on the first call until deviceThumbAniEnd clears startAni.
		btn_play.setVisibility(View.INVISIBLE);// 隐藏播放按钮
		if (!startAni) {
			startAni = true;
			ly_loading_view.setVisibility(View.VISIBLE);
			if (loadingAnim != null) {
				loadingAnim.start();
			}
			
			// Enlarges the thumbnail by 1.3 on Y and 1.2 on X and moves the name from Y 80 to 50,
			// each over 300 ms.
			ObjectAnimator.ofFloat(ly_device_thumb, "scaleY", 1.0f,1.3f).setDuration(300).start();
			ObjectAnimator.ofFloat(ly_device_thumb, "scaleX", 1.0f,1.2f).setDuration(300).start();
			ObjectAnimator.ofFloat(tv_device_name, "Y", 80f,50f).setDuration(300).start();
			scaleXY=true;
			startBottomAnimation();
		}
	}
	@SuppressLint("NewApi") 
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
	public void deviceThumbAniEnd() {
		LogUtil.i("iii", "- endAni -->    " + startAni);
		if (startAni) {
			startAni = false;
			mContext.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					surface.setVisibility(View.INVISIBLE);
					logo_video.setVisibility(View.INVISIBLE);
					
					btn_play.setVisibility(View.VISIBLE);// 显示播放按钮
					iv_connect_load.setVisibility(View.INVISIBLE);
					if (camera
							.getSessionId() >= 0) {
						btn_play.setBackgroundResource(R.drawable.btn_play);
					} else {
						btn_play.setBackgroundResource(R.drawable.offline_pic);
					}
					ly_loading_view.setVisibility(View.INVISIBLE);
					if (loadingAnim != null) {
						loadingAnim.stop();
					}
					ly_device_thumb.setVisibility(View.VISIBLE);
				
					
					ObjectAnimator.ofFloat(ly_device_thumb, "scaleY", 1.5f,1.0f).setDuration(300).start();
					ObjectAnimator.ofFloat(ly_device_thumb, "scaleX", 1.2f,1.0f).setDuration(300).start();
					scaleXY=false;
					endBottomAnimation();
				}
			});
		}
	}
	public ImageView getSetCicle() {
		return iv_device_set;
	}

	@SuppressLint("NewApi")
	public void setAlwayShine(ImageView iv_device_set) {

		// Setting STOP_SHINE to false lets the shine loop run until stopShineThread sets it true.
		Constant.STOP_SHINE=false;
		if(shineThread!=null&&!shineThread.isAlive()){
			if(shineThread.getState()==Thread.State.TERMINATED){
				initShineThread();
			}
			shineThread.start();
		}
	}
	public void stopShineThread(){
		// STOP_SHINE true ends the shine loop after its current sleep; interrupt cuts a sleep
		// short, and the loop then runs the final shrink animation.
		Constant.STOP_SHINE=true;
		if(shineThread!=null&&shineThread.isAlive()){
			shineThread.interrupt();
		}
	}
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) @SuppressLint("NewApi")
	private void startBottomAnimation(){
		// bottomShown is set true only when the third animation ends, so a second call before
		// then starts the sequence again.
		if(bottomShown==false){
			btn_snap.setVisibility(View.INVISIBLE);
			btn_recode.setVisibility(View.INVISIBLE);
			btn_talk.setVisibility(View.INVISIBLE);
			btn_audio.setVisibility(View.INVISIBLE);
		
			ObjectAnimator anim1 =ObjectAnimator.ofFloat(btn_snap, "Y", -120f,0).setDuration(140);
			final ObjectAnimator anim2 =ObjectAnimator.ofFloat(btn_recode, "Y", -140f,0).setDuration(150);
			final ObjectAnimator anim3 =ObjectAnimator.ofFloat(btn_talk, "Y", -160f,0).setDuration(160);
			final ObjectAnimator anim4 =ObjectAnimator.ofFloat(btn_audio, "Y", -180f,0).setDuration(170);

			anim1.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					anim2.start();
					btn_recode.setVisibility(View.VISIBLE);
				}
				
			});
			anim1.start();
			btn_snap.setVisibility(View.VISIBLE);
			
			anim2.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					anim3.start();
					btn_talk.setVisibility(View.VISIBLE);
				}
				
			});
			anim3.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					anim4.start();
					btn_audio.setVisibility(View.VISIBLE);
					bottomShown =true;
				}
				
			});
		}
	}
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) @SuppressLint("NewApi")
	private void endBottomAnimation(){
		if(bottomShown==true){
			
			
			lyBB.setMinimumHeight(height);
			
			ObjectAnimator anim1 =ObjectAnimator.ofFloat(btn_snap, "Y", 0,-120).setDuration(150);
			final ObjectAnimator anim2 =ObjectAnimator.ofFloat(btn_recode, "Y", 0,-120).setDuration(150);
			final ObjectAnimator anim3 =ObjectAnimator.ofFloat(btn_talk, "Y", 0,-120).setDuration(150);
			final ObjectAnimator anim4 =ObjectAnimator.ofFloat(btn_audio, "Y", 0,-120).setDuration(150);

			anim1.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					anim2.start();
					btn_snap.setVisibility(View.INVISIBLE);
				}
				
			});
			anim1.start();
			btn_snap.setVisibility(View.INVISIBLE);
			
			anim2.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					anim3.start();
					btn_recode.setVisibility(View.INVISIBLE);
				}
				
			});
			anim3.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					anim4.start();
					btn_talk.setVisibility(View.INVISIBLE);
				}
				
			});
			anim4.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					bottomShown =false;
					btn_audio.setVisibility(View.INVISIBLE);
				}
				
			});
		}
	}
	
	@SuppressLint("NewApi")
	private void BottomUPAnimation(){
			final ObjectAnimator anim1 =ObjectAnimator.ofFloat(btn_snap, "Y", 0,-1).setDuration(300);
			final ObjectAnimator anim2 =ObjectAnimator.ofFloat(btn_recode, "Y", 0,-1).setDuration(300);
			final ObjectAnimator anim3 =ObjectAnimator.ofFloat(btn_talk, "Y", 0,-1).setDuration(300);
			final ObjectAnimator anim4 =ObjectAnimator.ofFloat(btn_audio, "Y", 0,-1).setDuration(300);
			anim1.start();
			anim2.start();
			anim3.start();
			anim4.start();
			btn_snap.setVisibility(View.VISIBLE);
	}
	

	/**
	 * Creates the shutter player once from the raw camera sound at volume 0.6 and prepares it; an
	 * IOException leaves mediaPlayer null, so Capture then saves without sound.
	 */
	private synchronized void initSnapSound() {
		AudioManager mgr = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		int streamVolume = mgr.getStreamVolume(AudioManager.STREAM_NOTIFICATION);//通知音量
		if(mediaPlayer == null){
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			AssetFileDescriptor file  = mContext.getResources().openRawResourceFd(R.raw.camera);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),file.getStartOffset(),file.getLength());
				file.close();
				mediaPlayer.setVolume(0.6f, 0.6f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}
	
	/**
	 * Frees the shutter player; the next Capture builds a new one through initSnapSound.
	 */
	public synchronized void releaseMedia(){
		if(mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	@TargetApi(Build.VERSION_CODES.FROYO)
	public void fullScreenHide(boolean isfull){	
	}
	@Override
	public boolean onDown(MotionEvent e) {
		// In video state 111 a tap under 250 ms after the last goes to VideoView as a double click
		// and zeroes lastClickScreen, so a third tap counts as a single click again; taps at 1000,
		// 1200 and 1300 ms give click, double click, click.
		if (camera.getVideoState()==111) {
			if(System.currentTimeMillis()-lastClickScreen<250){
				LogUtil.i("iii", "onDoubleClick");
				lastClickScreen=0;
				VideoView.getTnstance().onDoubleClick(e);
			}else{
				VideoView.getTnstance().onClick(e);
				lastClickScreen=System.currentTimeMillis();
			}
		}
		return false;
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,	float velocityY) {
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent event, float distanceX,	float distanceY) {
		boolean isScroll=false;
		// Drags are passed to VideoView only in video state 111; its return value decides whether
		// the scroll counts as handled.
		if (camera.getVideoState()==111) {
			isScroll=VideoView.getTnstance().onDrag(event);
		}
		return isScroll;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	/**
	 * Releases any earlier listener first so only one is registered, then listens to the
	 * accelerometer at normal rate.
	 */
	public void startSensor() {
		releaseSensor();
		sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorEventListener = new SensorEventListener() {
			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {
			}
			@Override
			public void onSensorChanged(SensorEvent event) {
				if (Sensor.TYPE_ACCELEROMETER == event.sensor.getType()) {
					float[] values = event.values;
					float x = Math.abs(values[0]);
					float y = Math.abs(values[1]);
					float z = Math.abs(values[2]);
					// A sideways hold, such as values of 9.6, 0.5 and 1.0, passes with |x| above 3
					// and |y| below 3; upright values like 0.2, 9.7, 0.8 do not. The listener
					// removes itself, so this happens once per startSensor, and orientation
					// follows the sensor only while VideoView's startThread is true.
					if (x > 3 && y < 3) {
						releaseSensor();
						if(VideoView.getTnstance().startThread){
							mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);	
						}
					}
				}
			}
		};
		sensorManager.registerListener(sensorEventListener, accelerometer,	SensorManager.SENSOR_DELAY_NORMAL);
	}
	public void releaseSensor() {
		// Does nothing unless all three parts are set, then drops them so startSensor can register
		// anew.
		if (sensorEventListener != null && sensorManager != null&& accelerometer != null) {
			sensorManager.unregisterListener(sensorEventListener, accelerometer);
			sensorManager = null;
			sensorEventListener = null;
			accelerometer = null;
		}
	}
}
