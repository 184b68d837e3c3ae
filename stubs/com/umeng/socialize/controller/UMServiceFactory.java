/* Stand-in for Umeng social's UMServiceFactory (com.umeng.socialize.controller), a closed service no registry serves: hands out a share service. */
package com.umeng.socialize.controller;

public class UMServiceFactory {

    public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
        return new UMSocialService();
    }
}
