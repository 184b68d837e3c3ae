package com.calvinor.dm.libs.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvinor.dm.libs.bean.BaseBean;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import my.alnoro.libs.image.ImageCacheUtil;
import my.alnoro.libs.image.ImageLoader;
import my.alnoro.libs.ui.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpApiTest {

    public static class Item extends BaseBean {
        public String name;
    }

    /** path -> {status, body}; the server answers what is set here and keeps the bodies it was sent. */
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private final List<String> events = new ArrayList<>();
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // singletons outlive the test's application: drop them so they are rebuilt on this test's context and cache dir
        for (Object[] f : new Object[][]{{HttpApi.class, "apiInstance"}, {ImageCacheUtil.class, "diskCache"}}) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            bodies.add(URLDecoder.decode(new String(ex.getRequestBody().readAllBytes(), "UTF-8"), "UTF-8"));
            Object[] a = answers.get(ex.getRequestURI().getPath());
            byte[] out = ((String) a[1]).getBytes("UTF-8");
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders((Integer) a[0], out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void answer(String path, int status, String body) {
        answers.put(path, new Object[]{status, body});
    }

    private void request(RequestParams params, boolean refresh) throws Exception {
        int before = events.size();
        HttpApi.getInstance().request(new ImageLoader.ImageListener<Item>() {
            @Override public void onStart() { events.add(Looper.myLooper() == Looper.getMainLooper() ? "start" : "start off the main thread"); }
            @Override public void onIntermediate(Item r) { events.add("intermediate " + r.name); }
            @Override public void onResponse(Item r) { events.add("response " + r.name + " " + r.state_code); }
            @Override public void onError(String m) { events.add("error " + m); }
        }, params, Item.class, null, refresh);
        long end = System.currentTimeMillis() + 10000;
        while (!events.subList(before, events.size()).stream().anyMatch(e -> !e.equals("start") && !e.startsWith("intermediate"))
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the answer holding text is in the disk cache (SaveCacheTask writes it in the background). */
    private void awaitCached(String text) throws Exception {
        File dir = new File(AppGlobals.context.getCacheDir(), "RequestCache");
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (File f : dir.listFiles() == null ? new File[0] : dir.listFiles()) {
                if (new String(Files.readAllBytes(f.toPath()), "UTF-8").contains(text)) return;
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void requestDeliversBeanOrErrorMessage() throws Exception {
        answer("/ok", 200, "{\"state_code\":0,\"name\":\"苹果\"}");
        answer("/fail", 200, "{\"state_code\":2,\"state_desc\":\"余额不足\"}");
        answer("/404", 404, "no");
        answer("/500", 500, "boom");
        for (String path : new String[]{"/ok", "/fail", "/404", "/500"}) {
            request(new RequestParams(base + path), false);
        }
        request(new RequestParams(""), false);

        assertEquals(List.of("response 苹果 0", "error 余额不足", "error 请求的资源不存在(404)",
                "error 服务器内部错误(500)", "error 没有设置服务器地址"), events);
    }

    @Test
    public void refreshHandsCachedAnswerBeforeNetworkOne() throws Exception {
        answer("/list", 200, "{\"state_code\":0,\"name\":\"v1\"}");
        request(new RequestParams(base + "/list"), true);
        awaitCached("v1");
        answer("/list", 200, "{\"state_code\":0,\"name\":\"v2\"}");
        request(new RequestParams(base + "/list"), true);
        awaitCached("v2");

        RequestParams useCache = new RequestParams(base + "/list");
        useCache.useCache = true;
        request(useCache, true);
        Thread.sleep(300); // a network request, if one were sent, would reach the server by now

        assertEquals(List.of("start", "response v1 0", "intermediate v1", "response v2 0", "response v2 0"), events);
        assertEquals("the cached answer is used without asking the server", 2, bodies.size());
    }

    @Test
    public void brokenCacheIsDroppedAndTheServerAskedOnTheMainThread() throws Exception {
        RequestParams params = new RequestParams(base + "/list");
        ImageCacheUtil.saveString(params.describeWithCacheSign(), "not json");
        awaitCached("not json");
        answer("/list", 200, "{\"state_code\":0,\"name\":\"v1\"}");
        request(params, true);
        assertEquals(List.of("start", "response v1 0"), events);
    }

    @Test
    public void cacheableSendsLastModifiedTimeAndState4IsServedFromCache() throws Exception {
        answer("/c", 200, "{\"state_code\":0,\"name\":\"first\",\"lastModifiedTime\":\"T1\"}");
        RequestParams first = new RequestParams(base + "/c");
        first.cacheable = true;
        request(first, false);
        awaitCached("first");

        answer("/c", 200, "{\"state_code\":4}");
        RequestParams second = new RequestParams(base + "/c");
        second.cacheable = true;
        request(second, false);

        assertTrue(bodies.get(0), bodies.get(0).contains("\"lastModifiedTime\":\"\""));
        assertTrue(bodies.get(1), bodies.get(1).contains("\"lastModifiedTime\":\"T1\""));
        assertEquals(List.of("response first 0", "response first 4"), events);
    }
}
