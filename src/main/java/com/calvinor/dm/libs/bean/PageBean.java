/*
 * Adds paging counters to the status fields of BaseBean.
 */
package com.calvinor.dm.libs.bean;

/**
 * 基本的JavaBean
 */
public class PageBean extends BaseBean {
	public int currPage;
	public int pageSize;
	public int totalPage;
	public int totalRecordCount;
}
