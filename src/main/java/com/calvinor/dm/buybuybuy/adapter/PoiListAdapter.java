package com.calvinor.dm.buybuybuy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.calvinor.dm.buybuybuy.R;

import java.util.List;

/**
 * 附近地点列表
 */
public class PoiListAdapter extends BaseAdapter {

    public interface PoiCallback {
        void onPoiResult(PoiInfo info);
    }

    private final List<PoiInfo> poiList;
    PoiCallback poiCallback;

    public PoiListAdapter(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    public void setPoiCallback(PoiCallback poiCallback) {
        this.poiCallback = poiCallback;
    }

    @Override
    public int getCount() {
        return poiList.size();
    }

    @Override
    public PoiInfo getItem(int position) {
        return poiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location, parent, false);
        }
        PoiInfo info = getItem(position);
        ((TextView) view.findViewById(R.id.txt_name)).setText(info.name);
        ((TextView) view.findViewById(R.id.txt_addr)).setText(info.address);
        view.setOnClickListener(new PoiClickListener(this, info));
        return view;
    }
}
