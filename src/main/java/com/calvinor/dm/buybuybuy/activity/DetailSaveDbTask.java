package com.calvinor.dm.buybuybuy.activity;

import com.lidroid.xutils.b_2;
import com.calvinor.dm.buybuybuy.util.DbProvider;
import com.calvinor.dm.buybuybuy.util.EventMessage;

class DetailSaveDbTask implements Runnable {
    final DetailDateSetListener dateSetListener;

    DetailSaveDbTask(DetailDateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    @Override
    public void run() {
        b_2 db = DbProvider.getPrimaryDb();
        try {
            db.a(dateSetListener.dateClickListener.activity.record);
            a.a.a.c.a().e(new EventMessage(1));
        } catch (com.lidroid.xutils.c.b_2 dbException) {
            dbException.printStackTrace();
        }
    }
}
