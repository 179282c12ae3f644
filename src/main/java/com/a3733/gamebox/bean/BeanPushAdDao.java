/*
 * Maps BeanPushAd to and from the SQLite table BEAN_PUSH_AD through greenDAO's AbstractDao, keyed
 * by the entity's String id. createTable and dropTable issue the schema statements. The two
 * bindValues overloads turn an entity into statement arguments for writes, and readKey and
 * readEntity turn cursor rows back into keys and entities. Three numberings must stay in step: the
 * Properties ordinals, the 0-based cursor columns, and the 1-based bind slots, where each slot is
 * the ordinal plus one. Null strings stay unbound and so are written as NULL, while primitive
 * fields always bind, with booleans stored as 1 or 0.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BeanPushAdDao extends AbstractDao<BeanPushAd, String> {

    /**
     * Holds the same name as the quoted table name in createTable and dropTable. The SQL there
     * spells the name out instead of using this constant, so a rename must touch all three places.
     */
    public static final String TABLENAME = "BEAN_PUSH_AD";

    /**
     * Property ordinals are the cursor column indexes readEntity uses and one less than the bind
     * slots in bindValues. Only Id is flagged as the primary key, matching ID TEXT PRIMARY KEY NOT
     * NULL in createTable.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property TuiType = new Property(3, String.class, "tuiType", false, "TUI_TYPE");
        public final static Property TuiTypeId = new Property(4, String.class, "tuiTypeId", false, "TUI_TYPE_ID");
        public final static Property CTime = new Property(5, String.class, "cTime", false, "C_TIME");
        public final static Property STime = new Property(6, String.class, "sTime", false, "S_TIME");
        public final static Property Device = new Property(7, String.class, "device", false, "DEVICE");
        public final static Property TuiStatus = new Property(8, String.class, "tuiStatus", false, "TUI_STATUS");
        public final static Property Image = new Property(9, String.class, "image", false, "IMAGE");
        public final static Property ImageLong = new Property(10, String.class, "imageLong", false, "IMAGE_LONG");
        public final static Property Url = new Property(11, String.class, "url", false, "URL");
        /**
         * Primitive-typed properties from here on map to INTEGER columns declared NOT NULL, which
         * is why readEntity reads them without an isNull check.
         */
        public final static Property Action = new Property(12, int.class, "action", false, "ACTION");
        public final static Property ExpirationTime = new Property(13, long.class, "expirationTime", false, "EXPIRATION_TIME");
        public final static Property DisplayTime = new Property(14, long.class, "displayTime", false, "DISPLAY_TIME");
        public final static Property TuiCate = new Property(15, String.class, "tuiCate", false, "TUI_CATE");
        public final static Property IsFullScreen = new Property(16, boolean.class, "isFullScreen", false, "IS_FULL_SCREEN");
        public final static Property IsTest = new Property(17, boolean.class, "isTest", false, "IS_TEST");
        public final static Property UpdatedAt = new Property(18, long.class, "updatedAt", false, "UPDATED_AT");
    }


    public BeanPushAdDao(DaoConfig config) {
        super(config);
    }

    public BeanPushAdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it when
     * the table already exists does nothing instead of raising an SQL error. With false, a second
     * call fails. The column order here follows the Properties ordinals.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_PUSH_AD\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESC\" TEXT," + // 2: desc
                "\"TUI_TYPE\" TEXT," + // 3: tuiType
                "\"TUI_TYPE_ID\" TEXT," + // 4: tuiTypeId
                "\"C_TIME\" TEXT," + // 5: cTime
                "\"S_TIME\" TEXT," + // 6: sTime
                "\"DEVICE\" TEXT," + // 7: device
                "\"TUI_STATUS\" TEXT," + // 8: tuiStatus
                "\"IMAGE\" TEXT," + // 9: image
                "\"IMAGE_LONG\" TEXT," + // 10: imageLong
                "\"URL\" TEXT," + // 11: url
                "\"ACTION\" INTEGER NOT NULL ," + // 12: action
                "\"EXPIRATION_TIME\" INTEGER NOT NULL ," + // 13: expirationTime
                "\"DISPLAY_TIME\" INTEGER NOT NULL ," + // 14: displayTime
                "\"TUI_CATE\" TEXT," + // 15: tuiCate
                "\"IS_FULL_SCREEN\" INTEGER NOT NULL ," + // 16: isFullScreen
                "\"IS_TEST\" INTEGER NOT NULL ," + // 17: isTest
                "\"UPDATED_AT\" INTEGER NOT NULL );"); // 18: updatedAt
    }

    /**
     * Mirrors createTable: with ifExists true a missing table is not an error, while with false
     * DROP fails when the table is absent. Dropping discards every stored push ad.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_PUSH_AD\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanPushAd entity) {
        // Statements are reused across entities, so clearing first is what makes a null field bind
        // as NULL. Without it, the previous entity's value would stay in that slot.
        stmt.clearBindings();

        // Slot 1 is the ID column. A null id is left unbound, and the NOT NULL constraint on ID
        // then rejects the row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }

        String tuiType = entity.getTuiType();
        if (tuiType != null) {
            stmt.bindString(4, tuiType);
        }

        String tuiTypeId = entity.getTuiTypeId();
        if (tuiTypeId != null) {
            stmt.bindString(5, tuiTypeId);
        }

        String cTime = entity.getCTime();
        if (cTime != null) {
            stmt.bindString(6, cTime);
        }

        String sTime = entity.getSTime();
        if (sTime != null) {
            stmt.bindString(7, sTime);
        }

        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(8, device);
        }

        String tuiStatus = entity.getTuiStatus();
        if (tuiStatus != null) {
            stmt.bindString(9, tuiStatus);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(10, image);
        }

        String imageLong = entity.getImageLong();
        if (imageLong != null) {
            stmt.bindString(11, imageLong);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(12, url);
        }
        // Primitives bind unconditionally, and each slot equals the ordinal plus one. For example,
        // action (ordinal 12) goes to slot 13 and updatedAt (ordinal 18) to slot 19.
        stmt.bindLong(13, entity.getAction());
        stmt.bindLong(14, entity.getExpirationTime());
        stmt.bindLong(15, entity.getDisplayTime());

        String tuiCate = entity.getTuiCate();
        if (tuiCate != null) {
            stmt.bindString(16, tuiCate);
        }
        // SQLite has no boolean type, so the flags are stored as INTEGER 1 or 0. readEntity turns
        // any non-zero value back into true.
        stmt.bindLong(17, entity.getIsFullScreen() ? 1L : 0L);
        stmt.bindLong(18, entity.getIsTest() ? 1L : 0L);
        stmt.bindLong(19, entity.getUpdatedAt());
    }

    /**
     * Performs the same bindings as the SQLiteStatement overload, but through greenDAO's
     * DatabaseStatement wrapper. Any column change has to be made identically in both bodies.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BeanPushAd entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }

        String tuiType = entity.getTuiType();
        if (tuiType != null) {
            stmt.bindString(4, tuiType);
        }

        String tuiTypeId = entity.getTuiTypeId();
        if (tuiTypeId != null) {
            stmt.bindString(5, tuiTypeId);
        }

        String cTime = entity.getCTime();
        if (cTime != null) {
            stmt.bindString(6, cTime);
        }

        String sTime = entity.getSTime();
        if (sTime != null) {
            stmt.bindString(7, sTime);
        }

        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(8, device);
        }

        String tuiStatus = entity.getTuiStatus();
        if (tuiStatus != null) {
            stmt.bindString(9, tuiStatus);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(10, image);
        }

        String imageLong = entity.getImageLong();
        if (imageLong != null) {
            stmt.bindString(11, imageLong);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(12, url);
        }
        stmt.bindLong(13, entity.getAction());
        stmt.bindLong(14, entity.getExpirationTime());
        stmt.bindLong(15, entity.getDisplayTime());

        String tuiCate = entity.getTuiCate();
        if (tuiCate != null) {
            stmt.bindString(16, tuiCate);
        }
        stmt.bindLong(17, entity.getIsFullScreen() ? 1L : 0L);
        stmt.bindLong(18, entity.getIsTest() ? 1L : 0L);
        stmt.bindLong(19, entity.getUpdatedAt());
    }

    /**
     * offset is where this entity's columns start in the row, so with offset 5 the key is read
     * from column 5. A NULL there yields a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity through the 19-argument constructor. With offset 0, string columns 0 to
     * 11 and 15 become null when they hold SQL NULL, and column 16 read as 1 gives isFullScreen
     * true. game is left null.
     */
    @Override
    public BeanPushAd readEntity(Cursor cursor, int offset) {
        BeanPushAd entity = new BeanPushAd(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tuiType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tuiTypeId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cTime
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sTime
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // device
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // tuiStatus
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // image
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // imageLong
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // url
                cursor.getInt(offset + 12), // action
                cursor.getLong(offset + 13), // expirationTime
                cursor.getLong(offset + 14), // displayTime
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // tuiCate
                cursor.getShort(offset + 16) != 0, // isFullScreen
                cursor.getShort(offset + 17) != 0, // isTest
                cursor.getLong(offset + 18) // updatedAt
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place through its setters instead of allocating a new one,
     * reading the same column layout as the constructor-based overload. game keeps whatever value
     * the instance already had.
     */
    @Override
    public void readEntity(Cursor cursor, BeanPushAd entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTuiType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTuiTypeId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDevice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTuiStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setImageLong(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAction(cursor.getInt(offset + 12));
        entity.setExpirationTime(cursor.getLong(offset + 13));
        entity.setDisplayTime(cursor.getLong(offset + 14));
        entity.setTuiCate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsFullScreen(cursor.getShort(offset + 16) != 0);
        entity.setIsTest(cursor.getShort(offset + 17) != 0);
        entity.setUpdatedAt(cursor.getLong(offset + 18));
    }

    /**
     * The SQLite rowId is ignored because the key is the caller-supplied id string, which
     * inserting does not change.
     */
    @Override
    public final String updateKeyAfterInsert(BeanPushAd entity, long rowId) {
        return entity.getId();
    }

    /**
     * Returns null for a null entity instead of throwing. For a non-null entity the result is its
     * id, which may itself be null.
     */
    @Override
    public String getKey(BeanPushAd entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only when id is set, which is the value the ID primary key column requires.
     */
    @Override
    public boolean hasKey(BeanPushAd entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO update and refresh stored entities. A refresh reloads values
     * through the in-place readEntity overload.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
