/*
 * Wraps the click-point DAO for the rest of the app and converts between stored entities and the
 * ClickPointInfo and PointInfo models through ClickPointConverter. Points are tied to their click
 * point by its name, both when deleting and when loading by id. saveClickPoint replaces any record
 * with the same name. saveClickPoint and deleteByName pass exceptions to the caller. The other
 * methods log them and return null, an empty list, or nothing.
 */
package com.brireren.aizuhao.db;

import com.brireren.aizuhao.base.ClickPointInfo;
import com.brireren.aizuhao.base.PointInfo;
import com.brireren.aizuhao.entity.ClickPointInfoEntity;
import com.brireren.aizuhao.entity.ClickPointWithPoints;
import com.brireren.aizuhao.entity.GroupedAppInfo;
import com.brireren.aizuhao.entity.PointInfoEntity;
import com.brireren.aizuhao.util.ClickPointConverter;

import java.util.ArrayList;
import java.util.List;

public class ClickPointDb {
	public static ClickPointDb instance;

	// 获取单例实例
	public static ClickPointDb getInstance() {
		if (instance == null) {
			synchronized (ClickPointDb.class) {
				if (instance == null) {
					instance = new ClickPointDb();
				}
			}
		}
		return instance;
	}

	/**
	 * 保存点击点信息
	 */
	public void saveClickPoint(ClickPointInfo clickPoint) throws Exception {
		// Deleting by name first makes a save act as a replace. An earlier record with this name
		// and its points are removed before the new row and points go in. Each step is a separate
		// DAO call.
		deleteByName(clickPoint.getName());

		ClickPointDatabase.getInstance().clickPointDao().insertClickPoint(ClickPointConverter.toEntity(clickPoint));
		List<PointInfoEntity> entities = ClickPointConverter.toPointEntities(clickPoint);
		// Points are inserted only when the converter yields a non-empty list. A click point with
		// no points is stored as a row alone.
		if (entities != null && !entities.isEmpty()) {
			ClickPointDatabase.getInstance().clickPointDao().insertPoints(entities);
		}

	}


	/**
	 * 删除点击点信息及其关联的点位列表
	 */
	public void deleteByName(String name) throws Exception {
		// Points go before their parent row, and both are matched by name. A failure in either
		// call is thrown to the caller.
		ClickPointDatabase.getInstance().clickPointDao().deletePointsByClickPointName(name);
		ClickPointDatabase.getInstance().clickPointDao().deleteByName(name);
	}


	// 根据名称获取
	public ClickPointInfo getClickPointByName(String name) {
		try {
			// Any exception, from the query or the conversion, becomes a null result that callers
			// must handle.
			return ClickPointConverter.toClickPointInfoWithPoints(ClickPointDatabase.getInstance().clickPointDao().getWithPointsByName(name));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// 根据id获取
	public ClickPointInfo getClickPointById(int id) {
		try {
			return ClickPointConverter.toClickPointInfoWithPoints(ClickPointDatabase.getInstance().clickPointDao().getWithPointsById(id));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// 获取所有分组
	public List<GroupedAppInfo> getGroupedApps() {
		try {
			return ClickPointDatabase.getInstance().clickPointDao().getGroupedApps();
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	public List<ClickPointInfo> getAllClickPoints() {
		try {
			// A null result from the DAO gives an empty list. Entries the converter turns into
			// null are dropped instead of added.
			List<ClickPointWithPoints> clickPointList = ClickPointDatabase.getInstance().clickPointDao().getAllWithPoints();
			List<ClickPointInfo> infoList = new ArrayList<>();
			if (clickPointList != null) {
				for (ClickPointWithPoints entity : clickPointList) {
					ClickPointInfo info = ClickPointConverter.toClickPointInfoWithPoints(entity);
					if (info != null) {
						infoList.add(info);
					}
				}
			}
			return infoList;
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}

	}

	public void updateLastOpenTime(int clickPointId,long lastOpenTime) {
		try {
			// Failures are only logged, so the caller cannot tell whether the time was written.
			ClickPointDatabase.getInstance().clickPointDao().updateLastOpenTime(clickPointId, lastOpenTime);
		} catch (Exception e) {
			e.printStackTrace();

		}
	}
	public List<String> getClickPointIds(String packageName) {
		try {
			// Returns the names the DAO finds for the package, or an empty list on failure.
			return ClickPointDatabase.getInstance().clickPointDao().getNamesByPackageName(packageName);
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	/**
	 * 清空所有数据
	 */
	public void clearAll() {
		try {
			// The two deletes are separate calls. If the first throws, the second is skipped and
			// the error is only logged.
			ClickPointDatabase.getInstance().clickPointDao().deleteAllClickPoints();
			ClickPointDatabase.getInstance().clickPointDao().deleteAllPoints();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据包名获取一条
	 */
	public ClickPointInfo getFirstClickPointByPackage(String packageName) {
		try {
			ClickPointInfoEntity entity =  ClickPointDatabase.getInstance().clickPointDao().getLatestByPackageName(packageName);
			// Converts the single entity without its points. Failure in either step returns null.
			return ClickPointConverter.toClickPointInfo(entity);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * 根据包名获取点击点信息列表
	 */
	public List<ClickPointInfo> getClickPointsByPackage(String packageName) {
		try {
			List<ClickPointInfoEntity> list = ClickPointDatabase.getInstance().clickPointDao().getClickPointsByPackageName(packageName);
			List<ClickPointInfo> infoList = new ArrayList<>();
			// A null list from the DAO throws here. The catch below turns that into an empty list,
			// the same as a failure.
			for (ClickPointInfoEntity entity : list) {
				ClickPointInfo info = ClickPointConverter.toClickPointInfo(entity);
				if (info != null) {
					infoList.add(info);
				}
			}
			return infoList;
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}



	/**
	 * 获取点击点的点位列表
	 */
	public List<PointInfo> getPointsOfClickPoint(int id) {
		try {
			ClickPointInfoEntity clickPointInfo = ClickPointDatabase.getInstance().clickPointDao().getClickPointById(id);
			if (clickPointInfo != null) {
				// Points are fetched by the click point's name, not by its id. For example, id 5
				// with name "A" returns the points linked to "A". A missing row or no points gives
				// an empty list.
				List<PointInfoEntity> pointInfoList = ClickPointDatabase.getInstance().clickPointDao().getPointsByClickPointName(clickPointInfo.getClickPointName());
				if (pointInfoList != null && !pointInfoList.isEmpty()) {
					List<PointInfo> infoList = new ArrayList<>();
					for (PointInfoEntity entity : pointInfoList) {
						PointInfo info = ClickPointConverter.toPointInfo(entity);
						if (info != null) {
							infoList.add(info);
						}
					}
					return infoList;
				} else {
					return new ArrayList<>();
				}
			} else {
				return new ArrayList<>();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

}
