/*
 * Room relation result: one configuration together with all point_info rows whose click_point_id
 * equals its name.
 */
package com.brireren.aizuhao.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * 一套配置连同它的点位（点位按 click_point_id 等于配置名称关联）
 */
public class ClickPointWithPoints {
    @Embedded
    public ClickPointInfoEntity clickPoint;

    @Relation(parentColumn = "name", entityColumn = "click_point_id")
    public List<PointInfoEntity> points;
}
