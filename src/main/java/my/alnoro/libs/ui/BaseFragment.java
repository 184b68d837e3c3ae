/*
 * Fragment base that builds its view once through the subclass's createContentView and returns
 * that same view from every later onCreateView. Because the view outlives onDestroyView, it can
 * still be attached to its previous container, so it is detached first; adding a view that already
 * has a parent throws IllegalStateException. onVisibilityChanged and handleKeyEvent are empty
 * hooks for subclasses, and handleKeyEvent returns false.
 */
package my.alnoro.libs.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** @ClassName: BaseFragment @Description: 复用内容view的Fragment基类 */

public abstract class BaseFragment extends Fragment
{
	/** 内容view */
	protected View	contentView;
	
	/**
	 * Fragment创建
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		/** 新建contentView */
		if (contentView == null)
		{
			contentView = createContentView();
		}
		/** contentView是重复使用的，可能仍挂在旧的父view上 */
		ViewGroup parent = (ViewGroup) contentView.getParent();
			/** 先删除 */
		if (parent != null)
		{
			parent.removeView(contentView);
		}
		return contentView;
	}
	
	/**
	 * 建立contentView
	 * 
	 * @return
	 */
	protected abstract View createContentView();
	
	/**
	 * view是否显示状态改变时
	 * 
	 * @param isVisibleToUser
	 */
	public void onVisibilityChanged(boolean isVisibleToUser)
	{}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}
	
	/** 处理事件 */
	public boolean handleKeyEvent(int keyCode, KeyEvent event)
	{
		return false;
	}
	
}
