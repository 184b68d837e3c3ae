/*
 * Activity base class that, on destroy, passes itself to the shared ImageLoader's cancelRequest
 * before the platform teardown runs; onStop only calls through.
 */
package my.alnoro.libs.activity;

import android.app.Activity;

import my.alnoro.libs.image.ImageLoader;

/**
 * @ClassName: BaseActivity
 * @Description: 所有一级activity的基类
 * 
 */
public class BaseActivity extends Activity
{
	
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
