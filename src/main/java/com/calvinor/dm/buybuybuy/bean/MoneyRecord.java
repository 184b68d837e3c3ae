package com.calvinor.dm.buybuybuy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 一笔消费记录
 */
public class MoneyRecord implements Serializable {
    public int id;
    public Date date;
    public double money;
    public String location;
    public String picPath;
    public String detail;
    public double latitude;
    public double longitude;
}
