/*
 * Writes a picked date into the edit screen's working date and refreshes its label. Unlike the
 * detail flow, nothing is saved here; the value waits for EditSaveTask to copy it into the record.
 */
package com.calvinor.dm.buybuybuy.activity;

import com.zenkun.datetimepicker.date.DatePickerDialog;
import my.alnoro.libs.common.util.DateUtil;

import java.util.Calendar;

class EditDateSetListener implements DatePickerDialog.OnDateSetListener {
    final EditDateClickListener dateClickListener;
    private final Calendar calendar;

    EditDateSetListener(EditDateClickListener dateClickListener, Calendar calendar) {
        this.dateClickListener = dateClickListener;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // set replaces only year, month and day, so hour and minute from the seeded date remain.
        calendar.set(year, monthOfYear, dayOfMonth);
        dateClickListener.activity.date = calendar.getTime();
        dateClickListener.activity.dateText.setText(DateUtil.formatDate(dateClickListener.activity.date, "yyyy-MM-dd HH:mm"));
    }
}
