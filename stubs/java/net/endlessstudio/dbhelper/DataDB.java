/*
 * Stand-in for net.endlessstudio.dbhelper.DataDB of the endlessstudio dbhelper library
 * (no registry serves it). Written from this project's callers (channellib db/WorkDB),
 * on Android's SQLite.
 */
package net.endlessstudio.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import net.endlessstudio.dbhelper.query.QueryClause;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores items of type T as rows of one SQLite table. Each non-static, non-transient field of T
 * (and of its superclasses) of type int, long, boolean, float, double or String is a column of the
 * same name. A long or int field named "id" is the row id: 0 means the item is not saved yet, and
 * saving it assigns the id. T needs a public no-argument constructor.
 */
public abstract class DataDB<T> {
    private static final String DB_NAME = "dbhelper.db";
    private static final String ID = "id";

    private final SQLiteOpenHelper mHelper;
    private List<Field> mFields;
    private Field mIdField;
    private boolean mTableCreated;

    public DataDB(Context context) {
        mHelper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created on first use, one per DataDB.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * @return the class of the stored items
     */
    protected abstract Class<T> getItemClass();

    /**
     * @return the table's name; the item class's simple name unless overridden
     */
    public String getTableName() {
        return getItemClass().getSimpleName();
    }

    /**
     * Updates the item's row when it has one, otherwise inserts it and sets its id.
     */
    public void updateOrInsert(T item) {
        SQLiteDatabase db = getDatabase();
        ContentValues values = toValues(item);
        long id = mIdField == null ? 0 : values.getAsLong(ID);
        if (id != 0 && db.update(getTableName(), values, ID + " = ?", new String[]{String.valueOf(id)}) > 0) {
            return;
        }
        if (id == 0) {
            values.remove(ID);
        }
        long rowId = db.insert(getTableName(), null, values);
        if (mIdField != null && rowId != -1) {
            setId(item, rowId);
        }
    }

    /**
     * @return the rows the clause selects, in row id order, as new items
     */
    public List<T> get(QueryClause clause) {
        List<T> list = new ArrayList<>();
        Cursor cursor = getDatabase().query(getTableName(), null, clause.getSelection(),
                clause.getSelectionArgs(), null, null, mIdField == null ? null : ID);
        try {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Deletes the rows of the given saved items (by id).
     */
    public void delete(List<T> items) {
        if (mIdField == null) {
            return;
        }
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T item : items) {
                db.delete(getTableName(), ID + " = ?", new String[]{String.valueOf(getId(item))});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes every row of the table.
     */
    public void clear() {
        getDatabase().delete(getTableName(), null, null);
    }

    private SQLiteDatabase getDatabase() {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (!mTableCreated) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                    .append(getTableName()).append("\" (");
            String separator = "";
            for (Field field : getFields()) {
                sql.append(separator).append('"').append(field.getName()).append("\" ");
                if (field == mIdField) {
                    sql.append("INTEGER PRIMARY KEY AUTOINCREMENT");
                } else if (field.getType() == String.class) {
                    sql.append("TEXT");
                } else if (field.getType() == float.class || field.getType() == double.class) {
                    sql.append("REAL");
                } else {
                    sql.append("INTEGER");
                }
                separator = ", ";
            }
            db.execSQL(sql.append(')').toString());
            mTableCreated = true;
        }
        return db;
    }

    /**
     * The column fields of T, found once.
     */
    private List<Field> getFields() {
        if (mFields == null) {
            mFields = new ArrayList<>();
            for (Class<?> c = getItemClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    Class<?> type = field.getType();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || !(type == int.class || type == long.class || type == boolean.class
                            || type == float.class || type == double.class || type == String.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (mIdField == null && ID.equals(field.getName())
                            && (type == long.class || type == int.class)) {
                        mIdField = field;
                    }
                    mFields.add(field);
                }
            }
        }
        return mFields;
    }

    private ContentValues toValues(T item) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : getFields()) {
                Object value = field.get(item);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof String) {
                    values.put(field.getName(), (String) value);
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Integer) {
                    values.put(field.getName(), (Integer) value);
                } else if (value instanceof Long) {
                    values.put(field.getName(), (Long) value);
                } else if (value instanceof Float) {
                    values.put(field.getName(), (Float) value);
                } else {
                    values.put(field.getName(), (Double) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    private T fromCursor(Cursor cursor) {
        try {
            T item = getItemClass().newInstance();
            for (Field field : getFields()) {
                int index = cursor.getColumnIndex(field.getName());
                if (index == -1 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(item, cursor.getString(index));
                } else if (type == boolean.class) {
                    field.setBoolean(item, cursor.getInt(index) != 0);
                } else if (type == int.class) {
                    field.setInt(item, cursor.getInt(index));
                } else if (type == long.class) {
                    field.setLong(item, cursor.getLong(index));
                } else if (type == float.class) {
                    field.setFloat(item, cursor.getFloat(index));
                } else {
                    field.setDouble(item, cursor.getDouble(index));
                }
            }
            return item;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private long getId(T item) {
        try {
            return ((Number) mIdField.get(item)).longValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private void setId(T item, long id) {
        try {
            if (mIdField.getType() == int.class) {
                mIdField.setInt(item, (int) id);
            } else {
                mIdField.setLong(item, id);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
