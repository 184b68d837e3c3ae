package my.alnoro.libs.widget.xlistview;

import android.view.View;

/**
 * 点击底部, 加载更多
 */
class LoadMoreClickListener implements View.OnClickListener {
	final XListView listView;

	LoadMoreClickListener(XListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		listView.startLoadMore();
	}
}
