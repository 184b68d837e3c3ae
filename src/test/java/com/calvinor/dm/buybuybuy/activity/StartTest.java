package com.calvinor.dm.buybuybuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.libs.b.DbProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

/** 启动: MainActivity 打开引导页或首页, 数据库版本不对时先改回 1 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void freshDb() throws Exception {
        Field field = DbProvider.class.getDeclaredField("db");
        field.setAccessible(true);
        field.set(null, null);
    }

    private static Intent launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // DbVersionTask 在线程池里跑, 完成后经主线程打开下一页
        for (long end = System.currentTimeMillis() + 5000; !main.isFinishing() && System.currentTimeMillis() < end; ) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(main.isFinishing());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsGuideThenIndex() {
        Intent intent = launch();
        assertEquals(GuideActivity.class.getName(), intent.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        assertEquals(3, guide.viewPager.getAdapter().getCount());
        for (int page = 0; page < 3; page++) {
            assertEquals(page, guide.viewPager.getCurrentItem());
            shadowOf(Looper.getMainLooper()).idle();
            ImageView image = guide.fragments.get(page).getView().findViewById(R.id.img_pic);
            assertTrue(image.getDrawable() instanceof BitmapDrawable);
            assertNull(shadowOf(guide).getNextStartedActivity());
            image.performClick();
        }
        assertEquals(IndexActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideSurvivesRotation() {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        controller.recreate();
        GuideActivity guide = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = guide.findViewById(R.id.img_pic);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        image.performClick();
        assertEquals(1, guide.viewPager.getCurrentItem());
    }

    @Test
    public void laterRunOpensIndex() {
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
        Intent intent = launch();
        assertEquals(IndexActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void otherDbVersionIsResetToOne() {
        DbProvider.getDb().getDatabase().setVersion(5);
        Intent intent = launch();
        assertEquals(1, DbProvider.getDb().getDatabase().getVersion());
        assertEquals(GuideActivity.class.getName(), intent.getComponent().getClassName());
    }
}
