package com.calvinor.dm.libs.b;

import com.lidroid.xutils.DbUtils;

import my.alnoro.libs.ui.AppGlobals;

public class HttpClientProvider {
	
	private static DbUtils client;
	
	
	
	public static DbUtils getClient() {
		if (client == null) {
			DbUtils.DaoConfig configBuilder = new DbUtils.DaoConfig(AppGlobals.context);
			configBuilder.setDbVersion(1);
			client = DbUtils.create(configBuilder);
			client.configAllowTransaction(true);
			client.configDebug(true);
		}		
		return client;
	}

}
