package com.calvinor.dm.buybuybuy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.activity.DetailActivity;
import com.calvinor.dm.buybuybuy.adapter.DayBookAdapter;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.buybuybuy.util.EventMessage;
import com.calvinor.dm.buybuybuy.util.MoneyRecordCache;

import de.greenrobot.event.EventBus;
import my.alnoro.libs.common.util.ViewInflater;
import my.alnoro.libs.ui.BaseFragment;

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
}
