package com.brireren.aizuhao.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brireren.aizuhao.YXLDQApp;
import com.brireren.aizuhao.base.ClickPointInfo;
import com.brireren.aizuhao.base.PointInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The auto-clicker's saved configurations: one per name, with their points, in the Room database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YXLDQApp.class)
public class ClickPointDbTest {

    private static PointInfo point(int x, int y) {
        PointInfo p = new PointInfo();
        p.setX(x);
        p.setY(y);
        p.setRepeatCount(2);
        p.setDelayTime(300);
        p.setTouchDuration(50);
        return p;
    }

    private static ClickPointInfo config(String name, PointInfo... points) {
        ClickPointInfo info = new ClickPointInfo();
        info.setName(name);
        info.setPackageName("com.example.game");
        info.setAppName("Game");
        info.setPoints(Arrays.asList(points));
        return info;
    }

    @After
    public void closeDatabase() {
        ClickPointDatabase.getInstance().close();
        ClickPointDatabase.destroyInstance();
    }

    @Test
    public void savingUnderAnExistingNameReplacesTheConfigAndItsPoints() throws Exception {
        ClickPointDb db = ClickPointDb.getInstance();
        db.saveClickPoint(config("daily", point(1, 2), point(3, 4)));
        db.saveClickPoint(config("other", point(9, 9)));
        db.saveClickPoint(config("daily", point(5, 6)));

        List<ClickPointInfo> all = db.getAllClickPoints();
        assertEquals(2, all.size());
        ClickPointInfo daily = db.getClickPointByName("daily");
        assertEquals(1, daily.getPoints().size());
        assertEquals(5, daily.getPoints().get(0).getX());
        assertEquals(300, daily.getPoints().get(0).getDelayTime());
        assertEquals(Arrays.asList("daily", "other"), sorted(db.getClickPointIds("com.example.game")));
        assertEquals(1, db.getPointsOfClickPoint(daily.getId()).size());

        db.deleteByName("daily");
        assertNull(db.getClickPointByName("daily"));
        assertEquals(1, db.getAllClickPoints().size());
        assertEquals(1, db.getGroupedApps().get(0).count);
    }

    private static List<String> sorted(List<String> list) {
        list.sort(null);
        return list;
    }
}
