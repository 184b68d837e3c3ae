/*
 * Applies a picked date to the detail screen's record and refreshes the date label. It then saves
 * the record on a pool thread through DetailSaveDbTask, which reaches the record back through this
 * listener.
 */
package com.calvinor.dm.buybuybuy.activity;

import com.zenkun.datetimepicker.date.DatePickerDialog;
import my.alnoro.libs.common.util.DateUtil;
import my.alnoro.libs.common.util.ThreadHelper;

import java.util.Calendar;

class DetailDateSetListener implements DatePickerDialog.OnDateSetListener {
    final DetailDateClickListener dateClickListener;
    private final Calendar calendar;

    DetailDateSetListener(DetailDateClickListener dateClickListener, Calendar calendar) {
        this.dateClickListener = dateClickListener;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        //1.0. 设置日期
        calendar.set(year, monthOfYear, dayOfMonth);
        // The hour and minute seeded from the old date survive the set call, so the HH:mm part of
        // the label stays meaningful.
        dateClickListener.activity.moneyRecord.date = calendar.getTime();
        dateClickListener.activity.dateText.setText(DateUtil.formatDate(dateClickListener.activity.moneyRecord.date, "yyyy-MM-dd HH:mm"));

        //2.0. 保存日期
        ThreadHelper.getThreadPool().execute(new DetailSaveDbTask(this));
    }
}
