/*
 * Displays one saved MoneyRecord passed in the intent: the formatted amount, a square picture as
 * wide as the screen, the detail text, the date and the location. Tapping the amount or the detail
 * opens EditActivity with a focus target and finishes this screen. The header menu is a small
 * dialog whose edit, delete and share entries each get a listener. A location picked in
 * LocationActivity updates the record in memory and the label, then DetailSaveTask runs on the
 * thread pool. deleteRecord removes the record through the xUtils DbUtils from DbProvider and, on
 * success, posts EventMessage(1) on the default EventBus.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.calvinor.dm.buybuybuy.R;
import my.alnoro.libs.activity.BaseFragmentActivity;
import com.calvinor.dm.buybuybuy.bean.LocationItem;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.libs.b.DbProvider;
import com.calvinor.dm.buybuybuy.util.EventMessage;
import com.calvinor.dm.buybuybuy.util.FileUtils;
import com.calvinor.dm.buybuybuy.util.ImageLoader;
import de.greenrobot.event.EventBus;
import my.alnoro.libs.common.util.DateUtil;
import my.alnoro.libs.common.util.NumberFormatter;
import my.alnoro.libs.common.util.DisplayUtil;
import my.alnoro.libs.common.util.ThreadHelper;
import my.alnoro.libs.common.util.ToastUtils;
import my.alnoro.libs.common.util.ViewInflater;

@ContentView(R.layout.activity_detail)
public class DetailActivity extends BaseFragmentActivity {
	static final int REQUEST_LOCATION = 0;
	public static final String EXTRA_MONEY_RECORD = "intent_key_moneyrecord";

	/**
	 * Both sizes are converted from dp to pixels once, when the class is loaded: 110 dp for the
	 * menu width and 45 dp for its vertical offset.
	 */
	private static final int MENU_WIDTH = DisplayUtil.dpToPx(110.0F);
	private static final int MENU_OFFSET_Y = DisplayUtil.dpToPx(45.0F);
	@ViewInject(R.id.layout_money)
	private LinearLayout moneyLayout;
	@ViewInject(R.id.layout_more)
	private LinearLayout moreLayout;
	/**
	 * This is null when the intent lacks the extra, and fillViews then leaves the views unfilled.
	 */
	MoneyRecord moneyRecord;
	@ViewInject(R.id.layout_back)
	private RelativeLayout backLayout;
	@ViewInject(R.id.layout_menu)
	private RelativeLayout menuLayout;
	@ViewInject(R.id.txt_money)
	private TextView moneyText;
	@ViewInject(R.id.img_pic)
	private ImageView picView;
	@ViewInject(R.id.txt_more)
	private TextView moreText;
	@ViewInject(R.id.txt_date)
	TextView dateText;
	@ViewInject(R.id.txt_location)
	private TextView locationText;
	@ViewInject(R.id.layout_date)
	private LinearLayout dateLayout;
	@ViewInject(R.id.layout_location)
	private LinearLayout locationLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntent();
		fillViews();
		bindClicks();
	}

	private void readIntent() {
		Intent intent = getIntent();
		moneyRecord = (MoneyRecord) intent.getSerializableExtra(EXTRA_MONEY_RECORD);
	}

	private void bindClicks() {
		backLayout.setOnClickListener(new DetailIndexClickListener(this));
		menuLayout.setOnClickListener(new DetailMenuClickListener(this));

		dateLayout.setOnClickListener(new DetailDateClickListener(this));
		locationLayout.setOnClickListener(new DetailLocationClickListener(this));

		moneyLayout.setOnClickListener(new DetailMoneyClickListener(this));
		moreLayout.setOnClickListener(new DetailMoreClickListener(this));
	}

	/**
	 * 编辑记录
	 */
	void openEdit(int target) {
		Intent intent = new Intent(this, EditActivity.class);
		intent.putExtra(EditActivity.EXTRA_MONEY_RECORD, moneyRecord);
		intent.putExtra(EditActivity.EXTRA_FOCUS, target);
		startActivity(intent);
		finish();
	}

	final void showMenu() {
		// The dialog closes on an outside touch. Its window is anchored to the top-right corner
		// and moved down by MENU_OFFSET_Y pixels. Each entry's listener receives the dialog as
		// well as this activity.
		final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
		dialog.setCanceledOnTouchOutside(true);
		View view = ViewInflater.inflateView(this, R.layout.dialog_detail_menu);
		dialog.setContentView(view, new ViewGroup.LayoutParams(MENU_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.y = MENU_OFFSET_Y;
		dialogWindow.setAttributes(lp);
		LinearLayout editLayout = (LinearLayout) view.findViewById(R.id.layout_edit);
		LinearLayout deleteLayout = (LinearLayout) view.findViewById(R.id.layout_delete);
		LinearLayout shareLayout = (LinearLayout) view.findViewById(R.id.layout_share);
		editLayout.setOnClickListener(new DetailEditClickListener(this, dialog));
		deleteLayout.setOnClickListener(new DetailDeleteClickListener(this, dialog));
		shareLayout.setOnClickListener(new DetailShareClickListener(this, dialog));
		dialog.show();
	}

	final void deleteRecord() {
		DbUtils db = DbProvider.getDb();
		try {
			// The record object itself is passed to DbUtils.delete. On DbException only the
			// failure toast appears and no event is posted.
			db.delete(moneyRecord);
			ToastUtils.showToast("已删除");
			// 数据库更新
			EventBus.getDefault().post(new EventMessage(1));
		} catch (DbException e) {
			ToastUtils.showToast("删除失败");
			e.printStackTrace();
		}
	}

	private void fillViews() {
		ViewUtils.inject(this);
		if (moneyRecord != null) {
			// The DecimalFormat-style pattern groups thousands and keeps at most two decimal
			// places before 元 is appended.
			moneyText.setText(NumberFormatter.formatNumber(moneyRecord.money, "###,###.##") + "元");
			// The screen width serves both as the view height, which makes the picture area
			// square, and as both decode bounds for the image loader.
			int size = DisplayUtil.getScreenWidth(this);
			picView.getLayoutParams().height = size;
			ImageLoader.loadImage(picView, FileUtils.getImageFile(moneyRecord.picPath), size, size);
			moreText.setText(moneyRecord.detail);
			dateText.setText(DateUtil.formatDate(moneyRecord.date, "yyyy-MM-dd HH:mm"));
			locationText.setText(moneyRecord.location);
		}
	}

	private void setLocation(String location, double latitude, double longitude) {
		moneyRecord.location = location;
		moneyRecord.latitude = latitude;
		moneyRecord.longitude = longitude;
		locationText.setText(location);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOCATION) {
			// On RESULT_OK the returned Intent is expected to carry a LocationItem under
			// EXTRA_LOCATION_KEY.
			LocationItem item = (LocationItem) data.getSerializableExtra(LocationActivity.EXTRA_LOCATION_KEY);
			setLocation(item.name, item.latitude, item.longitude);
			// The label already shows the new name before the save task runs off the UI thread.
			ThreadHelper.getThreadPool().execute(new DetailSaveTask(this));
		}
	}
}
