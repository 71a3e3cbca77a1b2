/* Stand-in for LiteOrm (not served by any registry here): stores entities in SQLite, one TEXT column per declared field, table named by @Table. */
package com.litesuits.orm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.SQLiteHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LiteOrm {

    private final SQLiteHelper helper;

    private LiteOrm(DataBaseConfig config) {
        helper = new SQLiteHelper(config.context, config.dbName, config.dbVersion, config.onUpdateListener);
    }

    /**
     * Each entity is one flat row, where the library's cascade instance also stores and loads the
     * entities linked to it.
     */
    public static LiteOrm newCascadeInstance(DataBaseConfig config) {
        return new LiteOrm(config);
    }

    public synchronized <T> ArrayList<T> query(Class<T> entityClass) {
        ArrayList<T> list = new ArrayList<>();
        List<Field> fields = columns(entityClass);
        Cursor cursor = helper.getReadableDatabase().query(table(entityClass), null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                Constructor<T> constructor = entityClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                T entity = constructor.newInstance();
                for (Field field : fields) {
                    // Every column is read as a string and set on the field as it is, so only
                    // String fields can be filled here; the library converts each column to its
                    // field's type.
                    field.set(entity, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Inserts the entity, or replaces the row with the same primary key.
     */
    public synchronized long save(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(entity.getClass())) {
                Object value = field.get(entity);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return helper.getWritableDatabase().insertWithOnConflict(table(entity.getClass()), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized int deleteAll(Class<?> entityClass) {
        return helper.getWritableDatabase().delete(table(entityClass), null, null);
    }

    /**
     * The table's name; the table is created when it is not there yet.
     */
    private String table(Class<?> entityClass) {
        Table annotation = entityClass.getAnnotation(Table.class);
        // Without @Table the simple class name is used, where the library names the table after
        // the full class name.
        String name = annotation != null ? annotation.value() : entityClass.getSimpleName();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
        List<Field> fields = columns(entityClass);
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            sql.append(i == 0 ? "" : ", ").append('"').append(field.getName()).append("\" TEXT");
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                sql.append(" PRIMARY KEY");
            }
        }
        helper.getWritableDatabase().execSQL(sql.append(')').toString());
        return name;
    }

    private static List<Field> columns(Class<?> entityClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : entityClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
