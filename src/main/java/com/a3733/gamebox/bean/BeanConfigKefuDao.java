/*
 * Maps BeanConfigKefu to a six-column SQLite table through greenDAO, with no primary key, so
 * readKey and getKey return null and hasKey returns false. bindValues copies the six strings into
 * a statement for insert or update, and readEntity rebuilds or refills an entity from a cursor.
 * Every method here, createTable and Properties share one column order, QQ, QQ_URL, QQ_QUN,
 * BT_QUN, VIP_QUN, GM_QUN, so adding or moving a column means changing all of them together.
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
 * DAO for table "BEAN_CONFIG_KEFU".
 */
public class BeanConfigKefuDao extends AbstractDao<BeanConfigKefu, Void> {

    public static final String TABLENAME = "BEAN_CONFIG_KEFU";

    public BeanConfigKefuDao(DaoConfig config) {
        super(config);
    }

    public BeanConfigKefuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_CONFIG_KEFU\" (" +
                "\"QQ\" TEXT," + // 0: qq
                "\"QQ_URL\" TEXT," + // 1: qqUrl
                "\"QQ_QUN\" TEXT," + // 2: qqQun
                "\"BT_QUN\" TEXT," + // 3: btQun
                "\"VIP_QUN\" TEXT," + // 4: vipQun
                "\"GM_QUN\" TEXT);"); // 5: gmQun
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_CONFIG_KEFU\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigKefu entity) {
        // Clearing first matters because each null field is skipped rather than bound; without it
        // a reused statement would carry the previous entity's value into that column instead of
        // NULL.
        stmt.clearBindings();

        String qq = entity.getQq();
        if (qq != null) {
            // Field i of the six binds at index i + 1: qq at 1 through gmQun at 6.
            stmt.bindString(1, qq);
        }

        String qqUrl = entity.getQqUrl();
        if (qqUrl != null) {
            stmt.bindString(2, qqUrl);
        }

        String qqQun = entity.getQqQun();
        if (qqQun != null) {
            stmt.bindString(3, qqQun);
        }

        String btQun = entity.getBtQun();
        if (btQun != null) {
            stmt.bindString(4, btQun);
        }

        String vipQun = entity.getVipQun();
        if (vipQun != null) {
            stmt.bindString(5, vipQun);
        }

        String gmQun = entity.getGmQun();
        if (gmQun != null) {
            stmt.bindString(6, gmQun);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigKefu entity) {
        // Same binding for a raw Android statement; the two forms must stay in step.
        stmt.clearBindings();

        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(1, qq);
        }

        String qqUrl = entity.getQqUrl();
        if (qqUrl != null) {
            stmt.bindString(2, qqUrl);
        }

        String qqQun = entity.getQqQun();
        if (qqQun != null) {
            stmt.bindString(3, qqQun);
        }

        String btQun = entity.getBtQun();
        if (btQun != null) {
            stmt.bindString(4, btQun);
        }

        String vipQun = entity.getVipQun();
        if (vipQun != null) {
            stmt.bindString(5, vipQun);
        }

        String gmQun = entity.getGmQun();
        if (gmQun != null) {
            stmt.bindString(6, gmQun);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read and null is returned.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public BeanConfigKefu readEntity(Cursor cursor, int offset) {
        // Offset is this table's first column in the cursor; with offset 0, qq is column 0 and
        // gmQun column 5, and with offset 3 they shift to 3 and 8. A NULL column gives a null
        // field without calling getString.
        BeanConfigKefu entity = new BeanConfigKefu(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // qq
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // qqUrl
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // qqQun
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // btQun
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vipQun
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // gmQun
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, BeanConfigKefu entity, int offset) {
        // Refills an existing entity in place, with the same null handling and column positions as
        // the constructor form.
        entity.setQq(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setQqUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQqQun(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBtQun(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVipQun(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGmQun(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(BeanConfigKefu entity) {
        // Null for every entity, as there is no key field to report.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Void updateKeyAfterInsert(BeanConfigKefu entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(BeanConfigKefu entity) {
        // False for every entity, since there is no key field.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true, while hasKey returns false for every entity.
        return true;
    }

    /**
     * Properties of entity BeanConfigKefu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 and the column names must match createTable; queries built from these
         * refer to the columns by name.
         */
        public final static Property Qq = new Property(0, String.class, "qq", false, "QQ");
        public final static Property QqUrl = new Property(1, String.class, "qqUrl", false, "QQ_URL");
        public final static Property QqQun = new Property(2, String.class, "qqQun", false, "QQ_QUN");
        public final static Property BtQun = new Property(3, String.class, "btQun", false, "BT_QUN");
        public final static Property VipQun = new Property(4, String.class, "vipQun", false, "VIP_QUN");
        public final static Property GmQun = new Property(5, String.class, "gmQun", false, "GM_QUN");
    }

}
