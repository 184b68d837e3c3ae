package com.calvinor.dm.buybuybuy.activity;

import com.zenkun.datetimepicker.date.b_2;
import my.alnoro.libs.common.util.DateUtil;
import my.alnoro.libs.common.util.ThreadHelper;

import java.util.Calendar;

class DetailDateSetListener implements b_2.b_3 {
    final DetailDateClickListener dateClickListener;
    private final Calendar calendar;

    DetailDateSetListener(DetailDateClickListener dateClickListener, Calendar calendar) {
        this.dateClickListener = dateClickListener;
        this.calendar = calendar;
    }

    @Override
    public void a(b_2 view, int year, int monthOfYear, int dayOfMonth) {
        //1.0. 设置日期
        calendar.set(year, monthOfYear, dayOfMonth);
        dateClickListener.activity.record.date = calendar.getTime();
        dateClickListener.activity.dateText.setText(DateUtil.format(dateClickListener.activity.record.date, "yyyy-MM-dd HH:mm"));

        //2.0. 保存日期
        ThreadHelper.getThreadPool().execute(new DetailSaveDbTask(this));
    }
}
