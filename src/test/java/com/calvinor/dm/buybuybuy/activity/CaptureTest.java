package com.calvinor.dm.buybuybuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.util.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** 记一笔的入口: 拍照、从相册选图、调用系统相机, 都裁成正方形交给记账键盘(CostActivity) */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowJpegCamera.class)
public class CaptureTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void takePicture() throws Exception {
        CameraActivity noCamera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertEquals("找不到摄像头", ShadowToast.getTextOfLatestToast());
        assertTrue(noCamera.isFinishing());

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.layout_take_pic).performClick();
        assertSquareCost(awaitStarted(activity));

        File[] copies = new File(Environment.getExternalStorageDirectory(), "BuyBuyBuy/Pictures").listFiles();
        assertEquals(1, copies.length);
        Bitmap copy = BitmapFactory.decodeFile(copies[0].getPath());
        assertTrue(copy.getHeight() > copy.getWidth()); // 横拍的 640x480 转正为竖图
    }

    @Test
    public void pickPicture() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        activity.findViewById(R.id.layout_pick_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        Uri bad = Uri.parse("content://media/external/images/media/2");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(bad, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(bad));
        await(() -> "读取图片出错,请确认文件格式".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("读取图片出错,请确认文件格式", ShadowToast.getTextOfLatestToast());

        Uri image = Uri.parse("content://media/external/images/media/1");
        byte[] jpeg = Files.readAllBytes(rotatedPhoto(new File(app.getCacheDir(), "pick.jpg")).toPath());
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(jpeg));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertCentredAndRotated(assertSquareCost(awaitStarted(activity)));
    }

    @Test
    public void systemCamera() throws Exception {
        BlankActivity activity = Robolectric.buildActivity(BlankActivity.class).setup().get();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(Uri.fromFile(FileUtils.getTmpCacheFile()), capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        rotatedPhoto(FileUtils.getTmpCacheFile());
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertCentredAndRotated(assertSquareCost(awaitStarted(activity)));
        assertTrue(activity.isFinishing());

        // 相机存下的图读不出: 关掉对话框, 照样进入记账
        BlankActivity unreadable = Robolectric.buildActivity(BlankActivity.class).setup().get();
        capture = shadowOf(unreadable).getNextStartedActivityForResult();
        shadowOf(unreadable).getNextStartedActivity();
        Files.write(FileUtils.getTmpCacheFile().toPath(), new byte[]{1, 2, 3});
        shadowOf(unreadable).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals(CostActivity.class.getName(), awaitStarted(unreadable).getComponent().getClassName());
        assertFalse(progress.isShowing());

        shadowOf(app).checkActivities(true);
        BlankActivity noCameraApp = Robolectric.buildActivity(BlankActivity.class).setup().get();
        assertEquals("无法找到相机应用", ShadowToast.getTextOfLatestToast());
        assertTrue(noCameraApp.isFinishing());
    }

    /** 300x200 的 JPEG: 左右各 50 蓝/绿, 中间上红下黄; EXIF 方向 90 度 */
    private static File rotatedPhoto(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, 50, 200);
        canvas.drawColor(Color.BLUE);
        canvas = new Canvas(bitmap);
        canvas.clipRect(250, 0, 300, 200);
        canvas.drawColor(Color.GREEN);
        canvas = new Canvas(bitmap);
        canvas.clipRect(50, 0, 250, 100);
        canvas.drawColor(Color.RED);
        canvas = new Canvas(bitmap);
        canvas.clipRect(50, 100, 250, 200);
        canvas.drawColor(Color.YELLOW);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return file;
    }

    /** 中间 200x200 顺时针转 90 度: 红在右, 黄在左, 没有蓝绿 */
    private static void assertCentredAndRotated(Bitmap square) {
        assertEquals(200, square.getWidth());
        int h = square.getHeight() / 2;
        assertEquals(Color.RED, near(square.getPixel(190, h)));
        assertEquals(Color.YELLOW, near(square.getPixel(10, h)));
        assertEquals(Color.YELLOW, near(square.getPixel(10, 5)));
        assertEquals(Color.RED, near(square.getPixel(190, 195)));
    }

    private static int near(int c) {
        return Color.rgb(Color.red(c) > 128 ? 255 : 0, Color.green(c) > 128 ? 255 : 0, Color.blue(c) > 128 ? 255 : 0);
    }

    /** CostActivity 收到的图: 缓存文件, 正方形, 并显示在页面上 */
    private static Bitmap assertSquareCost(Intent cost) {
        assertEquals(CostActivity.class.getName(), cost.getComponent().getClassName());
        File file = (File) cost.getSerializableExtra(CostActivity.EXTRA_PIC_FILE);
        assertEquals(FileUtils.getTmpCacheFile(), file);
        Bitmap square = BitmapFactory.decodeFile(file.getPath());
        assertEquals(square.getWidth(), square.getHeight());
        CostActivity costActivity = Robolectric.buildActivity(CostActivity.class, cost).setup().get();
        Bitmap shown = ((BitmapDrawable) costActivity.picView.getDrawable()).getBitmap();
        assertEquals(square.getWidth(), shown.getWidth());
        assertEquals(shown.getWidth(), shown.getHeight());
        return square;
    }

    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    /** 等后台线程池做完, 再让主线程处理它投递的任务 */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
