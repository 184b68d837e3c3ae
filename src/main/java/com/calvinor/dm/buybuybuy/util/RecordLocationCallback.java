package com.calvinor.dm.buybuybuy.util;

import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.libs.b.DbProvider;
import com.lidroid.xutils.exception.DbException;

import de.greenrobot.event.EventBus;

/**
 * 把定位到的地址和经纬度保存到记录中
 */
class RecordLocationCallback implements LocationHelper.LocationCallback {
    private final MoneyRecord record;

    RecordLocationCallback(MoneyRecord record) {
        this.record = record;
    }

    @Override
    public void onLocated(String location, double latitude, double longitude) {
        record.location = location;
        record.latitude = latitude;
        record.longitude = longitude;
        try {
            DbProvider.getDb().saveOrUpdate(record);
            EventBus.getDefault().post(new EventMessage(1));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
