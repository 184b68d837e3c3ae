/*
 * Posted to the main thread after a record has been saved. It asks LocationHelper to find a
 * location for that record.
 */
package com.calvinor.dm.buybuybuy.activity;

import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.buybuybuy.util.LocationHelper;

class LocateRecordTask implements Runnable {
    final SaveRecordTask task;
    private final MoneyRecord moneyRecord;

    LocateRecordTask(SaveRecordTask task, MoneyRecord moneyRecord) {
        this.task = task;
        this.moneyRecord = moneyRecord;
    }

    @Override
    public void run() {
        LocationHelper.locateForRecord(moneyRecord);
    }
}
