/*
 * Maps BeanConfigRankingTab objects to and from a two-column SQLite table through greenDAO. Both
 * columns, TITLE and ORDER, are stored as nullable TEXT, and the table has no primary key.
 * createTable and dropTable manage the schema. bindValues writes an entity's fields into a
 * statement, and readEntity builds or refills an entity from a cursor row. Column positions must
 * agree in four places: the Properties ordinals, the CREATE statement, the bind indexes 1 and 2,
 * and the cursor offsets +0 and +1. Because the key type is Void, every key method answers null or
 * false, so greenDAO has no key to identify a row by.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BeanConfigRankingTabDao extends AbstractDao<BeanConfigRankingTab, Void> {

    public static final String TABLENAME = "BEAN_CONFIG_RANKING_TAB";

    /**
     * Properties of entity BeanConfigRankingTab.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        /**
         * The column name is quoted in the SQL because ORDER is a reserved SQL keyword.
         */
        public final static Property Order = new Property(1, String.class, "order", false, "ORDER");
    }

    public BeanConfigRankingTabDao(DaoConfig config) {
        super(config);
    }

    public BeanConfigRankingTabDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of failing
        // with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_CONFIG_RANKING_TAB\" (" +
                "\"TITLE\" TEXT," + // 0: title
                "\"ORDER\" TEXT);"); // 1: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_CONFIG_RANKING_TAB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigRankingTab entity) {
        // Clearing first matters because a statement is reused. A null field skips its bind, and
        // without the clear the previous entity's value would stay bound in that slot instead of
        // becoming NULL.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String order = entity.getOrder();
        if (order != null) {
            stmt.bindString(2, order);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the plain Android statement, so the
     * two must be edited together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigRankingTab entity) {
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String order = entity.getOrder();
        if (order != null) {
            stmt.bindString(2, order);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public BeanConfigRankingTab readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset so the entity can sit inside a wider cursor; with
        // offset 3, title comes from column 3 and order from column 4.
        BeanConfigRankingTab entity = new BeanConfigRankingTab(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanConfigRankingTab entity, int offset) {
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrder(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The rowId SQLite assigns on insert is discarded, since there is no key field to receive it.
     */
    @Override
    public final Void updateKeyAfterInsert(BeanConfigRankingTab entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(BeanConfigRankingTab entity) {
        return null;
    }

    @Override
    public boolean hasKey(BeanConfigRankingTab entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
