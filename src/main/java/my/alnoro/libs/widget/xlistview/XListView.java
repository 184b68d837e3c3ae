package my.alnoro.libs.widget.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import my.alnoro.libs.R;

/**
 * 带下拉刷新头部和加载更多底部的ListView
 */
public class XListView extends ListView {
	/** 拖动距离的阻尼 */
	private static final float OFFSET_RADIO = 1.8f;
	/** 上拉超过该距离松开时加载更多 */
	private static final int PULL_LOAD_MORE_DELTA = 50;

	private float lastY = -1;
	private IXListViewListener listViewListener;

	// 头部
	private View headerView;
	private View headerContent;
	private View headerArrow;
	private View headerProgressBar;
	private TextView headerHint;
	private TextView headerTime;
	private boolean enablePullRefresh = true;
	private boolean pullRefreshing = false;

	// 底部
	private View footerView;
	private View footerContent;
	private View footerProgressBar;
	private TextView footerHint;
	private boolean enablePullLoad;
	private boolean pullLoading;
	private int footerPull;

	public XListView(Context context) {
		super(context);
		initView(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);

		// 头部放在一个LinearLayout里, 改变其高度来拉出头部(ListView对高度0的项不限制高度)
		headerView = inflater.inflate(R.layout.xlistview_header, null);
		LinearLayout headerWrapper = new LinearLayout(context);
		headerWrapper.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		headerContent = headerView.findViewById(R.id.xlistview_header_content);
		headerArrow = headerView.findViewById(R.id.xlistview_header_arrow);
		headerProgressBar = headerView.findViewById(R.id.xlistview_header_progressbar);
		headerHint = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
		headerTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
		addHeaderView(headerWrapper);

		footerView = inflater.inflate(R.layout.xlistview_footer, null);
		footerContent = footerView.findViewById(R.id.xlistview_footer_content);
		footerProgressBar = footerView.findViewById(R.id.xlistview_footer_progressbar);
		footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
		footerView.setOnClickListener(new LoadMoreClickListener(this));
		addFooterView(footerView);

		setHeaderNormal();
		setPullLoadEnable(false);
	}

	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		pullLoading = false;
		if (enable) {
			footerContent.setVisibility(View.VISIBLE);
			setFooterState(R.string.xlistview_footer_hint_normal, false);
		} else {
			footerContent.setVisibility(View.GONE);
		}
	}

	/** 停止刷新, 收起头部 */
	public void stopRefresh() {
		if (pullRefreshing) {
			pullRefreshing = false;
			setHeaderNormal();
			setHeaderHeight(0);
		}
	}

	/** 停止加载更多 */
	public void stopLoadMore() {
		if (pullLoading) {
			pullLoading = false;
			setFooterState(R.string.xlistview_footer_hint_normal, false);
		}
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	/** 加载结束, 没有更多数据 */
	public void finishLoad() {
		enablePullLoad = false;
		pullLoading = false;
		footerContent.setVisibility(View.VISIBLE);
		setFooterState(R.string.xlistview_no_more_data, false);
	}

	/** 刷新结束 */
	public void finishRefresh() {
		stopRefresh();
	}

	public boolean isRefreshing() {
		return pullRefreshing;
	}

	public void setXListViewListener(IXListViewListener listener) {
		listViewListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (enablePullRefresh && getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || deltaY > 0)) {
				// 在顶部下拉, 拉出头部
				setHeaderHeight((int) (getHeaderHeight() + deltaY / OFFSET_RADIO));
				if (!pullRefreshing) {
					if (getHeaderHeight() > getHeaderContentHeight()) {
						setHeaderReady();
					} else {
						setHeaderNormal();
					}
				}
				setSelection(0);
			} else if (enablePullLoad && !pullLoading && getLastVisiblePosition() == getCount() - 1 && (footerPull > 0 || deltaY < 0)) {
				// 在底部上拉
				footerPull = Math.max(0, (int) (footerPull - deltaY / OFFSET_RADIO));
				footerView.setPadding(0, 0, 0, footerPull);
				if (footerPull > PULL_LOAD_MORE_DELTA) {
					setFooterState(R.string.xlistview_footer_hint_ready, false);
				} else {
					setFooterState(R.string.xlistview_footer_hint_normal, false);
				}
			}
			break;
		default:
			lastY = -1;
			if (getHeaderHeight() > 0) {
				if (enablePullRefresh && !pullRefreshing && getHeaderHeight() > getHeaderContentHeight()) {
					pullRefreshing = true;
					setHeaderRefreshing();
					if (listViewListener != null) {
						listViewListener.onRefresh();
					}
				}
				setHeaderHeight(pullRefreshing ? getHeaderContentHeight() : 0);
			}
			if (footerPull > 0) {
				boolean load = footerPull > PULL_LOAD_MORE_DELTA;
				footerPull = 0;
				footerView.setPadding(0, 0, 0, 0);
				if (load) {
					startLoadMore();
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	void startLoadMore() {
		if (enablePullLoad && !pullLoading) {
			pullLoading = true;
			setFooterState(0, true);
			if (listViewListener != null) {
				listViewListener.onLoadMore();
			}
		}
	}

	private int getHeaderHeight() {
		return headerView.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = headerView.getLayoutParams();
		lp.height = Math.max(0, height);
		headerView.setLayoutParams(lp);
	}

	/** 头部内容的高度, 未布局时先测量 */
	private int getHeaderContentHeight() {
		int height = headerContent.getHeight();
		if (height == 0) {
			headerContent.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
			height = headerContent.getMeasuredHeight();
		}
		return height;
	}

	private void setHeaderNormal() {
		headerArrow.setVisibility(View.VISIBLE);
		headerArrow.setRotation(0);
		headerProgressBar.setVisibility(View.INVISIBLE);
		headerHint.setText(R.string.xlistview_header_hint_normal);
	}

	private void setHeaderReady() {
		headerArrow.setVisibility(View.VISIBLE);
		headerArrow.setRotation(180);
		headerProgressBar.setVisibility(View.INVISIBLE);
		headerHint.setText(R.string.xlistview_header_hint_ready);
	}

	private void setHeaderRefreshing() {
		headerArrow.setVisibility(View.INVISIBLE);
		headerProgressBar.setVisibility(View.VISIBLE);
		headerHint.setText(R.string.xlistview_header_hint_loading);
	}

	/** loading时显示进度条, 否则显示提示文字 */
	private void setFooterState(int hintId, boolean loading) {
		footerProgressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
		footerHint.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
		if (!loading) {
			footerHint.setText(hintId);
		}
	}

	/** 下拉刷新和加载更多的监听 */
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
