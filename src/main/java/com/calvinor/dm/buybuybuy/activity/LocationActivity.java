/*
 * Lets the user edit a place. It reads a LocationItem from the launching intent, shows its name in
 * an editable field, and searches nearby points of interest. If both coordinates are zero it gets
 * a fresh location fix; otherwise it reverse geocodes the given coordinates. Results fill the list
 * through a PoiListAdapter. OK writes the field's text back into the item and returns it as the
 * result under the same extra key, while back just finishes with no result set.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.adapter.PoiListAdapter;
import my.alnoro.libs.activity.BaseActivity;
import com.calvinor.dm.buybuybuy.bean.LocationItem;
import com.calvinor.dm.buybuybuy.util.LocationHelper;

import java.util.List;

/**
 * 编辑位置界面
 */
@ContentView(R.layout.activity_location)
public class LocationActivity extends BaseActivity {

    /**
     * 传递位置信息的Intent键
     */
    public static final String EXTRA_LOCATION_KEY = "intent_key_latitude_longitude";

    @ViewInject(R.id.edt_location)
    EditText editLocation;
    @ViewInject(R.id.listView)
    private ListView listView;
    @ViewInject(R.id.txt_msg)
    private TextView messageText;
    @ViewInject(R.id.layout_back)
    private RelativeLayout layoutBack;
    @ViewInject(R.id.layout_ok)
    private RelativeLayout layoutOk;

    /**
     * The working copy read from the intent. Callbacks change its coordinates before saveLocation
     * returns it.
     */
    LocationItem location;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);

        // readIntentLocation must run before searchLocation, which reads location.name at once.
        readIntentLocation();
        searchLocation();
        initListeners();
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        layoutBack.setOnClickListener(new LocationBackClickListener(this));
        layoutOk.setOnClickListener(new LocationOkClickListener(this));
    }


    /**
     * 保存设置的结果位置
     */
    final void saveLocation() {
        // The name comes from the text field at save time. The coordinates are whatever was last
        // written into the item, from the intent or from a location fix.
        location.name = editLocation.getText().toString();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LOCATION_KEY, location);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 开启定位，获取附近信息
     */
    private void searchLocation() {

        // The message stays visible until showPoiResults either hides it or replaces it with the
        // not-found text.
        editLocation.setText(location.name);
        messageText.setText("正在搜索附近的位置...");
        messageText.setVisibility(View.VISIBLE);

        // Both coordinates exactly zero are taken as no position, so a new fix is requested; any
        // other pair is reverse geocoded as given.
        if (location.latitude == 0 && location.longitude == 0) {
            LocationHelper.locateForGeocode(new LocationGeocodeCallback(this));
        } else {
            LocationHelper.reverseGeocode(location.latitude, location.longitude, new LocationReverseGeoCallback(this));
        }
    }


    /**
     * 显示附近的地点信息
     */
    final void showPoiResults(ReverseGeoCodeResult reverseGeoCodeResult) {
        List<PoiInfo> results = reverseGeoCodeResult.getPoiList();
        // A null or empty list keeps the list unchanged and shows the not-found message instead.
        if (results != null && results.size() > 0) {
            PoiListAdapter adapter = new PoiListAdapter(results);
            adapter.setPoiCallback(new LocationPoiCallback(this));
            listView.setAdapter(adapter);
            messageText.setVisibility(View.GONE);
        } else {
            messageText.setText("找不到任何地址,你是在火星?");
            messageText.setVisibility(View.VISIBLE);
        }
    }

    private void readIntentLocation() {
        // The item must have been put into the intent as a LocationItem under this key, as the
        // location click listeners do.
        location = (LocationItem) this.getIntent().getSerializableExtra(EXTRA_LOCATION_KEY);
    }

}
