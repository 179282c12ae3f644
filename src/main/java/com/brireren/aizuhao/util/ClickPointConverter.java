package com.brireren.aizuhao.util;

import com.brireren.aizuhao.base.ClickPointInfo;
import com.brireren.aizuhao.base.PointInfo;
import com.brireren.aizuhao.entity.ClickPointInfoEntity;
import com.brireren.aizuhao.entity.ClickPointWithPoints;
import com.brireren.aizuhao.entity.PointInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * ClickPoint转换工具类
 * 用于ClickPointInfo与ClickPointInfoEntity的相互转换
 */
public class ClickPointConverter {

    /**
     * 将ClickPointInfo转换为ClickPointInfoEntity
     */
    public static ClickPointInfoEntity toEntity(ClickPointInfo clickPointInfo) {
        if (clickPointInfo == null) {
            return null;
        }

        ClickPointInfoEntity entity = new ClickPointInfoEntity();
        entity.setClickPointName(clickPointInfo.getName());
        entity.setPackageName(clickPointInfo.getPackageName());
        entity.setAppName(clickPointInfo.getAppName());

        // 设置时间戳字段
        entity.setCreatedTime(System.currentTimeMillis());
        entity.setUpdatedTime(System.currentTimeMillis());

        return entity;
    }

    /**
     * 将PointInfo转换为PointInfoEntity
     */
    public static PointInfoEntity toPointEntity(PointInfo pointInfo, String clickPointName) {
        if (pointInfo == null) {
            return null;
        }

        return new PointInfoEntity(pointInfo.getX(), pointInfo.getY(), pointInfo.getRepeatCount(),
                pointInfo.getDelayTime(), pointInfo.getTouchDuration(), clickPointName);
    }

    /**
     * 将ClickPointInfoEntity转换为ClickPointInfo
     */
    public static ClickPointInfo toClickPointInfo(ClickPointInfoEntity entity) {
        if (entity == null) {
            return null;
        }

        ClickPointInfo clickPointInfo = new ClickPointInfo();
        clickPointInfo.setId(entity.getRowId());
        clickPointInfo.setName(entity.getClickPointName());
        clickPointInfo.setPackageName(entity.getPackageName());
        clickPointInfo.setAppName(entity.getAppName());

        return clickPointInfo;
    }

    /**
     * 将ClickPointWithPoints转换为ClickPointInfo
     */
    public static ClickPointInfo toClickPointInfoWithPoints(ClickPointWithPoints clickPointWithPoints) {
        if (clickPointWithPoints == null || clickPointWithPoints.clickPoint == null) {
            return null;
        }

        ClickPointInfo clickPointInfo = toClickPointInfo(clickPointWithPoints.clickPoint);

        // 转换点位信息
        if (clickPointWithPoints.points != null && !clickPointWithPoints.points.isEmpty()) {
            List<PointInfo> pointInfoList = new ArrayList<>();
            for (PointInfoEntity entity : clickPointWithPoints.points) {
                PointInfo pointInfo = toPointInfo(entity);
                if (pointInfo != null) {
                    pointInfoList.add(pointInfo);
                }
            }
            clickPointInfo.setPoints(pointInfoList);
        }

        return clickPointInfo;
    }

    /**
     * 将PointInfoEntity转换为PointInfo
     */
    public static PointInfo toPointInfo(PointInfoEntity entity) {
        if (entity == null) {
            return null;
        }

        PointInfo pointInfo = new PointInfo();
        pointInfo.setX(entity.getPosX());
        pointInfo.setY(entity.getPosY());
        pointInfo.setRepeatCount(entity.getRepeatCount());
        pointInfo.setDelayTime(entity.getDelayTime());
        pointInfo.setTouchDuration(entity.getTouchDuration());

        return pointInfo;
    }

    /**
     * 将ClickPointInfo中的所有PointInfo转换为PointInfoEntity列表
     */
    public static List<PointInfoEntity> toPointEntities(ClickPointInfo clickPointInfo) {
        if (clickPointInfo == null || clickPointInfo.getPoints() == null) {
            return new ArrayList<>();
        }

        List<PointInfoEntity> entities = new ArrayList<>();
        for (PointInfo pointInfo : clickPointInfo.getPoints()) {
            PointInfoEntity entity = toPointEntity(pointInfo, clickPointInfo.getName());
            if (entity != null) {
                entities.add(entity);
            }
        }

        return entities;
    }
}
