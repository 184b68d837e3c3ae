package com.calvinor.dm.buybuybuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.buybuybuy.util.EventMessage;
import com.calvinor.dm.buybuybuy.util.FileUtils;
import com.calvinor.dm.buybuybuy.util.MoneyRecordCache;
import com.calvinor.dm.libs.b.DbProvider;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/** 首页: 照片墙与便签本列出记录, 随记录变化刷新, 点开详情; 新增按钮打开相机 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndexTest {
    private static final long DAY = 24L * 3600 * 1000;
    private final List<ActivityController<IndexActivity>> opened = new ArrayList<>();
    private final long base = new Date(2024 - 1900, 4, 10, 12, 0).getTime();

    @Before
    public void freshCaches() throws Exception {
        for (Class<?> c : new Class<?>[]{DbProvider.class, MoneyRecordCache.class}) {
            Field f = c.getDeclaredField(c == DbProvider.class ? "db" : "records");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    private MoneyRecord save(long time, int color, String detail) throws Exception {
        MoneyRecord r = new MoneyRecord();
        r.date = new Date(time);
        r.money = 1234.5;
        r.detail = detail;
        r.location = "place " + detail;
        r.picPath = UUID.randomUUID() + ".bimg";
        FileUtils.getImageFile(r.picPath).getParentFile().mkdirs();
        Bitmap bm = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bm.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(FileUtils.getImageFile(r.picPath))) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DbProvider.getDb().saveOrUpdate(r);
        return r;
    }

    private IndexActivity open() {
        opened.add(Robolectric.buildActivity(IndexActivity.class).setup());
        return opened.get(opened.size() - 1).get();
    }

    /** 关掉首页, 碎片才从 EventBus 注销, 不影响之后的测试 */
    @After
    public void closeIndex() {
        for (ActivityController<IndexActivity> c : opened) {
            c.pause().stop().destroy();
        }
    }

    private static View tab(IndexActivity index, int tabId, String tag) {
        index.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 只显示选中的一页
        for (String t : index.fragments.keySet()) {
            assertEquals(t, !t.equals(tag), index.fragments.get(t).isHidden());
        }
        return index.fragments.get(tag).getView();
    }

    /** 照片墙里第 i 张缩略图 (等图片线程解码完) 的颜色 */
    private static int thumbColor(AdapterView<?> grid, int i) {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            ImageView img = grid.getChildAt(i).findViewById(R.id.img_pic);
            if (img.getDrawable() instanceof BitmapDrawable) {
                return ((BitmapDrawable) img.getDrawable()).getBitmap().getPixel(2, 2);
            }
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        throw new AssertionError("thumbnail " + i + " not loaded");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowEmptyMessageOrRecordsNewestFirst() throws Exception {
        IndexActivity index = open();
        View wall = tab(index, R.id.layout_photo_wall, "photo_wall");
        View book = tab(index, R.id.layout_day_book, "day_book");
        assertEquals(View.VISIBLE, wall.findViewById(R.id.layout_msg).getVisibility());
        assertEquals(View.GONE, wall.findViewById(R.id.grid_photo).getVisibility());
        assertEquals(View.VISIBLE, book.findViewById(R.id.layout_msg).getVisibility());
        assertEquals(View.GONE, book.findViewById(R.id.listView).getVisibility());

        freshCaches();
        save(base - DAY, Color.RED, "a");
        save(base + 3600 * 1000, Color.BLUE, "c");
        save(base, Color.GREEN, "b");
        index = open();
        AdapterView<?> grid = tab(index, R.id.layout_photo_wall, "photo_wall").findViewById(R.id.grid_photo);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(3, grid.getChildCount());
        int[] want = {Color.BLUE, Color.GREEN, Color.RED};
        for (int i = 0; i < 3; i++) {
            int c = thumbColor(grid, i);
            assertTrue("thumb " + i, Math.abs(Color.red(c) - Color.red(want[i])) + Math.abs(Color.green(c) - Color.green(want[i]))
                    + Math.abs(Color.blue(c) - Color.blue(want[i])) < 60);
        }

        AdapterView<?> list = tab(index, R.id.layout_day_book, "day_book").findViewById(R.id.listView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(5, list.getAdapter().getCount());
        String[] rows = new String[5];
        for (int i = 0; i < 5; i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows[i] = row.findViewById(R.id.txt_date) != null ? text(row, R.id.txt_date) + " " + text(row, R.id.txt_week)
                    : text(row, R.id.txt_money) + " " + text(row, R.id.txt_more) + " " + text(row, R.id.txt_location);
        }
        assertEquals("2024-05-10 星期五|1,234.5元 c place c|1,234.5元 b place b|2024-05-09 星期四|1,234.5元 a place a",
                String.join("|", rows));
    }

    @Test
    public void recordSavedElsewhereAppearsOnBothTabsAndOpensDetail() throws Exception {
        IndexActivity index = open();
        AdapterView<?> list = tab(index, R.id.layout_day_book, "day_book").findViewById(R.id.listView);
        AdapterView<?> grid = tab(index, R.id.layout_photo_wall, "photo_wall").findViewById(R.id.grid_photo);

        MoneyRecord r = save(base, Color.RED, "new");
        EventBus.getDefault().post(new EventMessage(1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, grid.getChildCount());
        assertTrue(Color.red(thumbColor(grid, 0)) > 200);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("new", ((MoneyRecord) list.getAdapter().getItem(1)).detail);

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(r.id, ((MoneyRecord) intent.getSerializableExtra("intent_key_moneyrecord")).id);

        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(index).getNextStartedActivity());
        list.performItemClick(null, 1, 1);
        intent = shadowOf(index).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(r.id, ((MoneyRecord) intent.getSerializableExtra("intent_key_moneyrecord")).id);
    }

    @Test
    public void rotationKeepsOnePageForEachTab() {
        IndexActivity index = open();
        tab(index, R.id.layout_day_book, "day_book");
        opened.get(0).recreate();
        index = opened.get(0).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewGroup) index.findViewById(R.id.layout_fragment)).getChildCount());
        assertTrue(index.getSupportFragmentManager().findFragmentByTag("day_book").isHidden());
    }

    @Test
    public void addButtonOpensCamera() {
        IndexActivity index = open();
        index.findViewById(R.id.img_add).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }
}
