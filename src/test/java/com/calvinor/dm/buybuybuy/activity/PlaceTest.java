package com.calvinor.dm.buybuybuy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.bean.LocationItem;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.libs.b.DbProvider;
import com.lidroid.xutils.db.sqlite.Selector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/** 位置: 定位, 附近地点, 记录的地点 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceTest.ShadowPlaces.class)
public class PlaceTest {

    /** 地图服务: 只在给定经纬度有地点 (Robolectric的ShadowGeocoder按实例保存地址, LocationHelper每次新建Geocoder) */
    @Implements(Geocoder.class)
    public static class ShadowPlaces {
        static double lat, lng;
        static List<Address> places;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return latitude == lat && longitude == lng ? places : new ArrayList<Address>();
        }
    }

    @Before
    public void setUp() throws Exception {
        Field field = DbProvider.class.getDeclaredField("db");
        field.setAccessible(true);
        field.set(null, null);
        ShadowPlaces.lat = 30.5;
        ShadowPlaces.lng = 114.3;
        ShadowPlaces.places = Arrays.asList(place("光谷广场", "武汉市珞喻路1号"), place("华中科技大学", "武汉市珞喻路1037号"));
    }

    private static Address place(String name, String line) {
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(name);
        address.setAddressLine(0, line);
        return address;
    }

    private static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, done.call());
    }

    private static LocationActivity openLocation(LocationItem item) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class);
        intent.putExtra(LocationActivity.EXTRA_LOCATION_KEY, item);
        final LocationActivity activity = Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
        final TextView msg = activity.findViewById(R.id.txt_msg);
        waitFor(() -> !"正在搜索附近的位置...".equals(msg.getText().toString()) || msg.getVisibility() != View.VISIBLE);
        return activity;
    }

    private static View row(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static LocationItem result(Activity activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return (LocationItem) shadowOf(activity).getResultIntent().getSerializableExtra(LocationActivity.EXTRA_LOCATION_KEY);
    }

    private static void assertItem(String name, double lat, double lng, LocationItem item) {
        assertEquals(name, item.name);
        assertEquals(lat, item.latitude, 0);
        assertEquals(lng, item.longitude, 0);
    }

    @Test
    public void locatesListsNearbyPlacesAndReturnsTheChosenOrTypedOne() throws Exception {
        fix(30.5, 114.3);
        LocationActivity activity = openLocation(new LocationItem("", 0, 0));
        View second = row(activity, 1);
        assertEquals("华中科技大学", text(second, R.id.txt_name));
        assertEquals("武汉市珞喻路1037号", text(second, R.id.txt_addr));
        second.performClick();
        assertItem("华中科技大学", 30.5, 114.3, result(activity));

        activity = openLocation(new LocationItem("", 0, 0));
        ((TextView) activity.findViewById(R.id.edt_location)).setText("公司楼下");
        activity.findViewById(R.id.layout_ok).performClick();
        assertItem("公司楼下", 30.5, 114.3, result(activity));
    }

    @Test
    public void listsPlacesNearGivenCoordinatesOrTheMarsMessage() throws Exception {
        LocationActivity activity = openLocation(new LocationItem("超市", 30.5, 114.3));
        assertEquals("超市", text(activity.getWindow().getDecorView(), R.id.edt_location));
        assertEquals("光谷广场", text(row(activity, 0), R.id.txt_name));
        assertEquals(View.GONE, activity.findViewById(R.id.txt_msg).getVisibility());

        activity = openLocation(new LocationItem("超市", 22.5, 114.0));
        assertEquals("找不到任何地址,你是在火星?", text(activity.getWindow().getDecorView(), R.id.txt_msg));

        // 没有任何定位: 同样是火星
        activity = openLocation(new LocationItem("", 0, 0));
        assertEquals("找不到任何地址,你是在火星?", text(activity.getWindow().getDecorView(), R.id.txt_msg));
    }

    @Test
    public void recordGetsLocatedPlaceAndDetailSavesTheChangedOne() throws Exception {
        fix(30.5, 114.3);
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.jpg");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(new byte[]{1, 2, 3});
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CostActivity.class);
        intent.putExtra(CostActivity.EXTRA_PIC_FILE, pic);
        Robolectric.buildActivity(CostActivity.class, intent).setup().get().findViewById(R.id.layout_keyboar_ok).performClick();
        final Selector all = Selector.from(MoneyRecord.class);
        waitFor(() -> {
            List<MoneyRecord> rows = DbProvider.getDb().<MoneyRecord>findAll(all);
            return rows != null && rows.size() == 1 && rows.get(0).latitude != 0;
        });
        MoneyRecord record = DbProvider.getDb().<MoneyRecord>findAll(all).get(0);
        assertItem("武汉市珞喻路1号", 30.5, 114.3, new LocationItem(record.location, record.latitude, record.longitude));

        intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class);
        intent.putExtra(EditActivity.EXTRA_PIC_FILE, pic);
        final EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        waitFor(() -> "武汉市珞喻路1号".equals(text(edit.getWindow().getDecorView(), R.id.txt_location)));
        edit.findViewById(R.id.layout_ok).performClick();
        waitFor(() -> DbProvider.getDb().<MoneyRecord>findAll(all).size() == 2);
        MoneyRecord edited = DbProvider.getDb().<MoneyRecord>findAll(all).get(1);
        assertItem("武汉市珞喻路1号", 30.5, 114.3, new LocationItem(edited.location, edited.latitude, edited.longitude));

        intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra(DetailActivity.EXTRA_MONEY_RECORD, record);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.layout_location).performClick();
        Intent request = shadowOf(detail).getNextStartedActivityForResult().intent;
        LocationActivity location = openLocation((LocationItem) request.getSerializableExtra(LocationActivity.EXTRA_LOCATION_KEY));
        row(location, 1).performClick();
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, shadowOf(location).getResultIntent());
        assertEquals("华中科技大学", text(detail.getWindow().getDecorView(), R.id.txt_location));
        waitFor(() -> "华中科技大学".equals(DbProvider.getDb().<MoneyRecord>findAll(all).get(0).location));
    }
}
