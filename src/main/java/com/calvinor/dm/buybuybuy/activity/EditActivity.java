/*
 * Edits one money record, either a new one built from a picture file plus an optional starting
 * amount, or an existing MoneyRecord passed in the intent. For a new record it shows a sampled
 * thumbnail, the current time and a placeholder label while LocationHelper looks up the place
 * through EditLocationCallback. For an existing record, the fields are copied from the record. A
 * location chosen in LocationActivity replaces the current one and sets locationChanged.
 * saveRecord shows a non-cancelable dialog and runs EditSaveTask on the thread pool. The
 * package-visible fields (date, location, latitude, longitude, picFile, moneyRecord, detailEdit)
 * are what the listener and task classes receive through this activity.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.calvinor.dm.buybuybuy.R;
import my.alnoro.libs.activity.BaseFragmentActivity;
import com.calvinor.dm.buybuybuy.bean.LocationItem;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.buybuybuy.util.FileUtils;
import com.calvinor.dm.buybuybuy.util.ImageLoader;
import com.calvinor.dm.buybuybuy.util.LocationHelper;
import my.alnoro.libs.common.util.BitmapUtil;
import my.alnoro.libs.common.util.DateUtil;
import my.alnoro.libs.common.util.DialogUtil;
import my.alnoro.libs.common.util.NumberFormatter;
import my.alnoro.libs.common.util.DisplayUtil;
import my.alnoro.libs.common.util.ThreadHelper;
import my.alnoro.libs.common.util.ToastUtils;
import my.alnoro.libs.dialog.StyledProgressDialog;

import java.io.File;
import java.util.Date;

@ContentView(R.layout.activity_edit)
public class EditActivity extends BaseFragmentActivity {
	static final int REQUEST_LOCATION = 0;
	/** 照片 */
	public static final String EXTRA_PIC_FILE = "intent_key_pic_file";
	/** 金额 */
	public static final String EXTRA_MONEY = "intent_key_money";
	/** 记录 */
	public static final String EXTRA_MONEY_RECORD = "intent_key_moneyrecord";
	/** 焦点 */
	public static final String EXTRA_FOCUS = "intent_key_focus";
	/** 详情 */
	public static final int FOCUS_DETAIL = 0;
	/** 金额 */
	public static final int FOCUS_MONEY = 1;

	/**
	 * This is 107 dp converted to pixels once at class load, and it is used as both the width and
	 * height bound for the thumbnail.
	 */
	private static final int IMAGE_SIZE = DisplayUtil.dpToPx(107.0F);

	@ViewInject(R.id.txt_detial)
	EditText detailEdit;

	// 自动带出项
	@ViewInject(R.id.txt_clock)
	TextView dateText;
	@ViewInject(R.id.txt_location)
	private TextView locationText;
	@ViewInject(R.id.layout_date)
	private LinearLayout dateLayout;
	@ViewInject(R.id.layout_location)
	private LinearLayout locationLayout;

	// 读取照片传递的数据
	File picFile;
	/**
	 * This is 0 when EXTRA_MONEY is absent, and loadData then leaves the amount field empty.
	 */
	private double initialMoney;
	// 修改传递的数据
	Date date;
	MoneyRecord moneyRecord;
	double latitude;
	double longitude;

	/** 返回上一页 */
	@ViewInject(R.id.layout_back)
	private RelativeLayout backLayout;
	/** 确认保存 */
	@ViewInject(R.id.layout_ok)
	private RelativeLayout okLayout;

	/** 金额 */
	@ViewInject(R.id.txt_money)
	private EditText moneyEdit;
	/** 照片 */
	@ViewInject(R.id.img_pic)
	private ImageView picView;

	String location = "";
	/**
	 * This flag becomes true only when LocationActivity returns a place; automatic lookup and
	 * values loaded from a record leave it false.
	 */
	boolean locationChanged = false;

	private int focusTarget = FOCUS_DETAIL;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntent();

		// At least one of the record or the picture is required, and when both are present
		// loadData takes the record path.
		if (moneyRecord == null && picFile == null) {
			ToastUtils.showToast("请检查sd卡是否安装");
			finish();
		} else {
			loadData();
			bindClicks();
		}
	}

	private void readIntent() {
		Intent intent = getIntent();
		picFile = (File) intent.getSerializableExtra(EXTRA_PIC_FILE);
		initialMoney = intent.getDoubleExtra(EXTRA_MONEY, 0);
		moneyRecord = (MoneyRecord) intent.getSerializableExtra(EXTRA_MONEY_RECORD);
		focusTarget = intent.getIntExtra(EXTRA_FOCUS, FOCUS_DETAIL);
	}

	private void bindClicks() {
		backLayout.setOnClickListener(new EditIndexClickListener(this));

		dateLayout.setOnClickListener(new EditDateClickListener(this));
		locationLayout.setOnClickListener(new EditLocationClickListener(this));
		okLayout.setOnClickListener(new EditOkClickListener(this));
	}

	final void saveRecord() {
		final StyledProgressDialog progressDialog = DialogUtil.showProgressDialog(this, "正在保存数据", false);
		ThreadHelper.getThreadPool().execute(new EditSaveTask(this, progressDialog));
	}

	/**
	 * Empty or unparsable text yields 0, and "12.5" yields 12.5.
	 */
	final double parseMoney() {
		double money = 0;
		try {
			money = Double.parseDouble(moneyEdit.getText().toString());
		} catch (Exception e) {
		}
		return money;
	}

	/**
	 * 定位, 设置地址
	 */
	void setLocation(String location, double latitude, double longitude) {
		this.location = location;
		this.latitude = latitude;
		this.longitude = longitude;
		locationText.setText(location);
	}

	/**
	 * 读取数据<br>
	 * 如果是编辑给定MONEY RECORD, 否则根据给定IMAGE FILE创建新项
	 */
	private void loadData() {
		ViewUtils.inject(this);
		if (moneyRecord == null) {
			// 新建
			if (picFile != null) {
				Bitmap bitmap = BitmapUtil.loadFileSampled(picFile, IMAGE_SIZE, IMAGE_SIZE);
				if (bitmap != null) {
					picView.setImageBitmap(bitmap);
				}
			}
			// With the "0.##" pattern, 12.50 shows as "12.5" and 3.0 as "3". An amount of exactly
			// 0 shows an empty field instead of "0".
			String money = initialMoney != 0 ? NumberFormatter.formatNumber(initialMoney, "0.##") : "";
			moneyEdit.setText(money);
			// 当前时间
			date = new Date();
			dateText.setText(DateUtil.formatDate(date, "yyyy-MM-dd HH:mm"));
			// 自动定位
			locationText.setText("正在定位");
			LocationHelper.locateForCallback(new EditLocationCallback(this));
		} else {
			// 修改
			ImageLoader.loadImage(picView, FileUtils.getImageFile(moneyRecord.picPath), IMAGE_SIZE, IMAGE_SIZE);
			moneyEdit.setText(NumberFormatter.formatNumber(moneyRecord.money, "0.##"));
			detailEdit.setText(moneyRecord.detail);

			// date refers to the same Date instance that the record holds.
			date = moneyRecord.date;
			dateText.setText(DateUtil.formatDate(date, "yyyy-MM-dd HH:mm"));

			location = moneyRecord.location;
			setLocation(location, moneyRecord.latitude, moneyRecord.longitude);
		}

		// Any focus value other than FOCUS_DETAIL, including FOCUS_MONEY, focuses the amount
		// field.
		if (focusTarget == FOCUS_DETAIL) {
			focusView(detailEdit);
		} else {
			focusView(moneyEdit);
		}
	}

	/**
	 * 给View获取焦点, 并显示软键盘
	 */
	private void focusView(View view) {
		view.requestFocus();
		// The keyboard request is delayed 200 ms on the main handler so that it comes after the
		// window created in onCreate is shown.
		ThreadHelper.getMainHandler().postDelayed(new ShowKeyboardTask(this, view), 200);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOCATION) {
			LocationItem item = (LocationItem) data.getSerializableExtra(LocationActivity.EXTRA_LOCATION_KEY);
			setLocation(item.name, item.latitude, item.longitude);
			locationChanged = true;
		}
	}
}
