package com.calvinor.dm.buybuybuy.activity;

import com.zenkun.datetimepicker.date.b_2;
import my.alnoro.libs.common.util.DateUtil;

import java.util.Calendar;

class EditDateSetListener implements b_2.b_3 {
    final EditDateClickListener dateClickListener;
    private final Calendar calendar;

    EditDateSetListener(EditDateClickListener dateClickListener, Calendar calendar) {
        this.dateClickListener = dateClickListener;
        this.calendar = calendar;
    }

    @Override
    public void a(b_2 view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        dateClickListener.activity.date = calendar.getTime();
        dateClickListener.activity.dateText.setText(DateUtil.format(dateClickListener.activity.date, "yyyy-MM-dd HH:mm"));
    }
}
