/*
 * Declares Room operations on two tables: click_point_info for configurations and point_info for
 * their points. A point's click_point_id holds its configuration's name, not the numeric id.
 * Nothing here ties the two tables together beyond that name: insertClickPoint and insertPoints
 * are separate calls, and deleteByName removes only the configuration row, so its points need
 * deletePointsByClickPointName as well. The @Transaction reads return each configuration together
 * with the points whose key equals its name.
 */
package com.brireren.aizuhao.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.brireren.aizuhao.entity.ClickPointInfoEntity;
import com.brireren.aizuhao.entity.ClickPointWithPoints;
import com.brireren.aizuhao.entity.GroupedAppInfo;
import com.brireren.aizuhao.entity.PointInfoEntity;

import java.util.List;

/**
 * 连点配置与点位的读写；点位按所属配置的名称（click_point_id）关联
 */
@Dao
public interface ClickPointDao {

    /**
     * With REPLACE, an insert that collides with an existing row on a key deletes that row first;
     * the returned long is the inserted row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertClickPoint(ClickPointInfoEntity clickPoint);

    @Insert
    void insertPoints(List<PointInfoEntity> points);

    @Query("DELETE FROM point_info WHERE click_point_id = :name")
    void deletePointsByClickPointName(String name);

    @Query("DELETE FROM click_point_info WHERE name = :name")
    void deleteByName(String name);

    @Transaction
    @Query("SELECT * FROM click_point_info WHERE name = :name LIMIT 1")
    ClickPointWithPoints getWithPointsByName(String name);

    @Transaction
    @Query("SELECT * FROM click_point_info WHERE id = :id LIMIT 1")
    ClickPointWithPoints getWithPointsById(int id);

    @Transaction
    @Query("SELECT * FROM click_point_info ORDER BY updated_time DESC")
    List<ClickPointWithPoints> getAllWithPoints();

    /**
     * Groups by package_name alone, so app_name comes from one of the group's rows. count is the
     * number of configurations per package, and the packages opened most recently come first.
     */
    @Query("SELECT package_name AS packageName, app_name AS appName, COUNT(*) AS count FROM click_point_info GROUP BY package_name ORDER BY MAX(last_open_time) DESC")
    List<GroupedAppInfo> getGroupedApps();

    @Query("UPDATE click_point_info SET last_open_time = :lastOpenTime WHERE id = :id")
    void updateLastOpenTime(int id, long lastOpenTime);

    @Query("SELECT name FROM click_point_info WHERE package_name = :packageName")
    List<String> getNamesByPackageName(String packageName);

    @Query("DELETE FROM click_point_info")
    void deleteAllClickPoints();

    @Query("DELETE FROM point_info")
    void deleteAllPoints();

    /**
     * Puts the most recently opened configuration first, with ties broken by the most recently
     * updated; LIMIT 1 gives the top one, or null when the package has none.
     */
    @Query("SELECT * FROM click_point_info WHERE package_name = :packageName ORDER BY last_open_time DESC, updated_time DESC LIMIT 1")
    ClickPointInfoEntity getLatestByPackageName(String packageName);

    @Query("SELECT * FROM click_point_info WHERE package_name = :packageName ORDER BY last_open_time DESC, updated_time DESC")
    List<ClickPointInfoEntity> getClickPointsByPackageName(String packageName);

    @Query("SELECT * FROM click_point_info WHERE id = :id")
    ClickPointInfoEntity getClickPointById(int id);

    /**
     * Sorting by id returns the points in the order of their row ids.
     */
    @Query("SELECT * FROM point_info WHERE click_point_id = :name ORDER BY id")
    List<PointInfoEntity> getPointsByClickPointName(String name);
}
