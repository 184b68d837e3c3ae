/*
 * Opens the system camera as soon as the screen is created and tells it to write the shot into a
 * temporary cache file. If no file or no camera app is available, it shows a toast and finishes.
 * On a successful capture it shows a non-cancelable progress dialog and hands this activity and
 * the dialog to a PhotoCropTask on the shared thread pool. Any other result just closes the
 * screen.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import my.alnoro.libs.activity.BaseActivity;
import com.calvinor.dm.buybuybuy.util.FileUtils;
import my.alnoro.libs.common.util.DialogUtil;
import my.alnoro.libs.common.util.ThreadHelper;
import my.alnoro.libs.common.util.ToastUtils;
import my.alnoro.libs.dialog.StyledProgressDialog;

import java.io.File;

/**
 * 过渡界面
 */
public class BlankActivity extends BaseActivity {
	public static final int REQUEST_IMAGE_CAPTURE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 启动照相
		Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File file = FileUtils.getTmpCacheFile();
		// A null file means no cache location could be obtained, so the toast asks the user to
		// check the SD card.
		if (file == null) {
			ToastUtils.showToast("请检查sd卡是否安装");
			finish();
		} else {
			captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
			// startActivityForResult throws when no installed app handles ACTION_IMAGE_CAPTURE,
			// and the broad catch turns that into a toast and finish.
			try {
				startActivityForResult(captureIntent, REQUEST_IMAGE_CAPTURE);
			} catch (Exception e) {
				ToastUtils.showToast("无法找到相机应用");
				finish();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE) {
			final StyledProgressDialog progressDialog = DialogUtil.showProgressDialog(this, "正在处理图片", false);
			ThreadHelper.getThreadPool().execute(new PhotoCropTask(this, progressDialog));
		} else {
			finish();
		}
	}
}
