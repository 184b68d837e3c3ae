package com.calvinor.dm.buybuybuy.activity;

import com.lidroid.xutils.DbUtils;
import com.calvinor.dm.libs.b.DbProvider;
import my.alnoro.libs.common.util.ThreadHelper;

class DbVersionTask implements Runnable {
    final MainActivity activity;//Outer instance, used to access outer methods
    private final int count;
    private final String text;//inner class can access outer's constructor parameters

    DbVersionTask(MainActivity mainActivity, int count, String text) {
        this.activity = mainActivity;
        this.count = count;
        this.text = text;
    }

    @Override
    public void run() {
        DbUtils primaryDb = DbProvider.getDb();
        primaryDb.getDatabase().setVersion(1);
        ThreadHelper.getMainHandler().post(new OpenNextScreenTask(this, this.text));
    }
}
