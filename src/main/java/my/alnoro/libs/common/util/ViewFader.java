/*
 * Fades its view out or in by posting one of two prebuilt tasks to the view; the tasks reach the
 * view through this object.
 */
package my.alnoro.libs.common.util;

import android.view.View;

/**
 * 模拟View的淡入淡出效果
 * 
 */
public class ViewFader
{

	View	view;
	Runnable	hideTask	= new HideViewRunnable(this);
	Runnable	showTask	= new ViewFadeIn(this);

	public ViewFader(View view)
	{
			this.view = view;
	}

	public void show()
	{
			view.post(showTask);
	}

	public void hide()
	{
			view.post(hideTask);
	}

}
