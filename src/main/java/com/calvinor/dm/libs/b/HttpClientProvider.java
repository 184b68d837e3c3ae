package com.calvinor.dm.libs.b;

import com.lidroid.xutils.b_2;

import my.alnoro.libs.ui.AppGlobals;

public class HttpClientProvider {
	
	private static b_2 client;
	
	
	
	public static b_2 getClient() {
		if (client == null) {
			b_2.a_2 configBuilder = new b_2.a_2(AppGlobals.context);
			configBuilder.a(1);
			client = b_2.a(configBuilder);
			client.b(true);
			client.a(true);
		}		
		return client;
	}

}
