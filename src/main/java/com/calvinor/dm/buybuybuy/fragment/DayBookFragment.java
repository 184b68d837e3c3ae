package com.calvinor.dm.buybuybuy.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.activity.DetailActivity;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.buybuybuy.util.EventMessage;
import com.calvinor.dm.buybuybuy.util.MoneyRecordCache;

import de.greenrobot.event.EventBus;
import my.alnoro.libs.common.util.DateUtil;
import my.alnoro.libs.common.util.NumberFormatter;
import my.alnoro.libs.common.util.ViewInflater;
import my.alnoro.libs.ui.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 便签本：按天分组的记录列表
 */
public class DayBookFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView listView;
    private View msgLayout;
    private DayBookAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createContentView() {
        View view = ViewInflater.inflateView(getActivity(), R.layout.fragment_day_book);
        listView = (ListView) view.findViewById(R.id.listView);
        msgLayout = view.findViewById(R.id.layout_msg);
        adapter = new DayBookAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        refresh();
        return view;
    }

    private void refresh() {
        List<MoneyRecord> records = MoneyRecordCache.getRecords();
        msgLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setRecords(records);
    }

    public void onEventMainThread(EventMessage msg) {
        if (msg.type == 1) {
            MoneyRecordCache.reload();
            if (adapter != null) {
                refresh();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = adapter.getItem(position);
        if (item instanceof MoneyRecord) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra(DetailActivity.EXTRA_MONEY_RECORD, (MoneyRecord) item);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 行：每天一个日期行(Date)，其后是当天的记录行(MoneyRecord)
     */
    static class DayBookAdapter extends BaseAdapter {
        private static final int TYPE_SECTION = 0;
        private static final int TYPE_CHILD = 1;

        private final Context context;
        private final List<Object> rows = new ArrayList<Object>();

        DayBookAdapter(Context context) {
            this.context = context;
        }

        void setRecords(List<MoneyRecord> records) {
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
}
