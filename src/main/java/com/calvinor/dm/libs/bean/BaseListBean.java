/*
 * Page bean whose list holds one page of items; it starts empty, not null.
 */
package com.calvinor.dm.libs.bean;

import java.util.ArrayList;

/**
 * 基本的JavaBean（基于数组类型扩展）
 * 
 */
public class BaseListBean<T> extends PageBean {
	public ArrayList<T> list = new ArrayList<T>();
}
