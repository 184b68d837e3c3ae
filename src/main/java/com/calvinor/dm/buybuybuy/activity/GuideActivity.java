/*
 * Full-screen guide pager showing three pages loaded from the asset files guide/1.jpg to
 * guide/3.jpg. onCreate stores the screen size on the activity before any page is built, because
 * each GuideImageFragment reads those sizes in onCreateView to sample its bitmap. Each page image
 * gets a GuideNextClickListener. onKeyDown consumes every key.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.calvinor.dm.buybuybuy.R;
import my.alnoro.libs.activity.BaseFragmentActivity;
import my.alnoro.libs.common.util.BitmapUtil;
import my.alnoro.libs.common.util.DisplayUtil;
import my.alnoro.libs.common.util.ViewInflater;

import java.util.ArrayList;

/**
 * 引导页
 */
@ContentView(R.layout.activity_guide)
public class GuideActivity extends BaseFragmentActivity {
	@ViewInject(R.id.viewPager)
	ViewPager viewPager;
	int screenWidth;
	int screenHeight;
	/**
	 * The list is filled in onCreate before the adapter is set, and the adapter receives this
	 * activity.
	 */
	ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = DisplayUtil.getDisplayMetrics(this);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		ViewUtils.inject(this);
		fragments.add(new GuideImageFragment("guide/1.jpg"));
		fragments.add(new GuideImageFragment("guide/2.jpg"));
		fragments.add(new GuideImageFragment("guide/3.jpg"));
		viewPager.setAdapter(new GuidePagerAdapter(this, getSupportFragmentManager()));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 屏蔽退出
		return true;
	}

	public static class GuideImageFragment extends Fragment {
		GuideActivity guideActivity;
		private String imagePath;

		/** 界面重建时由FragmentManager调用, 图片路径从参数中恢复 */
		public GuideImageFragment() {
		}

		public GuideImageFragment(String imagePath) {
			// Storing the path in the arguments Bundle lets it come back when the framework
			// rebuilds the fragment with the no-arg constructor.
			Bundle args = new Bundle();
			args.putString("imagePath", imagePath);
			setArguments(args);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// The host must be a GuideActivity, since the cast and the screen-size fields depend
			// on it.
			guideActivity = (GuideActivity) getActivity();
			imagePath = getArguments().getString("imagePath");
			View layout = ViewInflater.inflateView(container.getContext(), R.layout.fragment_guide);
			ImageView imageView = (ImageView) layout.findViewById(R.id.img_pic);
			imageView.setOnClickListener(new GuideNextClickListener(this));
			// 载入assets/guide图片, 显示
			Bitmap bitmap = BitmapUtil.loadAssetSampled(imagePath, guideActivity.screenWidth, guideActivity.screenHeight);
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
			}
			return layout;
		}
	}
}
