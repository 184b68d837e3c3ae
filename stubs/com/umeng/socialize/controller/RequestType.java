/* Stand-in for Umeng social's RequestType (com.umeng.socialize.controller), a closed service no registry serves. */
package com.umeng.socialize.controller;

public enum RequestType {
    SOCIAL
}
