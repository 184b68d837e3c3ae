/*
 * Opens a date picker preset to the shown record's date. The pick is handled by
 * DetailDateSetListener, which receives the same Calendar built here.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

import com.zenkun.datetimepicker.date.DatePickerDialog;

import java.util.Calendar;

class DetailDateClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailDateClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Seeding the Calendar from the record keeps the record's hour and minute, because the set
        // listener replaces only year, month and day.
        Calendar c = Calendar.getInstance();
        c.setTime(activity.moneyRecord.date);
        DatePickerDialog.newInstance(new DetailDateSetListener(this, c), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show(activity.getSupportFragmentManager(), "datePickerDialog");
    }
}
