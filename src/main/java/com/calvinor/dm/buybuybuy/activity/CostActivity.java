/*
 * Shows a captured picture above a custom numeric keypad that builds an amount as text. The
 * picture File comes from an intent extra, and the screen finishes with a toast when that extra is
 * missing. keyboard_onClick appends pressed keys to amountInput, and updateAmount mirrors the text
 * into both the amount label and the animated label. parseAmount turns the text into a double for
 * the listener classes, which all receive this activity.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.calvinor.dm.buybuybuy.R;
import my.alnoro.libs.activity.BaseActivity;
import my.alnoro.libs.common.util.ToastUtils;

import java.io.File;

@ContentView(R.layout.activity_cost)
public class CostActivity extends BaseActivity {
	public static final String EXTRA_PIC_FILE = "intent_key_pic_file";
	@ViewInject(R.id.txt_money)
	private TextView amountText;
	@ViewInject(R.id.img_pic)
	ImageView picView;
	// 操作部分
	@ViewInject(R.id.layout_cost_back)
	private RelativeLayout backLayout;
	@ViewInject(R.id.layout_cost_cancel)
	private RelativeLayout cancelLayout;

	@ViewInject(R.id.layout_keyboar_backspace)
	private LinearLayout backspaceLayout;
	@ViewInject(R.id.layout_keyboar_ok)
	private LinearLayout okLayout;
	@ViewInject(R.id.layout_keyboar_more)
	private LinearLayout moreLayout;
	@ViewInject(R.id.txt_anim)
	private TextView animText;

	File picFile;
	/**
	 * This is the raw typed amount. An empty string stands for zero, and keyboard_onClick admits
	 * at most one decimal point.
	 */
	String amountInput = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadPicFile();
		if (picFile == null) {
			ToastUtils.showToast("请检查sd卡是否安装");
			finish();
		} else {
			initViews();
			bindKeys();
		}
	}

	/** 读取图片 */
	private void loadPicFile() {
		picFile = (File) getIntent().getSerializableExtra(EXTRA_PIC_FILE);
	}

	/**
	 * 绑定点击事件
	 */
	private void bindKeys() {
		backspaceLayout.setOnClickListener(new BackspaceClickListener(this));

		okLayout.setOnClickListener(new AddRecordClickListener(this));

		moreLayout.setOnClickListener(new EditClickListener(this));
		backLayout.setOnClickListener(new CloseClickListener(this));
		cancelLayout.setOnClickListener(new HomeClickListener(this));
	}

	/**
	 * A trailing dot is stripped first, so "12." gives 12.0. An empty or unparsable string makes
	 * parseDouble throw, and the catch leaves the result at 0.
	 */
	final double parseAmount() {
		double amount = 0;
		try {
			String tmp = amountInput;
			if (tmp.endsWith(".")) {
				tmp = tmp.substring(0, tmp.length() - 1);
			}
			amount = Double.parseDouble(tmp);
		} catch (Exception e) {

		}
		return amount;
	}

	private void initViews() {
		ViewUtils.inject(this);
		animText.setVisibility(View.GONE);
		// The layout task is posted so that it runs after the picture view has been laid out.
		picView.post(new CostLayoutTask(this));
		if (picFile != null) {
			Bitmap bitmap = BitmapFactory.decodeFile(picFile.getPath());
			if (bitmap != null) {
				picView.setImageBitmap(bitmap);
			}
		}
	}

	/**
	 * The pressed Button's label is the character appended. A second "." is ignored, a "." on
	 * empty input yields "0.", and "0" typed onto exactly "0" is dropped. So keys 0, 0, ., 5 give
	 * "0", "0", "0.", "0.5". A non-zero digit after a lone 0 gives, for example, "05", which
	 * parseAmount reads as 5.
	 */
	public void keyboard_onClick(View view) {
		if (!(view instanceof Button)) {
			return;
		}

		String key = (String) ((Button) view).getText();

		if (".".equals(key)) {
			if (amountInput.contains(".")) {
				return;
			}
			if (TextUtils.isEmpty(amountInput)) {
				amountInput = "0.";
				updateAmount(key);
				return;
			}
		} else if ("0".equals(key)) {
			if ("0".equals(amountInput)) {
				return;
			}
		}
		amountInput += key;
		updateAmount(key);
	}

	public void updateAmount(String key) {
		String display = amountInput;
		// Empty input is shown as "0". The animated label gets the same text plus 元 and is made
		// visible on every key press.
		if (TextUtils.isEmpty(amountInput)) {
			display = "0";
		}
		amountText.setText(display);
		animText.setText(display + "元");
		animText.setVisibility(View.VISIBLE);
	}
}
