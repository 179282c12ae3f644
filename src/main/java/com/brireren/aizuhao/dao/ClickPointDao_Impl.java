/*
 * Implements ClickPointDao on a RoomDatabase. Inserts go through two EntityInsertionAdapters, and
 * fixed updates and deletes go through reusable SharedSQLiteStatements that are acquired and
 * released on each call. Reads go through RoomSQLiteQuery objects whose cursors are turned into
 * entities column by column. The three reads that return ClickPointWithPoints run in a
 * transaction: they scan the configuration rows once to collect names, load all matching points in
 * one IN query keyed by name, then rewind and build each result with its point list. Every write
 * runs in its own transaction, and every DAO method first asserts it is not inside a suspending
 * transaction.
 */
package com.brireren.aizuhao.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brireren.aizuhao.entity.ClickPointInfoEntity;
import com.brireren.aizuhao.entity.ClickPointWithPoints;
import com.brireren.aizuhao.entity.GroupedAppInfo;
import com.brireren.aizuhao.entity.PointInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClickPointDao_Impl implements ClickPointDao {
  // Every statement here runs on this database; each DAO method opens and ends its transactions on
  // it, while the relation loader reads through it without a transaction of its own.
  private final RoomDatabase __db;

  // A prepared INSERT OR REPLACE for configurations, reused by every insertClickPoint call; its
  // bind method maps the entity getters to the seven placeholders in column order.
  private final EntityInsertionAdapter<ClickPointInfoEntity> __insertionAdapterOfClickPointInfoEntity;

  // A prepared INSERT OR ABORT for points, which insertPoints uses to write a whole list inside
  // one transaction.
  private final EntityInsertionAdapter<PointInfoEntity> __insertionAdapterOfPointInfoEntity;

  // Each SharedSQLiteStatement holds one fixed SQL string. acquire hands out a compiled statement
  // and release returns it for reuse, so every caller releases it in a finally block, even when
  // execution throws.
  private final SharedSQLiteStatement __preparedStmtOfDeletePointsByClickPointName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastOpenTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClickPoints;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPoints;

  public ClickPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClickPointInfoEntity = new EntityInsertionAdapter<ClickPointInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a row id of 0 into NULL so SQLite picks a fresh id. An entity with
        // rowId 0 becomes a new row, while rowId 5 rewrites row 5, with OR REPLACE deleting the
        // old row it collides with before inserting.
        return "INSERT OR REPLACE INTO `click_point_info` (`id`,`name`,`package_name`,`app_name`,`created_time`,`updated_time`,`last_open_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClickPointInfoEntity value) {
        stmt.bindLong(1, value.getRowId());
        // Null strings are bound with bindNull, so the column holds SQL NULL; the three times are
        // bound as longs, just as given.
        if (value.getClickPointName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClickPointName());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPackageName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppName());
        }
        stmt.bindLong(5, value.getCreatedTime());
        stmt.bindLong(6, value.getUpdatedTime());
        stmt.bindLong(7, value.getLastOpenTime());
      }
    };
    this.__insertionAdapterOfPointInfoEntity = new EntityInsertionAdapter<PointInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting point row fail the statement with an exception. On the id,
        // a value of 0 never conflicts, because nullif turns it into a fresh id.
        return "INSERT OR ABORT INTO `point_info` (`id`,`x`,`y`,`repeat_count`,`delay_time`,`touch_duration`,`click_point_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointInfoEntity value) {
        stmt.bindLong(1, value.getRowId());
        stmt.bindLong(2, value.getPosX());
        stmt.bindLong(3, value.getPosY());
        stmt.bindLong(4, value.getRepeatCount());
        stmt.bindLong(5, value.getDelayTime());
        stmt.bindLong(6, value.getTouchDuration());
        // Placeholder 7 is click_point_id, filled from the entity's click-point name; this string
        // is what the relation queries and the deletes by name match on.
        if (value.getClickPointName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClickPointName());
        }
      }
    };
    this.__preparedStmtOfDeletePointsByClickPointName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM point_info WHERE click_point_id = ?";
        return _query;
      }
    };
    // Removes configuration rows by name only; the point rows that share that name stay until
    // deletePointsByClickPointName runs.
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM click_point_info WHERE name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastOpenTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new time and placeholder 2 the id, which is the order
        // updateLastOpenTime binds them in.
        final String _query = "UPDATE click_point_info SET last_open_time = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllClickPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this empties click_point_info in one statement; point_info is
        // cleared separately by the next statement.
        final String _query = "DELETE FROM click_point_info";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM point_info";
        return _query;
      }
    };
  }

  @Override
  public long insertClickPoint(final ClickPointInfoEntity clickPoint) {
    // Throws when called inside a suspending transaction; each method here makes this check before
    // touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id SQLite assigned: a fresh id when rowId was 0, or the
      // same id when a nonzero rowId replaced its row.
      long _result = __insertionAdapterOfClickPointInfoEntity.insertAndReturnId(clickPoint);
      // Marking success before endTransaction commits the insert. If the insert throws, this line
      // is skipped and endTransaction in the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPoints(final List<PointInfoEntity> points) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All points go in one transaction, so an exception on any of them rolls back every point of
      // this call; an empty list writes nothing and commits.
      __insertionAdapterOfPointInfoEntity.insert(points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePointsByClickPointName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePointsByClickPointName.acquire();
    int _argIndex = 1;
    // A null name binds NULL, and click_point_id = NULL is never true in SQL, so a null name
    // deletes no rows.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    // The arguments are bound before the transaction opens. release comes after endTransaction, so
    // the statement is returned whether the delete commits or throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePointsByClickPointName.release(_stmt);
    }
  }

  @Override
  public void deleteByName(final String name) {
    __db.assertNotSuspendingTransaction();
    // This has the same shape as the point delete: null binds NULL and matches nothing, and only
    // click_point_info changes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  @Override
  public void updateLastOpenTime(final int id, final long lastOpenTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastOpenTime.acquire();
    int _argIndex = 1;
    // Binds in the order of the SQL text, the time at 1 and the id at 2; an id with no row changes
    // nothing and raises no error.
    _stmt.bindLong(_argIndex, lastOpenTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastOpenTime.release(_stmt);
    }
  }

  @Override
  public void deleteAllClickPoints() {
    __db.assertNotSuspendingTransaction();
    // Clears the whole table in one transaction. A caller that wants both tables empty calls this
    // and deleteAllPoints, and each commits on its own.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClickPoints.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllClickPoints.release(_stmt);
    }
  }

  @Override
  public void deleteAllPoints() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPoints.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPoints.release(_stmt);
    }
  }

  // Loads one configuration by name together with its points, or returns null when no row has that
  // name.
  @Override
  public ClickPointWithPoints getWithPointsByName(final String name) {
    final String _sql = "SELECT * FROM click_point_info WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans the configuration read and the point read below, so both see the same
    // data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // The OrThrow lookup raises an exception for a missing column instead of returning -1.
        final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfClickPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
        final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
        final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_time");
        final int _cursorIndexOfLastOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open_time");
        // Maps each configuration name to the list its points are gathered into; the map is filled
        // in two passes over the same cursor.
        final ArrayMap<String, ArrayList<PointInfoEntity>> _collectionPoints = new ArrayMap<String, ArrayList<PointInfoEntity>>();
        // The first pass makes one empty list per distinct non-null name; rows whose name is null
        // get no entry.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfClickPointName)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfClickPointName);
            ArrayList<PointInfoEntity> _tmpPointsCollection = _collectionPoints.get(_tmpKey);
            if (_tmpPointsCollection == null) {
              _tmpPointsCollection = new ArrayList<PointInfoEntity>();
              _collectionPoints.put(_tmpKey, _tmpPointsCollection);
            }
          }
        }
        // Rewinds to before the first row so that the building pass reads the rows again from the
        // start.
        _cursor.moveToPosition(-1);
        // A single IN query fills every list in the map with its matching point rows.
        __fetchRelationshippointInfoAscomBrirerenAizuhaoEntityPointInfoEntity(_collectionPoints);
        final ClickPointWithPoints _result;
        // No row means no configuration has this name, and the method returns null.
        if(_cursor.moveToFirst()) {
          final ClickPointInfoEntity _tmpClickPoint;
          // Builds the entity unless all seven columns are NULL; in that case clickPoint is left
          // null, while points still gets a list.
          if (! (_cursor.isNull(_cursorIndexOfRowId) && _cursor.isNull(_cursorIndexOfClickPointName) && _cursor.isNull(_cursorIndexOfPackageName) && _cursor.isNull(_cursorIndexOfAppName) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfUpdatedTime) && _cursor.isNull(_cursorIndexOfLastOpenTime))) {
            _tmpClickPoint = new ClickPointInfoEntity();
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final String _tmpClickPointName;
            if (_cursor.isNull(_cursorIndexOfClickPointName)) {
              _tmpClickPointName = null;
            } else {
              _tmpClickPointName = _cursor.getString(_cursorIndexOfClickPointName);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            final long _tmpLastOpenTime;
            _tmpLastOpenTime = _cursor.getLong(_cursorIndexOfLastOpenTime);
            _tmpClickPoint.setRowId(_tmpRowId);
            _tmpClickPoint.setClickPointName(_tmpClickPointName);
            _tmpClickPoint.setPackageName(_tmpPackageName);
            _tmpClickPoint.setAppName(_tmpAppName);
            _tmpClickPoint.setCreatedTime(_tmpCreatedTime);
            _tmpClickPoint.setUpdatedTime(_tmpUpdatedTime);
            _tmpClickPoint.setLastOpenTime(_tmpLastOpenTime);
          }  else  {
            _tmpClickPoint = null;
          }
          // Looks up the points by the row's name. A null name, or a name with no list, falls back
          // to a new empty list, so points is never null.
          ArrayList<PointInfoEntity> _tmpPointsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfClickPointName)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfClickPointName);
            _tmpPointsCollection_1 = _collectionPoints.get(_tmpKey_1);
          }
          if (_tmpPointsCollection_1 == null) {
            _tmpPointsCollection_1 = new ArrayList<PointInfoEntity>();
          }
          _result = new ClickPointWithPoints();
          _result.clickPoint = _tmpClickPoint;
          _result.points = _tmpPointsCollection_1;
        } else {
          _result = null;
        }
        // Success is marked before returning. The inner finally closes the cursor and releases the
        // query, and then the outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same two-pass load as getWithPointsByName but keys on the numeric id; an id with no
  // row returns null.
  @Override
  public ClickPointWithPoints getWithPointsById(final int id) {
    final String _sql = "SELECT * FROM click_point_info WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfClickPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
        final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
        final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_time");
        final int _cursorIndexOfLastOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open_time");
        final ArrayMap<String, ArrayList<PointInfoEntity>> _collectionPoints = new ArrayMap<String, ArrayList<PointInfoEntity>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfClickPointName)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfClickPointName);
            ArrayList<PointInfoEntity> _tmpPointsCollection = _collectionPoints.get(_tmpKey);
            if (_tmpPointsCollection == null) {
              _tmpPointsCollection = new ArrayList<PointInfoEntity>();
              _collectionPoints.put(_tmpKey, _tmpPointsCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshippointInfoAscomBrirerenAizuhaoEntityPointInfoEntity(_collectionPoints);
        final ClickPointWithPoints _result;
        if(_cursor.moveToFirst()) {
          final ClickPointInfoEntity _tmpClickPoint;
          if (! (_cursor.isNull(_cursorIndexOfRowId) && _cursor.isNull(_cursorIndexOfClickPointName) && _cursor.isNull(_cursorIndexOfPackageName) && _cursor.isNull(_cursorIndexOfAppName) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfUpdatedTime) && _cursor.isNull(_cursorIndexOfLastOpenTime))) {
            _tmpClickPoint = new ClickPointInfoEntity();
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final String _tmpClickPointName;
            if (_cursor.isNull(_cursorIndexOfClickPointName)) {
              _tmpClickPointName = null;
            } else {
              _tmpClickPointName = _cursor.getString(_cursorIndexOfClickPointName);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            final long _tmpLastOpenTime;
            _tmpLastOpenTime = _cursor.getLong(_cursorIndexOfLastOpenTime);
            _tmpClickPoint.setRowId(_tmpRowId);
            _tmpClickPoint.setClickPointName(_tmpClickPointName);
            _tmpClickPoint.setPackageName(_tmpPackageName);
            _tmpClickPoint.setAppName(_tmpAppName);
            _tmpClickPoint.setCreatedTime(_tmpCreatedTime);
            _tmpClickPoint.setUpdatedTime(_tmpUpdatedTime);
            _tmpClickPoint.setLastOpenTime(_tmpLastOpenTime);
          }  else  {
            _tmpClickPoint = null;
          }
          ArrayList<PointInfoEntity> _tmpPointsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfClickPointName)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfClickPointName);
            _tmpPointsCollection_1 = _collectionPoints.get(_tmpKey_1);
          }
          if (_tmpPointsCollection_1 == null) {
            _tmpPointsCollection_1 = new ArrayList<PointInfoEntity>();
          }
          _result = new ClickPointWithPoints();
          _result.clickPoint = _tmpClickPoint;
          _result.points = _tmpPointsCollection_1;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every configuration, most recently updated first, each with its points. An empty table
  // gives an empty list and no point query, because the loader returns early on an empty map.
  @Override
  public List<ClickPointWithPoints> getAllWithPoints() {
    final String _sql = "SELECT * FROM click_point_info ORDER BY updated_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfClickPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
        final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
        final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_time");
        final int _cursorIndexOfLastOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open_time");
        final ArrayMap<String, ArrayList<PointInfoEntity>> _collectionPoints = new ArrayMap<String, ArrayList<PointInfoEntity>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfClickPointName)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfClickPointName);
            ArrayList<PointInfoEntity> _tmpPointsCollection = _collectionPoints.get(_tmpKey);
            if (_tmpPointsCollection == null) {
              _tmpPointsCollection = new ArrayList<PointInfoEntity>();
              _collectionPoints.put(_tmpKey, _tmpPointsCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshippointInfoAscomBrirerenAizuhaoEntityPointInfoEntity(_collectionPoints);
        // Sized to the row count. The cursor was rewound, so this loop's moveToNext starts at the
        // first row.
        final List<ClickPointWithPoints> _result = new ArrayList<ClickPointWithPoints>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ClickPointInfoEntity _tmpClickPoint;
          // Applies the same all-NULL check as the single loads. Each row yields one item, so the
          // list has one entry per configuration row.
          if (! (_cursor.isNull(_cursorIndexOfRowId) && _cursor.isNull(_cursorIndexOfClickPointName) && _cursor.isNull(_cursorIndexOfPackageName) && _cursor.isNull(_cursorIndexOfAppName) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfUpdatedTime) && _cursor.isNull(_cursorIndexOfLastOpenTime))) {
            _tmpClickPoint = new ClickPointInfoEntity();
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final String _tmpClickPointName;
            if (_cursor.isNull(_cursorIndexOfClickPointName)) {
              _tmpClickPointName = null;
            } else {
              _tmpClickPointName = _cursor.getString(_cursorIndexOfClickPointName);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            final long _tmpLastOpenTime;
            _tmpLastOpenTime = _cursor.getLong(_cursorIndexOfLastOpenTime);
            _tmpClickPoint.setRowId(_tmpRowId);
            _tmpClickPoint.setClickPointName(_tmpClickPointName);
            _tmpClickPoint.setPackageName(_tmpPackageName);
            _tmpClickPoint.setAppName(_tmpAppName);
            _tmpClickPoint.setCreatedTime(_tmpCreatedTime);
            _tmpClickPoint.setUpdatedTime(_tmpUpdatedTime);
            _tmpClickPoint.setLastOpenTime(_tmpLastOpenTime);
          }  else  {
            _tmpClickPoint = null;
          }
          ArrayList<PointInfoEntity> _tmpPointsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfClickPointName)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfClickPointName);
            _tmpPointsCollection_1 = _collectionPoints.get(_tmpKey_1);
          }
          if (_tmpPointsCollection_1 == null) {
            _tmpPointsCollection_1 = new ArrayList<PointInfoEntity>();
          }
          final ClickPointWithPoints _item;
          _item = new ClickPointWithPoints();
          _item.clickPoint = _tmpClickPoint;
          _item.points = _tmpPointsCollection_1;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Groups the configurations by package without a transaction.
  @Override
  public List<GroupedAppInfo> getGroupedApps() {
    final String _sql = "SELECT package_name AS packageName, app_name AS appName, COUNT(*) AS count FROM click_point_info GROUP BY package_name ORDER BY MAX(last_open_time) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The positions are fixed at 0, 1 and 2 because the SELECT lists packageName, appName and
      // count in that order.
      final int _cursorIndexOfPackageName = 0;
      final int _cursorIndexOfAppName = 1;
      final int _cursorIndexOfCount = 2;
      final List<GroupedAppInfo> _result = new ArrayList<GroupedAppInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupedAppInfo _item;
        _item = new GroupedAppInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _item.appName = null;
        } else {
          _item.appName = _cursor.getString(_cursorIndexOfAppName);
        }
        // count is the group's COUNT(*); for example, three configurations for one package give
        // one item with count 3.
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the names of every configuration of a package, in no specified order; a null
  // packageName binds NULL, matches nothing and gives an empty list.
  @Override
  public List<String> getNamesByPackageName(final String packageName) {
    final String _sql = "SELECT name FROM click_point_info WHERE package_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, and a NULL name becomes a null entry in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a single entity without its points: the package's most recently opened configuration,
  // with updated_time deciding ties, or null when the package has none.
  @Override
  public ClickPointInfoEntity getLatestByPackageName(final String packageName) {
    final String _sql = "SELECT * FROM click_point_info WHERE package_name = ? ORDER BY last_open_time DESC, updated_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClickPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_time");
      final int _cursorIndexOfLastOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open_time");
      final ClickPointInfoEntity _result;
      // Reads only the first row; the column indexes were looked up by name, so the table's column
      // order does not matter.
      if(_cursor.moveToFirst()) {
        _result = new ClickPointInfoEntity();
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final String _tmpClickPointName;
        if (_cursor.isNull(_cursorIndexOfClickPointName)) {
          _tmpClickPointName = null;
        } else {
          _tmpClickPointName = _cursor.getString(_cursorIndexOfClickPointName);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        final long _tmpLastOpenTime;
        _tmpLastOpenTime = _cursor.getLong(_cursorIndexOfLastOpenTime);
        _result.setRowId(_tmpRowId);
        _result.setClickPointName(_tmpClickPointName);
        _result.setPackageName(_tmpPackageName);
        _result.setAppName(_tmpAppName);
        _result.setCreatedTime(_tmpCreatedTime);
        _result.setUpdatedTime(_tmpUpdatedTime);
        _result.setLastOpenTime(_tmpLastOpenTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same ordering as getLatestByPackageName without the LIMIT, and returns entities only,
  // without loading their points.
  @Override
  public List<ClickPointInfoEntity> getClickPointsByPackageName(final String packageName) {
    final String _sql = "SELECT * FROM click_point_info WHERE package_name = ? ORDER BY last_open_time DESC, updated_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClickPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_time");
      final int _cursorIndexOfLastOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open_time");
      final List<ClickPointInfoEntity> _result = new ArrayList<ClickPointInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClickPointInfoEntity _item;
        _item = new ClickPointInfoEntity();
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final String _tmpClickPointName;
        if (_cursor.isNull(_cursorIndexOfClickPointName)) {
          _tmpClickPointName = null;
        } else {
          _tmpClickPointName = _cursor.getString(_cursorIndexOfClickPointName);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        final long _tmpLastOpenTime;
        _tmpLastOpenTime = _cursor.getLong(_cursorIndexOfLastOpenTime);
        _item.setRowId(_tmpRowId);
        _item.setClickPointName(_tmpClickPointName);
        _item.setPackageName(_tmpPackageName);
        _item.setAppName(_tmpAppName);
        _item.setCreatedTime(_tmpCreatedTime);
        _item.setUpdatedTime(_tmpUpdatedTime);
        _item.setLastOpenTime(_tmpLastOpenTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The query has no LIMIT, but only the first row is read; no row gives null.
  @Override
  public ClickPointInfoEntity getClickPointById(final int id) {
    final String _sql = "SELECT * FROM click_point_info WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClickPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_time");
      final int _cursorIndexOfLastOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open_time");
      final ClickPointInfoEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ClickPointInfoEntity();
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final String _tmpClickPointName;
        if (_cursor.isNull(_cursorIndexOfClickPointName)) {
          _tmpClickPointName = null;
        } else {
          _tmpClickPointName = _cursor.getString(_cursorIndexOfClickPointName);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        final long _tmpLastOpenTime;
        _tmpLastOpenTime = _cursor.getLong(_cursorIndexOfLastOpenTime);
        _result.setRowId(_tmpRowId);
        _result.setClickPointName(_tmpClickPointName);
        _result.setPackageName(_tmpPackageName);
        _result.setAppName(_tmpAppName);
        _result.setCreatedTime(_tmpCreatedTime);
        _result.setUpdatedTime(_tmpUpdatedTime);
        _result.setLastOpenTime(_tmpLastOpenTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one configuration's points sorted by id; unlike the relation loader below, this query
  // fixes their order.
  @Override
  public List<PointInfoEntity> getPointsByClickPointName(final String name) {
    final String _sql = "SELECT * FROM point_info WHERE click_point_id = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_count");
      final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_time");
      final int _cursorIndexOfTouchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "touch_duration");
      final int _cursorIndexOfClickPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "click_point_id");
      final List<PointInfoEntity> _result = new ArrayList<PointInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PointInfoEntity _item;
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final int _tmpPosX;
        _tmpPosX = _cursor.getInt(_cursorIndexOfPosX);
        final int _tmpPosY;
        _tmpPosY = _cursor.getInt(_cursorIndexOfPosY);
        final int _tmpRepeatCount;
        _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
        final long _tmpDelayTime;
        _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
        final long _tmpTouchDuration;
        _tmpTouchDuration = _cursor.getLong(_cursorIndexOfTouchDuration);
        final String _tmpClickPointName;
        if (_cursor.isNull(_cursorIndexOfClickPointName)) {
          _tmpClickPointName = null;
        } else {
          _tmpClickPointName = _cursor.getString(_cursorIndexOfClickPointName);
        }
        // The constructor takes the six column values, and the row id is set afterwards through
        // setRowId.
        _item = new PointInfoEntity(_tmpPosX,_tmpPosY,_tmpRepeatCount,_tmpDelayTime,_tmpTouchDuration,_tmpClickPointName);
        _item.setRowId(_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because these queries need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the point rows whose click_point_id equals its key. The lists are
  // the caller's own, so the results appear in the caller's map without any return value.
  private void __fetchRelationshippointInfoAscomBrirerenAizuhaoEntityPointInfoEntity(
      final ArrayMap<String, ArrayList<PointInfoEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // When there are too many keys for one statement, they are copied into chunks of
      // MAX_BIND_PARAMETER_CNT and the method recurses on each; for a limit L, 2L+5 keys run three
      // queries of L, L and 5 keys.
      ArrayMap<String, ArrayList<PointInfoEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PointInfoEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A full chunk fits the limit, so the recursive call goes straight to the query branch.
          // Its map holds the same list objects, so the points land in _map's lists.
          __fetchRelationshippointInfoAscomBrirerenAizuhaoEntityPointInfoEntity(_tmpInnerMap);
          // A fresh map for the next chunk; the one just passed down has already been filled.
          _tmpInnerMap = new ArrayMap<String, ArrayList<PointInfoEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the key count is an exact multiple of the limit,
      // nothing is left and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshippointInfoAscomBrirerenAizuhaoEntityPointInfoEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one IN (?,?,...) query with one placeholder per key, so the bind count equals the key
    // count.
    _stringBuilder.append("SELECT `id`,`x`,`y`,`repeat_count`,`delay_time`,`touch_duration`,`click_point_id` FROM `point_info` WHERE `click_point_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order at positions 1 to n; for IN, the order has no effect on
    // which rows match.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // No transaction is opened here, because the callers already hold one around both passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a click_point_id column no row can be matched and nothing is filled; returning
      // inside try still closes the cursor through finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "click_point_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order written in the SELECT above.
      final int _cursorIndexOfRowId = 0;
      final int _cursorIndexOfPosX = 1;
      final int _cursorIndexOfPosY = 2;
      final int _cursorIndexOfRepeatCount = 3;
      final int _cursorIndexOfDelayTime = 4;
      final int _cursorIndexOfTouchDuration = 5;
      final int _cursorIndexOfClickPointName = 6;
      while(_cursor.moveToNext()) {
        // Rows with a NULL key, or with a key that is not in the map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<PointInfoEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PointInfoEntity _item_1;
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final int _tmpPosX;
            _tmpPosX = _cursor.getInt(_cursorIndexOfPosX);
            final int _tmpPosY;
            _tmpPosY = _cursor.getInt(_cursorIndexOfPosY);
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            final long _tmpDelayTime;
            _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
            final long _tmpTouchDuration;
            _tmpTouchDuration = _cursor.getLong(_cursorIndexOfTouchDuration);
            final String _tmpClickPointName;
            if (_cursor.isNull(_cursorIndexOfClickPointName)) {
              _tmpClickPointName = null;
            } else {
              _tmpClickPointName = _cursor.getString(_cursorIndexOfClickPointName);
            }
            _item_1 = new PointInfoEntity(_tmpPosX,_tmpPosY,_tmpRepeatCount,_tmpDelayTime,_tmpTouchDuration,_tmpClickPointName);
            _item_1.setRowId(_tmpRowId);
            // Points are appended in cursor order. The IN query has no ORDER BY, so the order
            // within a list is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
