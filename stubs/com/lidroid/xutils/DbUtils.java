/* Stand-in for xUtils 2's DbUtils (com.lidroid.xutils), which no registry serves: a small ORM over android.database.sqlite.
   One table per entity class (its name with '_' for '.'), one column per non-static, non-transient field of type
   int, double, String or Date (stored as millis); the int field `id` is the autoincrement key. */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbUtils {

    private static final String ID = "id";

    private final SQLiteDatabase database;
    private boolean allowTransaction;
    private boolean debug;

    private DbUtils(DaoConfig daoConfig) {
        this.database = daoConfig.context.openOrCreateDatabase(daoConfig.dbName, Context.MODE_PRIVATE, null);
    }

    public static DbUtils create(DaoConfig daoConfig) {
        return new DbUtils(daoConfig);
    }

    public DbUtils configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
        return this;
    }

    public DbUtils configDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** id 为 0 时插入并回填 id, 否则按 id 更新 */
    public void saveOrUpdate(Object entity) throws DbException {
        try {
            String table = createTableIfNotExist(entity.getClass());
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field field : columnFields(entity.getClass())) {
                if (ID.equals(field.getName())) {
                    idField = field;
                } else {
                    putValue(values, field, entity);
                }
            }
            int id = idField.getInt(entity);
            if (id == 0 || database.update(table, values, ID + "=?", new String[]{String.valueOf(id)}) == 0) {
                if (id != 0) {
                    values.put(ID, id);
                }
                idField.setInt(entity, (int) database.insertOrThrow(table, null, values));
            }
        } catch (SQLException | ReflectiveOperationException e) {
            throw new DbException(e);
        }
    }

    public void delete(Object entity) throws DbException {
        try {
            String table = createTableIfNotExist(entity.getClass());
            int id = entity.getClass().getDeclaredField(ID).getInt(entity);
            database.delete(table, ID + "=?", new String[]{String.valueOf(id)});
        } catch (SQLException | ReflectiveOperationException e) {
            throw new DbException(e);
        }
    }

    /** 表还不存在时先建表, 所以返回空列表 */
    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        Class<?> entityType = selector.getEntityType();
        List<T> result = new ArrayList<T>();
        try {
            String table = createTableIfNotExist(entityType);
            List<Field> fields = columnFields(entityType);
            Cursor cursor = database.query(table, null, null, null, null, null, selector.getOrderBy());
            try {
                while (cursor.moveToNext()) {
                    Object entity = entityType.getDeclaredConstructor().newInstance();
                    for (Field field : fields) {
                        readValue(cursor, cursor.getColumnIndexOrThrow(field.getName()), field, entity);
                    }
                    result.add((T) entity);
                }
            } finally {
                cursor.close();
            }
        } catch (SQLException | ReflectiveOperationException e) {
            throw new DbException(e);
        }
        return result;
    }

    private String createTableIfNotExist(Class<?> entityType) {
        String table = entityType.getName().replace('.', '_');
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (");
        List<Field> fields = columnFields(entityType);
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            sql.append(i == 0 ? "" : ", ").append(field.getName()).append(' ');
            sql.append(ID.equals(field.getName()) ? "INTEGER PRIMARY KEY AUTOINCREMENT" : columnType(field.getType()));
        }
        database.execSQL(sql.append(")").toString());
        return table;
    }

    private static List<Field> columnFields(Class<?> entityType) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : entityType.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && columnType(field.getType()) != null) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String columnType(Class<?> type) {
        if (type == int.class || type == Date.class) {
            return "INTEGER";
        } else if (type == double.class) {
            return "REAL";
        } else if (type == String.class) {
            return "TEXT";
        }
        return null;
    }

    private static void putValue(ContentValues values, Field field, Object entity) throws IllegalAccessException {
        Class<?> type = field.getType();
        String name = field.getName();
        if (type == int.class) {
            values.put(name, field.getInt(entity));
        } else if (type == double.class) {
            values.put(name, field.getDouble(entity));
        } else if (type == String.class) {
            values.put(name, (String) field.get(entity));
        } else {
            Date date = (Date) field.get(entity);
            values.put(name, date == null ? null : date.getTime());
        }
    }

    private static void readValue(Cursor cursor, int index, Field field, Object entity) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class) {
            field.setInt(entity, cursor.getInt(index));
        } else if (type == double.class) {
            field.setDouble(entity, cursor.getDouble(index));
        } else if (type == String.class) {
            field.set(entity, cursor.getString(index));
        } else {
            field.set(entity, cursor.isNull(index) ? null : new Date(cursor.getLong(index)));
        }
    }

    public static class DaoConfig {
        private final Context context;
        private final String dbName = "xUtils.db";
        private int dbVersion = 1;

        public DaoConfig(Context context) {
            this.context = context;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }
    }
}
