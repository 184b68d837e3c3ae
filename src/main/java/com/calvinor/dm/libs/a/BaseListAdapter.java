/*
 * Keeps an adapter-owned list of items copied out of page beans and reports it to the list view
 * through BaseAdapter, while subclasses still supply getView. setData and setCachedData both
 * replace the contents and differ only in the cached flag, and addData appends a further page.
 * Each of the three ends with notifyDataSetChanged so the view redraws.
 */
package com.calvinor.dm.libs.a;

import android.content.Context;
import android.widget.BaseAdapter;

import com.calvinor.dm.libs.bean.BaseListBean;

import java.util.ArrayList;

/**
 * 列表适配器
 */
public abstract class BaseListAdapter<T1 extends BaseListBean<T2>, T2> extends BaseAdapter {
	protected Context context = null;
	/**
	 * True only after setCachedData; setData clears it, and addData leaves it as it is.
	 */
	protected boolean cached = false;
	protected ArrayList<T2> list = new ArrayList<T2>();

	public BaseListAdapter(Context context) {
		this.context = context;
	}

	public void setData(T1 b) {
		cached = false;
		list.clear();
		// addAll copies the element references, so later changes to b.list do not reach the
		// adapter.
		list.addAll(b.list);
		notifyDataSetChanged();
	}

	public void addData(T1 b) {
		list.addAll(b.list);
		notifyDataSetChanged();
	}

	public void setCachedData(T1 b) {
		cached = true;
		list.clear();
		list.addAll(b.list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

}
