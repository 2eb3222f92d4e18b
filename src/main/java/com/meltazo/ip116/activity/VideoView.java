/*
 * A single instance serves the row that plays: initVideo must come first, since it sets the camera
 * and surface and opens the decoder port that the video thread writes to. Each worker loops only
 * while its own field still points to it, so the stop methods clear that field and then wait up to
 * one second for the thread to end. The video and first-audio events go back to the row's
 * DeviceListHolder, on the worker threads.
 */
package com.meltazo.ip116.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.JALLib.JALLib_JNI;
import com.meltazo.ip116.Meltazo;
import com.meltazo.ip116.bean.Camera;
import com.meltazo.ip116.holder.DeviceListHolder;
import com.meltazo.ip116.module.AV_Method;
import com.meltazo.ip116.utils.Constant;
import com.tutk.IOTC.AVAPIs;

// The live video, listening and talk of the row that plays: the camera's frames go to the
// decoder and onto the row's surface, its audio to the track, the microphone to the camera.
public class VideoView {
	private static final VideoView instance = new VideoView();

	/**
	 * Cleared by stopPlayMedia and on session loss; the video loop checks it before every receive.
	 */
	public volatile boolean startThread;
	/**
	 * Replacing or clearing one of these ends the old thread after its current receive, read or
	 * send returns.
	 */
	private volatile Thread videoThread, audioThread, talkThread;
	/**
	 * show tells whether deviceShow was already called for this stream; checkFirstAudio, armed by
	 * startCheckFirstAudio, makes audioCome fire once on the next audio data.
	 */
	private volatile boolean show, checkFirstAudio;
	/**
	 * The last decoded frame, kept even when it could not be drawn; null until the first one.
	 */
	private volatile Bitmap bitmap;
	/**
	 * -1 until initVideo opens a decoder stream.
	 */
	private int decPort = -1;
	private Camera camera;
	private SurfaceView surface;
	private boolean zoom;
	private float lastX, lastY;

	public static VideoView getTnstance() {
		return instance;
	}

	public int getDecPort() {
		return decPort;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * Clearing bitmap and show makes the first frame of the next stream call deviceShow again.
	 */
	public void initVideo(Camera camera, SurfaceView surface, Handler handler) {
		this.camera = camera;
		this.surface = surface;
		bitmap = null;
		show = false;
		decPort = JALLib_JNI.JAL_OpenStream();
	}

	/**
	 * Acts on the surface passed in, which need not be the one given to initVideo.
	 */
	public void refreshPosition(SurfaceView surface) {
		zoom = false;
		surface.setScaleX(1);
		surface.setScaleY(1);
		surface.setTranslationX(0);
		surface.setTranslationY(0);
	}

	public void setShow() {
		show = false;
	}

	public void startPlayMedia(final DeviceListHolder holder, final Camera camera) {
		Constant.VIDEO_TIME_OUT = false;
		// The start request goes out before the thread, with an 8-byte zero payload.
		AVAPIs.avSendIOCtrl(camera.getAvChannel(), AVAPIs.IOTYPE_USER_IPCAM_START, new byte[8], 8);
		startThread = true;
		videoThread = new Thread() {
			@Override
			public void run() {
				// A frame longer than 200000 bytes cannot be read in one receive.
				byte[] buf = new byte[200000];
				byte[] info = new byte[16];
				int[] frameNo = new int[1];
				while (startThread && videoThread == this) {
					int ret = AVAPIs.avRecvFrameData(camera.getAvChannel(), buf, buf.length, info, info.length, frameNo);
					// A positive result is the frame's length, and exactly that many bytes go to
					// the decoder; when no picture comes back, the last frame stays on screen.
					if (ret > 0) {
						JALLib_JNI.JAL_InputData(decPort, buf, ret);
						Bitmap picture = JALLib_JNI.JAL_GetPicture(decPort);
						if (picture != null) {
							bitmap = picture;
							draw(picture);
						}
						if (!show) {
							show = true;
							holder.deviceShow();
						}
					} else if (ret == AVAPIs.AV_ER_INVALID_SID || ret == AVAPIs.AV_ER_SESSION_CLOSE_BY_REMOTE
							|| ret == AVAPIs.AV_ER_REMOTE_TIMEOUT_DISCONNECT) {
						// The session is lost: the row reconnects, which may start a new video thread
						// whose first frame shows the video again.
						Constant.VIDEO_TIME_OUT = true;
						show = false;
						startThread = false;
						videoThread = null;
						holder.reconnectCamera(camera);
						return;
					} else {
						// Any other negative result, such as no data yet, is retried after 10 ms.
						pause(10);
					}
				}
			}
		};
		videoThread.start();
	}

	/**
	 * Stretches the frame over the whole canvas; when the surface gives no canvas, the frame is
	 * only kept in bitmap.
	 */
	private void draw(Bitmap picture) {
		SurfaceHolder holder = surface.getHolder();
		Canvas canvas = holder.lockCanvas();
		if (canvas != null) {
			canvas.drawBitmap(picture, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
			holder.unlockCanvasAndPost(canvas);
		}
	}

	/**
	 * The stop request goes to the camera given to initVideo, which need not be the one passed to
	 * startPlayMedia.
	 */
	public void stopPlayMedia() {
		startThread = false;
		end(videoThread);
		videoThread = null;
		if (camera != null) {
			AVAPIs.avSendIOCtrl(camera.getAvChannel(), AVAPIs.IOTYPE_USER_IPCAM_STOP, new byte[8], 8);
		}
	}

	public void startCheckFirstAudio() {
		checkFirstAudio = true;
	}

	/**
	 * Returns false, with no thread started, when the audio start request does not return 0.
	 */
	public boolean startLiveAudio(final Camera camera, final AudioTrack track) {
		if (AVAPIs.avSendIOCtrl(camera.getAvChannel(), AVAPIs.IOTYPE_USER_IPCAM_AUDIOSTART, new byte[8], 8) != 0) {
			return false;
		}
		audioThread = new Thread() {
			@Override
			public void run() {
				byte[] buf = new byte[1280];
				byte[] info = new byte[16];
				int[] frameNo = new int[1];
				while (audioThread == this) {
					// A positive result is the number of bytes received, written to the track as
					// they are; data not ready waits 10 ms, and any other result ends the thread.
					int ret = AVAPIs.avRecvAudioData(camera.getAvChannel(), buf, buf.length, info, info.length, frameNo);
					if (ret > 0) {
						if (checkFirstAudio) {
							checkFirstAudio = false;
							// Called on the audio thread, so the holder must be set in Meltazo
							// before audio arrives.
							Meltazo.getInstance().getDeviceListHolder().audioCome();
						}
						track.write(buf, 0, ret);
					} else if (ret == AVAPIs.AV_ER_DATA_NOREADY) {
						pause(10);
					} else {
						break;
					}
				}
			}
		};
		audioThread.start();
		return true;
	}

	/**
	 * Clearing the field before joining lets the loop see the change on its next check; no stop
	 * request is sent to the camera.
	 */
	public void stopAudioThread() {
		Thread thread = audioThread;
		audioThread = null;
		end(thread);
	}

	// Opens the talk channel and sends the microphone's audio on it until stopTalkThread.
	public boolean startLiveTalk(final Camera camera, final AudioRecord record) {
		// A negative result means no talk channel, and the recorder is never started.
		final int channel = AV_Method.getTnstance().startTalkStream(camera);
		if (channel < 0) {
			return false;
		}
		record.startRecording();
		talkThread = new Thread() {
			@Override
			public void run() {
				byte[] buf = new byte[640];
				byte[] info = new byte[16];
				while (talkThread == this) {
					int size = record.read(buf, 0, buf.length);
					// A failed send clears this thread's own field, so the loop ends after this
					// pass, and reports talkStartFail; an empty read waits 20 ms.
					if (size > 0 && AVAPIs.avSendAudioData(channel, buf, size, info, info.length) < 0) {
						talkThread = null;
						Meltazo.getInstance().getDeviceListHolder().talkStartFail();
					} else if (size <= 0) {
						pause(20);
					}
				}
			}
		};
		talkThread.start();
		// Reported on the caller's thread before any audio is sent, so a failure report can still
		// follow it.
		Meltazo.getInstance().getDeviceListHolder().talkStartSuccess();
		return true;
	}

	/**
	 * Only the thread is ended; the recorder and the talk channel are left as they are.
	 */
	public void stopTalkThread() {
		Thread thread = talkThread;
		talkThread = null;
		end(thread);
	}

	/**
	 * Sets the point from which the next onDrag measures the move.
	 */
	public void onClick(MotionEvent e) {
		lastX = e.getX();
		lastY = e.getY();
	}

	// Toggles a 2x zoom of the surface.
	public void onDoubleClick(MotionEvent e) {
		zoom = !zoom;
		surface.setScaleX(zoom ? 2 : 1);
		surface.setScaleY(zoom ? 2 : 1);
		// Translation is reset so every zoom starts centred.
		surface.setTranslationX(0);
		surface.setTranslationY(0);
	}

	// Moves the zoomed picture, no further than its edges; false when not zoomed.
	public boolean onDrag(MotionEvent e) {
		if (!zoom) {
			return false;
		}
		// At 2x about the centre, the picture overhangs half the view on each side; a
		// 1080-pixel-wide view lets X move from -540 to 540.
		float maxX = surface.getWidth() / 2f, maxY = surface.getHeight() / 2f;
		// Example: translation 500 and a 100-pixel move give min(540, 600) = 540, so the edge
		// stops at the border.
		surface.setTranslationX(Math.max(-maxX, Math.min(maxX, surface.getTranslationX() + e.getX() - lastX)));
		surface.setTranslationY(Math.max(-maxY, Math.min(maxY, surface.getTranslationY() + e.getY() - lastY)));
		lastX = e.getX();
		lastY = e.getY();
		return true;
	}

	private static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// Keeps the interrupt status set instead of dropping it.
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Joining the current thread would wait the full second for itself, so a worker that stops
	 * itself is not joined.
	 */
	private static void end(Thread thread) {
		if (thread != null && thread != Thread.currentThread()) {
			try {
				thread.join(1000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
