package my.alnoro.libs.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.calvinor.dm.libs.paging.SizeAwareTabHost;
import com.umeng.custom.libs.UmengFunction;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import my.alnoro.libs.R;
import my.alnoro.libs.dialog.StyledProgressDialog;
import my.alnoro.libs.widget.FixedSpeedScroller;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilTest {

    private File write(String name, byte[] data) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(data);
        out.close();
        return f;
    }

    @Test
    public void textDatesNumbersAndEncodings() throws Exception {
        assertArrayEquals(new String[]{"a", "b"}, StringUtils.splitPath(" /a/b/ "));
        assertEquals("1989年9月7日 20点23分", StringUtils.formatChineseDate("1989-09-07 20:23"));
        assertEquals("&lt;a href=&quot;x&quot;&gt;&amp;", StringUtils.escapeHtml("<a href=\"x\">&"));
        assertEquals("<a'&", StringUtils.unescapeHtml(StringUtils.escapeHtml("<a'&")));
        assertEquals("http://h/masp/services", StringUtils.buildServicesUrl("http://h/"));
        assertTrue(StringUtils.isDecimal("-1.5") && !StringUtils.isPositiveInteger("012"));
        // 没有数字的不是数
        assertTrue(StringUtils.isNumeric("-12") && StringUtils.isDecimal(".5") && StringUtils.isDecimal("3."));
        for (String none : new String[]{"", "-", "+", ".", "..", "-."}) {
            assertTrue(none, !StringUtils.isNumeric(none) && !StringUtils.isDecimal(none));
        }

        Date d = DateUtil.parseDateFlexible("2015年3月1日", null);
        assertEquals("2015-03-01 00:00:00", DateUtil.formatDateTime(d));
        assertEquals("2015-03-01 10:20:30", DateUtil.formatDateTime(DateUtil.parseDateFlexible("2015年03月01日 10:20:30", null)));
        assertEquals("2015-03-01 10:20:00", DateUtil.formatDateTime(DateUtil.parseDateFlexible("2015年03月01日 10:20", null)));
        assertEquals("星期日", DateUtil.getWeekdayString(d));
        assertEquals("2015-02-28", DateUtil.formatDate(DateUtil.addDays(d, -1), "yyyy-MM-dd"));
        assertEquals("2015-03-01 10:20", DateUtil.stripMillis("2015-03-01 10:20:30,123"));
        assertEquals("03/01 10:20", DateUtil.reformat("2015-03-01 10:20:30,123", "MM/dd HH:mm"));

        assertEquals("1,234.57", NumberFormatter.formatNumber(1234.567, "###,###.##"));

        String cn = "买买买";
        assertEquals("UTF-8", FileEncodingUtil.detectFileEncoding(write("u8", ("ab" + cn).getBytes("UTF-8")).getPath()));
        assertEquals("GBK", FileEncodingUtil.detectFileEncoding(write("gbk", ("ab" + cn).getBytes("GBK")).getPath()));
        assertEquals("UTF-16LE", FileEncodingUtil.detectFileEncoding(write("u16", new byte[]{-1, -2, 'a', 0}).getPath()));

        final List<String> ran = new ArrayList<String>();
        for (int i = 0; i < 20; i++) {
            WeightedRandom.chooseAndRun(new WeightedRandom.WeightedAction(0) {
                @Override public void execute() { ran.add("never"); }
            }, new WeightedRandom.WeightedAction(1) {
                @Override public void execute() { ran.add("always"); }
            });
        }
        assertEquals(20, ran.size());
        assertTrue(!ran.contains("never"));
    }

    @Test
    public void aesRoundTripAndDeviceId() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            AesUtil.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        String out = buf.toString("UTF-8");
        assertTrue(out, out.contains("解密后：<?xml version=\"1.0\" encoding=\"utf-8\"?><root>aes测试</root>"));
        assertTrue(out, out.matches("(?s).*加密后：[0-9a-f]{64,}\\s.*"));
        File plain = write("plain", "账本".getBytes("UTF-8"));
        AesUtil.encryptFile(plain.getPath(), plain.getPath() + ".aes");
        AesUtil.decryptFile(plain.getPath() + ".aes", plain.getPath() + ".out");
        assertEquals("账本", new String(java.nio.file.Files.readAllBytes(new File(plain.getPath() + ".out").toPath()), "UTF-8"));

        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Hex.md5Hex("abc"));
        Context context = RuntimeEnvironment.getApplication();
        // 没有读取手机状态的权限也能取到ID
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        String id = DeviceUtil.getDeviceUniqueId(context);
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        assertEquals(id, DeviceUtil.getDeviceUniqueId(context));
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "android_id/device_id.txt");
        assertEquals(id, new String(java.nio.file.Files.readAllBytes(saved.toPath()), "UTF-8"));

        // 默认配置里的布尔、整数值也按字符串读出
        PrefUtils.putBoolean(context, "sound", true);
        PrefUtils.putInt(context, "count", 3);
        String sound = PrefUtils.getAll(context).get("sound");
        String count = PrefUtils.getAll(context).get("count");
        assertEquals("true 3", sound + " " + count);
    }

    @Test
    public void bitmapSamplingAndColours() {
        Bitmap src = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.RED);
        Bitmap bm = BitmapUtil.decodeBytesSampled(BitmapUtil.toPngBytes(src), 100, 100);
        assertEquals(100, bm.getWidth());
        assertEquals(50, bm.getHeight());
        assertEquals(Color.RED, bm.getPixel(50, 25));

        assertEquals(0xffff00ff, DrawableUtil.parseColor("ff00ff"));
        assertEquals(0xff000000, DrawableUtil.parseColor("nonsense"));
        assertEquals("0a0b0c", DrawableUtil.toHex(0xff0a0b0c));
        assertEquals(0xff123456, DrawableUtil.toOpaque(0x00123456));
        assertEquals(0x123456, DrawableUtil.stripAlpha(0x80123456));
        ShapeDrawable shape = (ShapeDrawable) DrawableUtil.createDrawable(8, Color.BLUE,
                DrawableUtil.Android2dCornerStyle.TOP, 2, false);
        assertEquals(Color.BLUE, shape.getPaint().getColor());

        // 单个圆角的空心框: 中间留空, 边上有色
        Drawable frame = DrawableUtil.createDrawable(8, Color.BLUE, DrawableUtil.Android2dCornerStyle.SINGL, 3, false);
        Bitmap drawn = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        frame.setBounds(0, 0, 40, 40);
        frame.draw(new Canvas(drawn));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(20, 20));
        assertEquals(Color.BLUE, drawn.getPixel(20, 1));

        // 颜色资源也能做按下半透明的图
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        ImageUtil.setPressedDrawable(image, R.drawable.icon);
        image.setPressed(true);
        assertEquals(0x7f, image.getDrawable().getCurrent().getAlpha(), 1f);
    }

    @Test
    public void screenSizeFollowsRotation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int width = DisplayUtil.getScreenWidth(activity);
        int height = DisplayUtil.getScreenHeight(activity);
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(height, DisplayUtil.getScreenWidth(activity));
        assertEquals(width, DisplayUtil.getScreenHeight(activity));
    }

    @Test
    public void pagerSpeedTabHostSizeAndUmeng() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(View v, Object o) { return v == o; }
            @Override public Object instantiateItem(ViewGroup c, int p) { View v = new View(c.getContext()); c.addView(v); return v; }
            @Override public void destroyItem(ViewGroup c, int p, Object o) { c.removeView((View) o); }
        });
        AppUtil.setPagerScrollSpeed(pager, 1234);
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(1, true);
        Field f = ViewPager.class.getDeclaredField("mScroller");
        f.setAccessible(true);
        Scroller scroller = (Scroller) f.get(pager);
        assertTrue(scroller instanceof FixedSpeedScroller);
        assertEquals(1234, scroller.getDuration());

        final List<String> sizes = new ArrayList<String>();
        SizeAwareTabHost host = new SizeAwareTabHost(activity, null);
        host.addListener(new SizeAwareTabHost.SizeListener() {
            @Override public void onShrink() { sizes.add("shrink"); }
            @Override public void onGrow() { sizes.add("grow"); }
        });
        host.layout(0, 0, 100, 200);
        host.layout(0, 0, 100, 120);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[grow, shrink]", sizes.toString());

        assertEquals("official", UmengFunction.getChannelName(activity));
        JSONObject info = new JSONObject(UmengFunction.getDeviceInfo(activity));
        assertNotEquals("", info.optString("device_id"));
    }

    @Test
    public void dialogsShowMessageAndButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StyledProgressDialog progress = DialogUtil.showProgressDialog(activity, "保存中...", false);
        assertSame(progress, ShadowDialog.getLatestDialog());
        assertTrue(progress.isShowing() && !shadowOf(progress).isCancelable());
        assertEquals("保存中...", ((TextView) progress.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(((ProgressBar) progress.findViewById(R.id.progress_bar)).isIndeterminate());
        progress.setMessage("快好了");
        assertEquals("快好了", ((TextView) progress.findViewById(R.id.tv_content)).getText().toString());
        progress.dismiss();

        final List<Integer> clicks = new ArrayList<Integer>();
        DialogUtil.showConfirmDialog(activity, "删除", "是否删除该记录", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface d, int which) { clicks.add(which); }
        }, null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除", shadowOf(alert).getTitle().toString());
        assertEquals("是否删除该记录", shadowOf(alert).getMessage().toString());
        assertEquals("确认", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("取消", alert.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[" + DialogInterface.BUTTON_POSITIVE + "]", clicks.toString());
        assertTrue(!alert.isShowing());
    }

    @Test
    public void horizontalProgressDialogShowsProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StyledProgressDialog d = new StyledProgressDialog(activity);
        d.setProgressStyle(StyledProgressDialog.STYLE_HORIZONTAL);
        d.setMax(10);
        d.show();
        d.setProgress(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, d.getProgress());
        assertEquals(10, d.getMax());
        ProgressBar bar = (ProgressBar) d.findViewById(R.id.progress_bar);
        assertEquals(4, bar.getProgress());
        assertEquals(10, bar.getMax());
        assertEquals("4/10", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
    }
}
