/*
 * A GridView that floats an extra panel beside its vertical scrollbar, centered on the scrollbar
 * thumb and filled by a listener with the item at that height. The panel is inflated without being
 * added as a child, so this view measures, lays out and draws it itself in onMeasure, onScroll,
 * onLayout and dispatchDraw. It registers itself as its own scroll listener and forwards events to
 * any listener set from outside. awakenScrollBars shows the panel with an animation and schedules
 * HidePanelRunnable to hide it after the scrollbar delay.
 */
package com.calvinor.dm.buybuybuy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.GridView;

import com.calvinor.dm.buybuybuy.AppResources;
import com.calvinor.dm.buybuybuy.R;

public class ExtendedGridView extends GridView implements AbsListView.OnScrollListener {
    /**
     * Last specs seen in onMeasure while an adapter was set, reused to re-measure the panel when
     * its item changes during scrolling.
     */
    private int heightMeasureSpec;
    private int widthMeasureSpec;

    public interface OnPositionChangedListener {
        void onPositionChanged(ExtendedGridView listView, int firstVisiblePosition, View scrollBarPanel);
    }

    private OnPositionChangedListener positionListener;
    private AbsListView.OnScrollListener scrollListener = null;
    View scrollBarPanel = null;
    /**
     * Panel top computed in onScroll; onLayout reuses it so layout passes keep the panel where
     * scrolling put it.
     */
    private int panelTop = 0;
    /**
     * Starts at -1 so the first scroll over a child always reports a position.
     */
    private int currentPosition = -1;
    private Animation showAnimation = null;
    Animation hideAnimation = null;

    private final Handler handler = new Handler();
    private final Runnable hidePanelRunnable = new HidePanelRunnable(this);

    public ExtendedGridView(Context context) {
        this(context, null);
    }

    public ExtendedGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public ExtendedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // super is needed because the overridden setOnScrollListener only stores an outside
        // listener; this keeps the grid's own onScroll receiving events.
        super.setOnScrollListener(this);

        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableRes.ExtendedGridView);
        // -1 means no panel attribute; the animations default to the in and out animation
        // resources.
        int scrollBarPanelResId = a.getResourceId(AppResources.StyleableRes.ExtendedGridView_scrollBarPanel, -1);
        int inAnimationResId = a.getResourceId(AppResources.StyleableRes.ExtendedGridView_scrollBarPanelInAnimation, R.anim.in_animation);
        int outAnimationResId = a.getResourceId(AppResources.StyleableRes.ExtendedGridView_scrollBarPanelOutAnimation, R.anim.out_animation);
        a.recycle();

        if (scrollBarPanelResId != -1) {
            this.setScrollBarPanel(scrollBarPanelResId);
        }

        int animationDuration = ViewConfiguration.getScrollBarFadeDuration();
        if (inAnimationResId > 0) {
            showAnimation = AnimationUtils.loadAnimation(this.getContext(), inAnimationResId);
        }
        if (outAnimationResId > 0) {
            hideAnimation = AnimationUtils.loadAnimation(this.getContext(), outAnimationResId);
            // Hiding takes as long as the system scrollbar fade.
            hideAnimation.setDuration(animationDuration);
            this.hideAnimation.setAnimationListener(new HideAnimationListener(this));
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(final AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 更新scrollBarPanel位置
        if (positionListener != null && scrollBarPanel != null && totalItemCount > 0) {
            int scrollbarWidth = this.getVerticalScrollbarWidth();
            //滚动条的高度
            int scrollbarHeight = Math.round(computeVerticalScrollExtent() * (float) getMeasuredHeight() / (float) computeVerticalScrollRange());
            //滚动条的起点位置
            int scrollbarTop = Math.round(computeVerticalScrollOffset() * (float) (getMeasuredHeight() - scrollbarHeight) / (float) (computeVerticalScrollRange() - computeVerticalScrollExtent()));
            // 滚动条中心位置（高度至少按两倍滚动条宽度计算）
            int scrollBarCenterPosition = scrollbarTop + ((scrollbarHeight < scrollbarWidth * 2 ? scrollbarWidth * 2 : scrollbarHeight) / 2);
            // 遍历所有子View
            for (int i = 0, n = getChildCount(); i < n; i++) {
                View child = getChildAt(i);
                if (child == null) {
                    continue;
                }
                // 找到包含滚动条中心位置的子View
                if (scrollBarCenterPosition > child.getTop() && scrollBarCenterPosition < child.getBottom()) {
                    // 滚动条中心位置的Item改变
                    if (currentPosition != firstVisibleItem + i) {
                        // Adapter position is the first visible item plus the child index.
                        currentPosition = firstVisibleItem + i;
                        // The listener fills scrollBarPanel for the new item, which is why it is
                        // measured again just below.
                        positionListener.onPositionChanged(this, currentPosition, scrollBarPanel);
                        // 位置改变，才需要重新测量
                        measureChild(scrollBarPanel, widthMeasureSpec, heightMeasureSpec);
                    }
                    break;
                }
            }
            // 修正scrollBarPanel的位置 (居中显示)
            panelTop = scrollBarCenterPosition - (scrollBarPanel.getMeasuredHeight() / 2);
            // 重新布局scrollBarPanel
            int left = this.getMeasuredWidth() - scrollBarPanel.getMeasuredWidth() - this.getVerticalScrollbarWidth();
            int right = scrollBarPanel.getMeasuredWidth() + left;
            int bottom = panelTop + scrollBarPanel.getMeasuredHeight();
            scrollBarPanel.layout(left, panelTop, right, bottom);
        }

        // Forwarded after the panel update on every scroll, even when there is no panel.
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        positionListener = listener;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        scrollListener = l;
    }

    public void setScrollBarPanel(View view) {
        scrollBarPanel = view;
        // A new panel starts hidden; awakenScrollBars makes it visible.
        scrollBarPanel.setVisibility(GONE);
        // 请求重新布局
        requestLayout();
    }

    public void setScrollBarPanel(int resId) {
        // Inflated with attachToRoot false, so it never joins the grid's child list and is drawn
        // by dispatchDraw.
        setScrollBarPanel(LayoutInflater.from(getContext()).inflate(resId, this, false));
    }

    public View getScrollBarPanel() {
        return scrollBarPanel;
    }

    @Override
    protected boolean awakenScrollBars(int startDelay, boolean invalidate) {
        boolean result = super.awakenScrollBars(startDelay, invalidate);
        // Only when super actually showed the scrollbars and the adapter has items.
        if (result && scrollBarPanel != null && getAdapter() != null && getAdapter().getCount() > 0) {
            if (scrollBarPanel.getVisibility() == GONE) {
                scrollBarPanel.setVisibility(VISIBLE);
                if (showAnimation != null) {
                    scrollBarPanel.startAnimation(showAnimation);
                }
            }
            // 重置定时器
            handler.removeCallbacks(hidePanelRunnable);
            // The animation clock is uptime-based, matching postAtTime, so the panel hides
            // startDelay ms after the latest scrollbar wake-up.
            handler.postAtTime(hidePanelRunnable, AnimationUtils.currentAnimationTimeMillis() + startDelay);
        }
        return result;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 有Adapter时才测量scrollBarPanel
        if (scrollBarPanel != null && getAdapter() != null) {
            this.widthMeasureSpec = widthMeasureSpec;
            this.heightMeasureSpec = heightMeasureSpec;
            measureChild(scrollBarPanel, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollBarPanel != null) {
            // 重新布局scrollBarPanel
            int left = this.getMeasuredWidth() - scrollBarPanel.getMeasuredWidth() - this.getVerticalScrollbarWidth();
            // Last panelTop from onScroll; 0 before any scroll.
            int top = this.panelTop;
            int right = scrollBarPanel.getMeasuredWidth() + left;
            int bottom = top + scrollBarPanel.getMeasuredHeight();
            scrollBarPanel.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBarPanel != null && scrollBarPanel.getVisibility() == View.VISIBLE) {
            // Drawn after the grid's own children so it sits on top of them.
            drawChild(canvas, scrollBarPanel, getDrawingTime());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending hide so it cannot run on a detached view.
        handler.removeCallbacks(hidePanelRunnable);
    }
}
