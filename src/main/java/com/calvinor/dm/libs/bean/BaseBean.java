/*
 * Status fields that ParseResponseTask reads from parsed replies: state_code is matched against
 * SUCCESS and CACHE, and state_desc becomes the error text otherwise.
 */
package com.calvinor.dm.libs.bean;

public class BaseBean {
    public int state_code;
    public static final int SUCCESS = 0;
    public static final int CACHE = 4;

    public String state_desc;
    public String lastModifiedTime;

    /**
     * 请求是否成功
     */
    public boolean isSuccess() {
        return state_code == SUCCESS;
    }

    /**
     * 本次返回是请求是否有缓存结果，以上次请求时返回的lastModifiedTime为标志。
     */
    public boolean isCache() {
        return state_code == CACHE;
    }
}
