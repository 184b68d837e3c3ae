package com.calvinor.dm.buybuybuy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.buybuybuy.util.FileUtils;
import com.calvinor.dm.buybuybuy.util.ImageLoader;
import com.calvinor.dm.buybuybuy.widget.ExtendedGridView;

import java.util.List;

/**
 * 照片墙的方形缩略图
 */
public class PhotoAdapter extends BaseAdapter {
    private final Context context;
    private final ExtendedGridView gridView;
    private final List<MoneyRecord> records;

    public PhotoAdapter(Context context, ExtendedGridView gridView, List<MoneyRecord> records) {
        this.context = context;
        this.gridView = gridView;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public MoneyRecord getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_wall, parent, false);
        }
        // 正方形缩略图
        int size = gridView.getColumnWidth();
        convertView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        ImageLoader.CancelToken token = (ImageLoader.CancelToken) convertView.getTag();
        if (token != null) {
            token.cancel();
        }
        ImageView picView = (ImageView) convertView.findViewById(R.id.img_pic);
        convertView.setTag(ImageLoader.loadImage(picView, FileUtils.getImageFile(getItem(position).picPath), size, size));
        return convertView;
    }
}
