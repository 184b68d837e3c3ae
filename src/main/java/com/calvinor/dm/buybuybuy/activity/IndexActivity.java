/*
 * Home screen that switches between a photo wall page and a day book page inside layout_fragment,
 * using the two tab layouts' selected state as the current choice. onCreate injects views, binds
 * clicks, then simulates a tap on the photo wall tab so that its listener shows the first page.
 * After that it asks UmengUpdateAgent to check for an update. Pages are created lazily on their
 * first show and added with a tag, and later switches only show or hide them. The HashMap caches
 * them, and findFragment falls back to the FragmentManager by tag.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.fragment.DayBookFragment;
import com.calvinor.dm.buybuybuy.fragment.PhotoWallFragment;
import my.alnoro.libs.activity.BaseFragmentActivity;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;

@ContentView(R.layout.activity_index)
public class IndexActivity extends BaseFragmentActivity {
	private static final String PHOTO_WALL_TAG = "photo_wall";

	private static final String DAY_BOOK_TAG = "day_book";

	/** 新增 */
	@ViewInject(R.id.layout_add)
	RelativeLayout addLayout;

	// 功能按钮
	@ViewInject(R.id.layout_day_book)
	RelativeLayout dayBookLayout;
	@ViewInject(R.id.layout_photo_wall)
	RelativeLayout photoWallLayout;

	@ViewInject(R.id.img_add)
	ImageView addImage;

	HashMap<String, Fragment> fragments = new HashMap<String, Fragment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initXutils();
		bindClicks();
		// This relies on bindClicks having run first; without a listener, performClick would show
		// no page.
		photoWallLayout.performClick();
		UmengUpdateAgent.update(this);
	}

	private void bindClicks() {
		addImage.setOnClickListener(new IndexCameraClickListener(this));
		dayBookLayout.setOnClickListener(new IndexDayBookClickListener(this));
		photoWallLayout.setOnClickListener(new IndexPhotoWallClickListener(this));
	}

	/**
	 * 便签本<br>
	 */
	protected void showDayBook() {
		// Tapping the tab that is already selected does nothing, so no redundant transactions are
		// committed.
		if (!dayBookLayout.isSelected()) {
			photoWallLayout.setSelected(false);
			dayBookLayout.setSelected(true);
			showFragment(DAY_BOOK_TAG);
			hideFragment(PHOTO_WALL_TAG);
		}
	}

	private void showFragment(String tag) {
		Fragment fragment = findFragment(tag);
		if (fragment == null) {
			// A new page is cached in the map and added under its tag, so it can later be found
			// both in the map and through findFragmentByTag.
			fragment = createFragment(tag);
			fragments.put(tag, fragment);
			getSupportFragmentManager().beginTransaction().add(R.id.layout_fragment, fragment, tag).commit();
		} else {
			getSupportFragmentManager().beginTransaction().show(fragment).commit();
		}
	}

	/**
	 * Hiding a page that has never been created is a no-op.
	 */
	private void hideFragment(String tag) {
		Fragment fragment = findFragment(tag);
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction().hide(fragment).commit();
		}
	}

	/** 重建界面后, 由FragmentManager恢复的页面按tag取回 */
	private Fragment findFragment(String tag) {
		Fragment fragment = fragments.get(tag);
		// After the activity is recreated the map starts empty, while the FragmentManager has
		// restored the tagged pages, so the lookup by tag finds them.
		return fragment != null ? fragment : getSupportFragmentManager().findFragmentByTag(tag);
	}

	/**
	 * Any tag other than PHOTO_WALL_TAG produces a DayBookFragment.
	 */
	private Fragment createFragment(String tag) {
		if (PHOTO_WALL_TAG.equals(tag)) {
			return new PhotoWallFragment();
		} else {
			return new DayBookFragment();
		}
	}

	/**
	 * 照片墙
	 */
	protected void showPhotoWall() {
		if (!photoWallLayout.isSelected()) {
			dayBookLayout.setSelected(false);
			photoWallLayout.setSelected(true);
			showFragment(PHOTO_WALL_TAG);
			hideFragment(DAY_BOOK_TAG);
		}
	}

	private void initXutils() {
		ViewUtils.inject(this);
	}
}
