/*
 * Base for FragmentActivity screens that does what BaseActivity does: onDestroy passes the
 * activity to ImageLoader's cancelRequest, then runs the superclass teardown.
 */
package my.alnoro.libs.activity;

import android.support.v4.app.FragmentActivity;

import my.alnoro.libs.image.ImageLoader;

/**
 * @ClassName: BaseFragmentActivity
 * @Description: 所有含有Fragment的activity的基类
 */
public class BaseFragmentActivity extends FragmentActivity {
    
	@Override
	public void onStop()
	{
		super.onStop();
	}
	
	@Override
	protected void onDestroy()
	{
		// 取消所有图片请求
		ImageLoader.getInstance().cancelRequest(this);
		super.onDestroy();
	}

}
