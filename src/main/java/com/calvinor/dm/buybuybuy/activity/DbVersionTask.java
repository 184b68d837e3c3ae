/*
 * Runs on a pool thread during startup. It sets the database version to MainActivity.DB_VERSION,
 * then posts OpenNextScreenTask so that MainActivity opens its next screen with the given channel
 * name.
 */
package com.calvinor.dm.buybuybuy.activity;

import com.lidroid.xutils.DbUtils;
import com.calvinor.dm.libs.b.DbProvider;
import my.alnoro.libs.common.util.ThreadHelper;

class DbVersionTask implements Runnable {
    final MainActivity activity;
    private final int version;
    private final String channelName;

    DbVersionTask(MainActivity mainActivity, int version, String channelName) {
        this.activity = mainActivity;
        this.version = version;
        this.channelName = channelName;
    }

    @Override
    public void run() {
        DbUtils db = DbProvider.getDb();
        db.getDatabase().setVersion(MainActivity.DB_VERSION);
        ThreadHelper.getMainHandler().post(new OpenNextScreenTask(this, this.channelName));
    }
}
