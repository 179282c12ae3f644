/*
 * A greenDAO DAO that maps LBeanQRCode to the four-column LBEAN_QRCODE table. The Properties
 * ordinals 0–3, the bind indexes 1–4 in both bindValues overloads and readEntity's offsets
 * offset+0 to offset+3 must stay in the same order. Adding a column means changing all of these
 * together with createTable. The static createTable and dropTable act on a Database directly,
 * while the instance methods are callbacks that AbstractDao runs on insert, load and refresh.
 */
package com.a3733.gamebox.bean.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.a3733.gamebox.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LBEAN_QRCODE".
*/
public class LBeanQRCodeDao extends AbstractDao<LBeanQRCode, Long> {

    public static final String TABLENAME = "LBEAN_QRCODE";

    /**
     * Properties of entity LBeanQRCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the key flag set to true make _id the primary key. The ordinals double as
         * the cursor offsets used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Text = new Property(1, String.class, "text", false, "TEXT");
        public final static Property Display = new Property(2, String.class, "display", false, "DISPLAY");
        public final static Property Timestamp = new Property(3, long.class, "timestamp", false, "TIMESTAMP");
    }

    public LBeanQRCodeDao(DaoConfig config) {
        super(config);
    }

    public LBeanQRCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table is left untouched; when it is false, execSQL
        // fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LBEAN_QRCODE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TEXT\" TEXT," + // 1: text
                "\"DISPLAY\" TEXT," + // 2: display
                "\"TIMESTAMP\" INTEGER NOT NULL );"); // 3: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LBEAN_QRCODE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LBeanQRCode entity) {
        // Resets every parameter to NULL, so a null text or display skipped below does not carry
        // over a value from an earlier entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving id unbound inserts NULL into the INTEGER PRIMARY KEY, and SQLite then picks the
        // next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
 
        String display = entity.getDisplay();
        if (display != null) {
            stmt.bindString(3, display);
        }
        // Bound unconditionally, because timestamp is a primitive and its column is NOT NULL.
        stmt.bindLong(4, entity.getTimestamp());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement. The two overloads must
     * bind the same indexes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LBeanQRCode entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
 
        String display = entity.getDisplay();
        if (display != null) {
            stmt.bindString(3, display);
        }
        stmt.bindLong(4, entity.getTimestamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset and returns null when it holds SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LBeanQRCode readEntity(Cursor cursor, int offset) {
        // For example, with offset 4 (this table's columns after four others in a join), id comes
        // from column 4 and timestamp from column 7. timestamp skips the isNull check because its
        // column is NOT NULL.
        LBeanQRCode entity = new LBeanQRCode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // display
            cursor.getLong(offset + 3) // timestamp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LBeanQRCode entity, int offset) {
        // Refills an existing object from the row instead of allocating a new one, overwriting all
        // four fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDisplay(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.getLong(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(LBeanQRCode entity, long rowId) {
        // Stores the new row id in the entity. For an INTEGER PRIMARY KEY table this is the _id
        // value itself.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LBeanQRCode entity) {
        // Gives null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LBeanQRCode entity) {
        // Dereferences the entity without a check, so the caller must pass a non-null one. A false
        // result means the entity is not yet inserted.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returns true; the in-place readEntity and updateKeyAfterInsert write into objects that
        // already exist.
        return true;
    }
    
}
