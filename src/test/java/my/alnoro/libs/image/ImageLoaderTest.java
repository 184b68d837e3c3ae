package my.alnoro.libs.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import my.alnoro.libs.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    private static Drawable await(ImageView view, Class<?> type) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!type.isInstance(view.getDrawable()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // Volley's ImageLoader delivers 100 ms late
            Thread.sleep(20);
        }
        return view.getDrawable();
    }

    private static int centerPixel(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        assertEquals(8, bitmap.getWidth());
        return bitmap.getPixel(4, 3);
    }

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Before
    public void dropSingletons() throws Exception {
        // singletons outlive the test's application: drop them so they are rebuilt on this test's context and cache dir
        for (String name : new String[]{"instance", "diskCache"}) {
            Field field = (name.equals("instance") ? ImageLoader.class : ImageCacheUtil.class).getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void loadShowsNetworkThenMemoryThenDiskImageAndErrorImage() throws Exception {
        Bitmap red = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        AtomicInteger hits = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            hits.incrementAndGet();
            boolean found = ex.getRequestURI().getPath().equals("/red.png");
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ImageLoader loader = ImageLoader.getInstance();

        ImageView fromNetwork = new ImageView(RuntimeEnvironment.getApplication());
        loader.load(fromNetwork, base + "/red.png", 0, R.drawable.icon);
        assertEquals(Color.RED, centerPixel(await(fromNetwork, BitmapDrawable.class)));

        ImageView fromMemory = new ImageView(RuntimeEnvironment.getApplication());
        loader.load(fromMemory, base + "/red.png", 0, R.drawable.icon);
        assertEquals("set at once from memory", Color.RED, centerPixel(fromMemory.getDrawable()));

        ImageView broken = new ImageView(RuntimeEnvironment.getApplication());
        loader.load(broken, base + "/missing.png", 0, R.drawable.icon);
        assertEquals(0xffe53935, ((ColorDrawable) await(broken, ColorDrawable.class)).getColor());
        assertEquals(2, hits.get());

        server.stop(0);
        loader.getMemoryCache().evictAll();
        ImageView fromDisk = new ImageView(RuntimeEnvironment.getApplication());
        loader.load(fromDisk, base + "/red.png", 0, R.drawable.icon);
        assertNull(fromDisk.getDrawable());
        assertEquals(Color.RED, centerPixel(await(fromDisk, BitmapDrawable.class)));
        assertTrue(loader.getMemoryCache().size() > 0);
    }

    @Test
    public void jsonRequestSendsHeadersAsHttpHeaders() throws Exception {
        List<String> got = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            got.add(ex.getRequestHeaders().getFirst("X-Token") + "|" + new String(ex.getRequestBody().readAllBytes(), "UTF-8"));
            byte[] out = "{\"ok\":true}".getBytes("UTF-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        List<JSONObject> answers = new CopyOnWriteArrayList<>();
        ImageLoader.getInstance().getRequestQueue().add(new JsonObjectRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                answers::add, null, Collections.singletonMap("X-Token", "abc")));
        for (long end = System.currentTimeMillis() + 10000; answers.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of("abc|"), got);
        assertTrue(answers.get(0).getBoolean("ok"));
    }
}
