package com.calvinor.dm.libs.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvinor.dm.libs.a.BaseListAdapter;
import com.calvinor.dm.libs.bean.BaseListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import my.alnoro.libs.R;

@RunWith(RobolectricTestRunner.class)
public class PagedListViewTest {

    public static class Page extends BaseListBean<String> {
        Page(int curr, int total, String... items) {
            currPage = curr; totalPage = total; list.addAll(Arrays.asList(items));
        }
    }

    static class Adapter extends BaseListAdapter<Page, String> {
        Adapter(Activity a) { super(a); }
        @Override public View getView(int position, View convert, ViewGroup parent) {
            TextView tv = new TextView(context);
            tv.setText(list.get(position));
            return tv;
        }
    }

    private final List<String> events = new ArrayList<String>();

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(View v, int action, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent ev = MotionEvent.obtain(t, t, action, 100, y, 0);
        v.dispatchTouchEvent(ev);
        ev.recycle();
    }

    @Test
    public void pagesLoadMoreAndRefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PagedListView<Page, String> list = new PagedListView<Page, String>(activity);
        Adapter adapter = new Adapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.setListViewListener(new PagedListView.PageListener() {
            @Override public void onPageLoad(int nextPage) { events.add("page " + nextPage); }
            @Override public void onRefreshStateChange(boolean first) { events.add("refresh " + first); }
        });
        settle();
        View footerContent = list.findViewById(R.id.xlistview_footer_content);
        View footer = (View) footerContent.getParent();
        assertEquals(View.GONE, footerContent.getVisibility());

        // pull down on the list: the header calls onRefresh
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_MOVE, 200);
        touch(list, MotionEvent.ACTION_MOVE, 400);
        touch(list, MotionEvent.ACTION_UP, 400);
        assertEquals(Arrays.asList("refresh true"), events);
        assertTrue(list.isRefreshing());

        // page 1 of 2: shown, load-more enabled, refresh header closed
        list.refreshCallback(Page.class).onResponse(new Page(1, 2, "a", "b"));
        settle();
        assertEquals(2, adapter.getCount());
        assertFalse(list.isRefreshing());
        assertEquals(View.VISIBLE, footerContent.getVisibility());
        assertEquals("查看更多", ((TextView) list.findViewById(R.id.xlistview_footer_hint_textview)).getText().toString());

        // the footer asks for page 2, the load-more callback appends it; the last page disables load-more
        footer.performClick();
        assertEquals("page 2", events.get(1));
        list.loadMoreCallback(Page.class).onResponse(new Page(2, 2, "c"));
        settle();
        assertEquals(3, adapter.getCount());
        assertEquals("c", adapter.getItem(2));
        assertEquals(View.GONE, footerContent.getVisibility());
        footer.performClick();
        assertEquals(2, events.size());

        // a second pull, then an error: the header closes again and pull-to-refresh works anew
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_MOVE, 400);
        touch(list, MotionEvent.ACTION_UP, 400);
        assertEquals("refresh false", events.get(2));
        list.refreshCallback(Page.class).onError("boom");
        settle();
        assertFalse(list.isRefreshing());
        assertEquals("请求网络出错: boom", ShadowToast.getTextOfLatestToast());
        assertEquals("刚刚", ((TextView) list.findViewById(R.id.xlistview_header_time)).getText().toString());
        assertEquals(3, adapter.getCount());
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_MOVE, 400);
        touch(list, MotionEvent.ACTION_UP, 400);
        assertEquals(4, events.size());
    }
}
