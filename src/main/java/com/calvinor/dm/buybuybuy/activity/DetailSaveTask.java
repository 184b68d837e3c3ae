/*
 * Does the same save as DetailSaveDbTask but holds the detail activity directly. It calls
 * saveOrUpdate on the record, then posts EventMessage(1); a database failure only prints its stack
 * trace.
 */
package com.calvinor.dm.buybuybuy.activity;

import com.lidroid.xutils.DbUtils;
import com.calvinor.dm.libs.b.DbProvider;
import com.calvinor.dm.buybuybuy.util.EventMessage;
import de.greenrobot.event.EventBus;

class DetailSaveTask implements Runnable {
    final DetailActivity activity;

    DetailSaveTask(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DbUtils db = DbProvider.getDb();
        try {
            db.saveOrUpdate(activity.moneyRecord);
            EventBus.getDefault().post(new EventMessage(1));
        } catch (com.lidroid.xutils.exception.DbException dbException) {
            dbException.printStackTrace();
        }
    }
}
