/*
 * Gives Room the concrete database for ClickPointDatabase. The open helper's delegate creates both
 * tables, drops them on a destructive migration, and checks on every open that the tables on disk
 * match the expected columns. The invalidation tracker watches both tables so observers hear about
 * writes. The DAO is created lazily and reused.
 */
package com.brireren.aizuhao.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brireren.aizuhao.dao.ClickPointDao;
import com.brireren.aizuhao.dao.ClickPointDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClickPointDatabase_Impl extends ClickPointDatabase {
  // Volatile, and read together with the lock in clickPointDao, so that every caller sees the same
  // DAO once it has been created.
  public volatile ClickPointDao _clickPointDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. It must match the version in the
    // @Database annotation, or Room treats the file as needing migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and nullability here must stay in step with the TableInfo columns built
        // in onValidateSchema. Otherwise a freshly created database would fail its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `click_point_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `package_name` TEXT, `app_name` TEXT, `created_time` INTEGER NOT NULL, `updated_time` INTEGER NOT NULL, `last_open_time` INTEGER NOT NULL)");
        // point_info has no foreign key to click_point_info. Its click_point_id is a nullable TEXT
        // column, and ClickPointDb links points to their parent by name rather than by the integer
        // id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `point_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `repeat_count` INTEGER NOT NULL, `delay_time` INTEGER NOT NULL, `touch_duration` INTEGER NOT NULL, `click_point_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the identity hash passed to RoomOpenHelper below. Room
        // compares the two on open to notice a schema that changed without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd43eb867057e37f6850eec3d1a509cab')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room recreates the database destructively, for example after the version
        // mismatch that buildDatabase allows to fall back.
        _db.execSQL("DROP TABLE IF EXISTS `click_point_info`");
        _db.execSQL("DROP TABLE IF EXISTS `point_info`");
        // buildDatabase registers no callbacks. For databases it builds, this loop and the similar
        // ones in onCreate and onOpen run zero times.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker is set up on it before any
        // callback runs. This lets callbacks that query or observe tables see a ready tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any full-text-search sync triggers before a migration alters tables. Neither
        // table here is full-text, so in this schema the step has nothing to work on.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsClickPointInfo = new HashMap<String, TableInfo.Column>(7);
        // The arguments are the name, the SQL type, notNull, the primary-key position (1 only for
        // id, 0 for the others), the default value and the source. For example, name is TEXT with
        // notNull false, which matches the nullable TEXT column in createAllTables.
        _columnsClickPointInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickPointInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickPointInfo.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickPointInfo.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickPointInfo.put("created_time", new TableInfo.Column("created_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickPointInfo.put("updated_time", new TableInfo.Column("updated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickPointInfo.put("last_open_time", new TableInfo.Column("last_open_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClickPointInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClickPointInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClickPointInfo = new TableInfo("click_point_info", _columnsClickPointInfo, _foreignKeysClickPointInfo, _indicesClickPointInfo);
        // Reads the table's actual structure from the open database. Any differing column, type,
        // nullability or key makes equals false.
        final TableInfo _existingClickPointInfo = TableInfo.read(_db, "click_point_info");
        if (!_infoClickPointInfo.equals(_existingClickPointInfo)) {
          // A false result makes the open fail with this Expected/Found text. For instance, a
          // point_info on disk without touch_duration would be reported this way.
          return new RoomOpenHelper.ValidationResult(false, "click_point_info(com.brireren.aizuhao.entity.ClickPointInfoEntity).\n"
                  + " Expected:\n" + _infoClickPointInfo + "\n"
                  + " Found:\n" + _existingClickPointInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsPointInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsPointInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointInfo.put("x", new TableInfo.Column("x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointInfo.put("y", new TableInfo.Column("y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointInfo.put("repeat_count", new TableInfo.Column("repeat_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointInfo.put("delay_time", new TableInfo.Column("delay_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointInfo.put("touch_duration", new TableInfo.Column("touch_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointInfo.put("click_point_id", new TableInfo.Column("click_point_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointInfo = new TableInfo("point_info", _columnsPointInfo, _foreignKeysPointInfo, _indicesPointInfo);
        final TableInfo _existingPointInfo = TableInfo.read(_db, "point_info");
        if (!_infoPointInfo.equals(_existingPointInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "point_info(com.brireren.aizuhao.entity.PointInfoEntity).\n"
                  + " Expected:\n" + _infoPointInfo + "\n"
                  + " Found:\n" + _existingPointInfo);
        }
        // Validation passes only when both tables match, and they are checked in order. A mismatch
        // in click_point_info returns before point_info is read.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d43eb867057e37f6850eec3d1a509cab", "04ee4adb9c309fef2ca9cab8ffa972ff");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the SQLite helper. The RoomOpenHelper callback
    // then drives creation, migration, validation and opening through the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so only the two listed tables are tracked for
    // change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "click_point_info","point_info");
  }

  @Override
  public void clearAllTables() {
    // buildDatabase allows main-thread queries, so for databases it builds this check lets
    // main-thread callers through.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction in finally rolls back both.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `click_point_info`");
      _db.execSQL("DELETE FROM `point_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint flushes the deletions into the main file
      // before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. The step is skipped when an outer transaction
      // is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the type converters its implementation needs. Room checks this against
    // the converters it has, and the @TypeConverters list on the database is empty.
    _typeConvertersMap.put(ClickPointDao.class, ClickPointDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto-migrations at version 1, so Room gets an empty list and no spec classes
    // are required.
    return Arrays.asList();
  }

  @Override
  public ClickPointDao clickPointDao() {
    if (_clickPointDao != null) {
      return _clickPointDao;
    } else {
      synchronized(this) {
        // The second null check under the lock stops two threads that both saw null from creating
        // two DAO objects.
        if(_clickPointDao == null) {
          _clickPointDao = new ClickPointDao_Impl(this);
        }
        return _clickPointDao;
      }
    }
  }
}
