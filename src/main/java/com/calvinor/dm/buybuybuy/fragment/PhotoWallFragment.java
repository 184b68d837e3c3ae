package com.calvinor.dm.buybuybuy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.activity.DetailActivity;
import com.calvinor.dm.buybuybuy.adapter.PhotoAdapter;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.buybuybuy.util.EventMessage;
import com.calvinor.dm.buybuybuy.util.MoneyRecordCache;
import com.calvinor.dm.buybuybuy.widget.ExtendedGridView;

import de.greenrobot.event.EventBus;
import my.alnoro.libs.common.util.DateUtil;
import my.alnoro.libs.common.util.ViewInflater;
import my.alnoro.libs.ui.BaseFragment;

/**
 * 照片墙
 */
public class PhotoWallFragment extends BaseFragment implements AdapterView.OnItemClickListener, ExtendedGridView.OnPositionChangedListener {
    private ExtendedGridView photoGrid;
    private View msgLayout;
    private PhotoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createContentView() {
        View view = ViewInflater.inflateView(getActivity(), R.layout.fragment_photo_wall);
        photoGrid = (ExtendedGridView) view.findViewById(R.id.grid_photo);
        msgLayout = view.findViewById(R.id.layout_msg);
        adapter = new PhotoAdapter(getActivity(), photoGrid, MoneyRecordCache.getRecords());
        photoGrid.setAdapter(adapter);
        photoGrid.setOnItemClickListener(this);
        photoGrid.setOnPositionChangedListener(this);
        refresh();
        return view;
    }

    private void refresh() {
        boolean empty = adapter.getCount() == 0;
        msgLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        photoGrid.setVisibility(empty ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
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
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra(DetailActivity.EXTRA_MONEY_RECORD, adapter.getItem(position));
        startActivity(intent);
    }

    @Override
    public void onPositionChanged(ExtendedGridView listView, int firstVisiblePosition, View scrollBarPanel) {
        MoneyRecord record = adapter.getItem(firstVisiblePosition);
        ((TextView) scrollBarPanel.findViewById(R.id.txt_month_year)).setText(DateUtil.formatDate(record.date, "yyyy年MM月"));
        ((TextView) scrollBarPanel.findViewById(R.id.txt_day)).setText(String.valueOf(DateUtil.getDayOfMonth(record.date)));
        ((TextView) scrollBarPanel.findViewById(R.id.txt_week)).setText(DateUtil.getShortWeekday(record.date));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
