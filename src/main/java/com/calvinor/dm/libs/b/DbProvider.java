package com.calvinor.dm.libs.b;

import com.lidroid.xutils.DbUtils;

import my.alnoro.libs.ui.AppGlobals;

public class DbProvider {
	
	private static DbUtils db;
	
	
	
	public static DbUtils getDb() {
		if (db == null) {
			DbUtils.DaoConfig config = new DbUtils.DaoConfig(AppGlobals.context);
			config.setDbVersion(1);
			db = DbUtils.create(config);
			db.configAllowTransaction(true);
			db.configDebug(true);
		}		
		return db;
	}

}
