/*
 * Keeps all MoneyRecord rows in one static list ordered by the date column, loaded from the
 * database on first access and refilled by reload.
 */
package com.calvinor.dm.buybuybuy.util;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.libs.b.DbProvider;

import java.util.ArrayList;
import java.util.List;

public class MoneyRecordCache {

    private static List<MoneyRecord> records;

    /**
     * Never returns null: a failed query or null result leaves an empty list, which stays cached
     * until reload.
     */
    public static synchronized List<MoneyRecord> getRecords() {
        DbUtils db = DbProvider.getDb();
        if(records == null) {
            try {
                records = db.findAll(Selector.from(MoneyRecord.class).orderBy("date", true));
            } catch (DbException e) {
                e.printStackTrace();
            }
            if(records == null) {
                records = new ArrayList<MoneyRecord>();
            }
        }
        return records;
    }

    public static synchronized void reload() {
        // Requires getRecords to have run first so records is set; the same list is cleared and
        // refilled, so lists already handed out see the new rows.
        records.clear();
        DbUtils db = DbProvider.getDb();
        try {
            List<MoneyRecord> ret = db.findAll(Selector.from(MoneyRecord.class).orderBy("date", true));
            if(ret != null) {
                records.addAll(ret);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan of the cached list, loading it on first use; null when no record has that id.
     */
    public static MoneyRecord findById(int id) {
        for(MoneyRecord mr : getRecords()) {
            if(id == mr.id) {
                return mr;
            }
        }
        return null;
    }
}
