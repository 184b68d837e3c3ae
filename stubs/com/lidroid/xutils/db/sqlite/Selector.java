/* Stand-in for xUtils 2's Selector (com.lidroid.xutils.db.sqlite), which no registry serves: which entity table DbUtils.findAll reads, and its order. */
package com.lidroid.xutils.db.sqlite;

public class Selector {

    private final Class<?> entityType;
    private String orderBy;
    private boolean desc;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector orderBy(String columnName, boolean desc) {
        this.orderBy = columnName;
        this.desc = desc;
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /** ORDER BY 子句, 没有排序时为 null */
    public String getOrderBy() {
        return orderBy == null ? null : orderBy + (desc ? " DESC" : " ASC");
    }
}
