package com.calvinor.dm.buybuybuy.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.buybuybuy.util.FileUtils;
import com.calvinor.dm.buybuybuy.util.MoneyRecordCache;
import com.calvinor.dm.libs.b.DbProvider;
import com.lidroid.xutils.db.sqlite.Selector;
import com.zenkun.datetimepicker.date.DatePickerDialog;

import my.alnoro.libs.common.util.ThreadHelper;
import my.alnoro.libs.common.util.ToastUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import javax.imageio.ImageIO;

/** 记账: 输入金额保存, 更多编辑, 详情查看/编辑/删除/分享/改日期, 保存失败 */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private File photo;

    @Before
    public void setUp() throws Exception {
        // 静态缓存会指向上一个测试的数据库; 上个测试留下的 Toast 会掩盖在后台线程弹 Toast 的错误
        for (Object[] f : new Object[][]{{DbProvider.class, "db"}, {MoneyRecordCache.class, "records"}, {ToastUtils.class, "toast"}}) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", photo);
    }

    @Test
    public void keypadBuildsAmountAndOkSavesRecord() throws Exception {
        ActivityController<IndexActivity> index = Robolectric.buildActivity(IndexActivity.class).setup();
        assertTrue(MoneyRecordCache.getRecords().isEmpty());
        CostActivity cost = cost(photo);
        TextView amount = cost.findViewById(R.id.txt_money);
        type(cost, "..5");
        assertEquals("0.5", amount.getText().toString());
        assertEquals("0.5元", ((TextView) cost.findViewById(R.id.txt_anim)).getText().toString());
        type(cost, "<<<");
        assertEquals("0", amount.getText().toString());
        type(cost, "00<12.5");
        assertEquals("12.5", amount.getText().toString());

        cost.findViewById(R.id.layout_keyboar_ok).performClick();
        settle();
        assertEquals(IndexActivity.class.getName(), shadowOf(cost).getNextStartedActivity().getComponent().getClassName());
        MoneyRecord r = onlyRow();
        assertEquals(12.5, r.money, 0);
        assertTrue(Math.abs(System.currentTimeMillis() - r.date.getTime()) < 60000);
        assertEquals(photo.length(), FileUtils.getImageFile(r.picPath).length());
        assertEquals(r.id, MoneyRecordCache.getRecords().get(0).id);
        index.destroy();
    }

    @Test
    public void moreCarriesPhotoAndAmountToEditAndSavesNoteAndDate() throws Exception {
        CostActivity cost = cost(photo);
        type(cost, "8.5");
        cost.findViewById(R.id.layout_keyboar_more).performClick();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, shadowOf(cost).getNextStartedActivity()).setup().get();
        assertEquals("8.5", ((EditText) edit.findViewById(R.id.txt_money)).getText().toString());
        assertTrue(((ImageView) edit.findViewById(R.id.img_pic)).getDrawable() instanceof BitmapDrawable);
        ((EditText) edit.findViewById(R.id.txt_detial)).setText("午饭");
        pickDate(edit, R.id.layout_date, 2020, 4, 17);
        assertTrue(((TextView) edit.findViewById(R.id.txt_clock)).getText().toString().startsWith("2020-05-17 "));
        edit.findViewById(R.id.layout_ok).performClick();
        settle();

        MoneyRecord r = onlyRow();
        assertEquals("午饭", r.detail);
        assertEquals(8.5, r.money, 0);
        assertEquals("2020-05-17", new SimpleDateFormat("yyyy-MM-dd").format(r.date));
        assertEquals(photo.length(), FileUtils.getImageFile(r.picPath).length());
        assertEquals(IndexActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailShowsRecordAndEditsTheSameRow() throws Exception {
        DetailActivity detail = detail();
        assertEquals("1,234.5元", text(detail, R.id.txt_money));
        assertEquals("生日礼物", text(detail, R.id.txt_more));
        assertEquals("2021-03-04 05:06", text(detail, R.id.txt_date));
        assertEquals("王府井", text(detail, R.id.txt_location));
        ImageView pic = detail.findViewById(R.id.img_pic);
        for (int i = 0; i < 100 && !(pic.getDrawable() instanceof BitmapDrawable); i++) {
            settle();
        }
        assertTrue(pic.getDrawable() instanceof BitmapDrawable);

        menu(detail, R.id.layout_edit);
        Intent onNote = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditActivity.FOCUS_DETAIL, onNote.getIntExtra(EditActivity.EXTRA_FOCUS, -1));
        detail.findViewById(R.id.layout_money).performClick();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        EditText money = edit.findViewById(R.id.txt_money);
        assertTrue(money.isFocused());
        assertEquals("1234.5", money.getText().toString());
        money.setText("88");
        ((EditText) edit.findViewById(R.id.txt_detial)).setText("蛋糕");
        edit.findViewById(R.id.layout_ok).performClick();
        settle();
        MoneyRecord r = onlyRow();
        assertEquals(1, r.id);
        assertEquals(88, r.money, 0);
        assertEquals("蛋糕", r.detail);
    }

    @Test
    public void detailDeleteAsksThenRemovesTheRow() throws Exception {
        DetailActivity detail = detail();
        menu(detail, R.id.layout_delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否删除该记录", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows().isEmpty());
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailSharesAndSavesNewDate() throws Exception {
        DetailActivity detail = detail();
        menu(detail, R.id.layout_share);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("有钱就是任性") && text.contains("http://www.app-download.example/m.php?c=download&a=buybuybuy"));

        pickDate(detail, R.id.layout_date, 2022, 0, 2);
        settle();
        assertEquals("2022-01-02 05:06", text(detail, R.id.txt_date));
        assertEquals("2022-01-02 05:06", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(onlyRow().date));
    }

    @Test
    public void failedSaveToastsClosesDialogAndStoresNothing() throws Exception {
        CostActivity cost = cost(new File(photo.getParent(), "missing.jpg"));
        type(cost, "3");
        cost.findViewById(R.id.layout_keyboar_ok).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        settle();
        assertEquals("保存出错", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertTrue(rows().isEmpty());
        assertNull(shadowOf(cost).getNextStartedActivity());
    }

    private CostActivity cost(File pic) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CostActivity.class);
        intent.putExtra("intent_key_pic_file", pic);
        return Robolectric.buildActivity(CostActivity.class, intent).setup().get();
    }

    /** 存一条记录, 像首页那样从缓存取出它打开详情 */
    private DetailActivity detail() throws Exception {
        MoneyRecord r = new MoneyRecord();
        r.money = 1234.5;
        r.detail = "生日礼物";
        r.location = "王府井";
        r.date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2021-03-04 05:06");
        r.picPath = FileUtils.createImageFile().getName();
        FileUtils.copyFile(photo, FileUtils.getImageFile(r.picPath));
        DbProvider.getDb().saveOrUpdate(r);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra(DetailActivity.EXTRA_MONEY_RECORD, MoneyRecordCache.getRecords().get(0));
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static void menu(Activity activity, int item) {
        activity.findViewById(R.id.layout_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 点日期, 在日期对话框里选定并确认 */
    private static void pickDate(android.support.v4.app.FragmentActivity activity, int layout, int y, int m, int d) {
        activity.findViewById(layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("datePickerDialog");
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) picker.getDialog();
        dialog.updateDate(y, m, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 按键盘: '<' 为退格 */
    private static void type(CostActivity cost, String keys) {
        for (char c : keys.toCharArray()) {
            (c == '<' ? cost.findViewById(R.id.layout_keyboar_backspace)
                    : key(cost.getWindow().getDecorView(), String.valueOf(c))).performClick();
        }
    }

    private static View key(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<MoneyRecord> rows() throws Exception {
        return DbProvider.getDb().findAll(Selector.from(MoneyRecord.class));
    }

    private static MoneyRecord onlyRow() throws Exception {
        List<MoneyRecord> rows = rows();
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    /** 等后台线程池做完, 再跑主线程消息 */
    private static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = ThreadHelper.getThreadPool();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (pool.getTaskCount() == pool.getCompletedTaskCount()) {
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
