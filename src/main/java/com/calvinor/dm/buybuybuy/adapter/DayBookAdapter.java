package com.calvinor.dm.buybuybuy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;

import my.alnoro.libs.common.util.DateUtil;
import my.alnoro.libs.common.util.NumberFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 行：每天一个日期行(Date)，其后是当天的记录行(MoneyRecord)
 */
public class DayBookAdapter extends BaseAdapter {
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_CHILD = 1;

    private final Context context;
    private final List<Object> rows = new ArrayList<Object>();

    public DayBookAdapter(Context context) {
        this.context = context;
    }

    public void setRecords(List<MoneyRecord> records) {
        rows.clear();
        String lastDay = null;
        for (MoneyRecord record : records) {
            String day = DateUtil.formatDate(record.date, "yyyy-MM-dd");
            if (!day.equals(lastDay)) {
                rows.add(record.date);
                lastDay = day;
            }
            rows.add(record);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof MoneyRecord ? TYPE_CHILD : TYPE_SECTION;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_SECTION) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_day_book_section, parent, false);
            }
            Date date = (Date) rows.get(position);
            ((TextView) convertView.findViewById(R.id.txt_date)).setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
            ((TextView) convertView.findViewById(R.id.txt_week)).setText(DateUtil.getWeekdayString(date));
        } else {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_day_book_child, parent, false);
            }
            MoneyRecord record = (MoneyRecord) rows.get(position);
            ((TextView) convertView.findViewById(R.id.txt_money)).setText(NumberFormatter.formatNumber(record.money, "###,###.##") + "元");
            ((TextView) convertView.findViewById(R.id.txt_more)).setText(record.detail);
            ((TextView) convertView.findViewById(R.id.txt_location)).setText(record.location);
            // 当天最后一条用长分割线
            boolean last = position == rows.size() - 1 || !(rows.get(position + 1) instanceof MoneyRecord);
            convertView.findViewById(R.id.view_short_line).setVisibility(last ? View.GONE : View.VISIBLE);
            convertView.findViewById(R.id.view_full_line).setVisibility(last ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }
}
