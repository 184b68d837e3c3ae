package com.calvinor.dm.buybuybuy.adapter;

import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * 点击地点, 回调给列表的使用者
 */
class PoiClickListener implements View.OnClickListener {
    final PoiListAdapter adapter;
    private final PoiInfo info;

    PoiClickListener(PoiListAdapter adapter, PoiInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (adapter.poiCallback != null) {
            adapter.poiCallback.onPoiResult(info);
        }
    }
}
