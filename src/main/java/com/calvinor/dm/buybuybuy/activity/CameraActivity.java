/*
 * Hosts a custom CameraPreview inside cameraLayout and wires the light, switch-camera, shutter,
 * cancel and gallery buttons to listener classes that each receive this activity. The views are
 * injected in setupCamera, so bindClicks must run after it, and onCreate keeps that order.
 * Whenever a preview exists, the camera is released in onPause, onStop and onDestroy, and the
 * preview is restarted in onRestart or when a returning result is not a picked picture. A picked
 * picture is handed, with the result Intent and a progress dialog, to CropImageTask on the thread
 * pool.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.calvinor.dm.buybuybuy.R;
import my.alnoro.libs.activity.BaseActivity;
import com.calvinor.dm.buybuybuy.util.CameraUtils;
import com.calvinor.dm.buybuybuy.widget.CameraPreview;
import my.alnoro.libs.common.util.DialogUtil;
import my.alnoro.libs.common.util.ThreadHelper;
import my.alnoro.libs.common.util.ToastUtils;
import my.alnoro.libs.dialog.StyledProgressDialog;

@ContentView(R.layout.activity_camera)
public class CameraActivity extends BaseActivity {
	/** 选取图片 */
	static final int REQUEST_PICK_PICTURE = 0;
	static final String SHAREDPRE_MSG_COUNT_KEY = "sharedpre_key_msg_count";

	@ViewInject(R.id.layout_camera)
	private FrameLayout cameraLayout;
	@ViewInject(R.id.layout_light)
	private RelativeLayout lightLayout;
	@ViewInject(R.id.layout_toggle_camera)
	private RelativeLayout toggleCameraLayout;
	@ViewInject(R.id.layout_take_pic)
	private RelativeLayout takePictureLayout;
	@ViewInject(R.id.view_mask_center)
	RelativeLayout maskCenterLayout;
	@ViewInject(R.id.layout_cancel)
	private RelativeLayout cancelLayout;
	@ViewInject(R.id.layout_pick_pic)
	private RelativeLayout pickPictureLayout;

	CameraPreview preview;
	StyledProgressDialog loadingDialog;
	/**
	 * A field initializer runs during construction, before onCreate, so this callback receives an
	 * activity whose views are not injected yet.
	 */
	Camera.PictureCallback mPicture = new CameraPictureCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupCamera();
		bindClicks();
	}

	private void bindClicks() {
		lightLayout.setOnClickListener(new CameraFocusClickListener(this));
		toggleCameraLayout.setOnClickListener(new CameraToggleClickListener(this));
		takePictureLayout.setOnClickListener(new CameraTakePictureClickListener(this));
		cancelLayout.setOnClickListener(new CameraCloseClickListener(this));
		pickPictureLayout.setOnClickListener(new PickPictureListener(this));
	}

	private void setupCamera() {
		ViewUtils.inject(this);
		if (!CameraUtils.hasCamera(this)) {
			ToastUtils.showToast("找不到摄像头");
			finish();
		} else {
			preview = new CameraPreview(this);
			cameraLayout.addView(preview);
			// post queues PreviewHeightTask on the view's message queue, so it runs after onCreate
			// returns and the layout has had a chance to be measured.
			maskCenterLayout.post(new PreviewHeightTask(this));
		}
	}

	@Override
	public void onStop() {
		if (preview != null) {
			// The camera is released in three lifecycle callbacks, so it is given up as soon as
			// the screen leaves the foreground.
			preview.releaseCamera();
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		if (preview != null) {
			preview.releaseCamera();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful gallery pick is the only case that leads to cropping; the raw result Intent
		// is passed on to the task.
		if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICK_PICTURE) {
			final StyledProgressDialog progressDialog = DialogUtil.showProgressDialog(this, "正在处理图片", false);
			ThreadHelper.getThreadPool().execute(new CropImageTask(this, data, progressDialog));
		} else if (preview != null) {
			preview.startPreview();
		}
	}

	@Override
	protected void onRestart() {
		if (preview != null) {
			// onRestart follows onStop, which released the camera, so the preview has to be
			// started again here.
			preview.startPreview();
		}
		super.onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		if (preview != null) {
			preview.releaseCamera();
		}
		super.onPause();
	}
}
