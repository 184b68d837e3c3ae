/*
 * Opens a date picker preset to the edit screen's working date. EditDateSetListener receives the
 * pick and shares the Calendar built here.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

import com.zenkun.datetimepicker.date.DatePickerDialog;

import java.util.Calendar;

class EditDateClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditDateClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Seeding from activity.date starts the picker on the date being edited, and the time of
        // day carries over to the chosen date.
        Calendar c = Calendar.getInstance();
        c.setTime(activity.date);
        DatePickerDialog.newInstance(new EditDateSetListener(this, c), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show(activity.getSupportFragmentManager(), "datePickerDialog");
    }
}
