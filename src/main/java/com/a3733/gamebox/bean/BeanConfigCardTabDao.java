/*
 * Maps BeanConfigCardTab to a two-column SQLite table through greenDAO, with no primary key, so
 * the key methods return null or false. Writes go through bindValues and reads through readEntity,
 * and both rely on one column order, TITLE first and CLASS_ID second, as declared in createTable
 * and Properties.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BEAN_CONFIG_CARD_TAB".
*/
public class BeanConfigCardTabDao extends AbstractDao<BeanConfigCardTab, Void> {

    public static final String TABLENAME = "BEAN_CONFIG_CARD_TAB";

    public BeanConfigCardTabDao(DaoConfig config) {
        super(config);
    }

    public BeanConfigCardTabDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_CONFIG_CARD_TAB\" (" +
                "\"TITLE\" TEXT," + // 0: title
                "\"CLASS_ID\" TEXT);"); // 1: classId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_CONFIG_CARD_TAB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigCardTab entity) {
        // Clearing first matters because null fields are skipped, not bound: an unbound parameter
        // is NULL, whereas a reused statement would otherwise keep the previous entity's value.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            // Bind indexes start at 1, so column 0 (TITLE) binds at 1 and column 1 (CLASS_ID) at
            // 2.
            stmt.bindString(1, title);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigCardTab entity) {
        // Same binding as the DatabaseStatement version, for a raw Android statement; the two must
        // stay in step.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }
    }

    /**
     * No key column exists, so there is nothing to read and null is returned.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public BeanConfigCardTab readEntity(Cursor cursor, int offset) {
        // Offset is this table's first column within the cursor, so a row read from a wider result
        // still maps title to offset and classId to offset + 1.
        BeanConfigCardTab entity = new BeanConfigCardTab(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // classId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BeanConfigCardTab entity, int offset) {
        // Refills an existing entity in place, with the same null handling and column positions as
        // the constructor form.
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public Void getKey(BeanConfigCardTab entity) {
        return null;
    }    

    /** @inheritdoc */
    @Override    
    public final Void updateKeyAfterInsert(BeanConfigCardTab entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(BeanConfigCardTab entity) {
        // False for every entity, since there is no key field.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity BeanConfigCardTab.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property ClassId = new Property(1, String.class, "classId", false, "CLASS_ID");
    }

}
