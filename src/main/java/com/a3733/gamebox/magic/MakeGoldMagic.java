/*
 * Tracks games downloaded from the make-gold list in a greenDAO table keyed by game id, and
 * settles them with the server. insertIfAbsent records the id and package, and
 * uploadInstalledGames later finds which recorded packages are installed and reports that batch
 * through HttpApi. Rows are deleted only after the server answers OK, so a failed report leaves
 * them to be sent again on the next call.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanMakeGold;
import com.a3733.gamebox.bean.BeanMakeGoldDao;
import com.a3733.gamebox.bean.JBeanBase;
import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Download-to-earn: a game whose download starts from the make-gold list is remembered
 * (BeanMakeGold); once it is installed it is reported to the server, which pays the gold, and
 * forgotten.
 */
public class MakeGoldMagic {

    public static final MakeGoldMagic instance = new MakeGoldMagic();

    public static MakeGoldMagic getInstance() {
        return instance;
    }

    public BeanMakeGoldDao getDao() {
        return GreenDaoMagic.getInstance().getDaoSession().getBeanMakeGoldDao();
    }

    public void insertIfAbsent(long gameId, String packageName) {
        BeanMakeGoldDao dao = getDao();
        // The first package name recorded for an id is kept; a second call for the same game
        // inserts nothing rather than adding a row under a key already present.
        if (dao.load(gameId) == null) {
            dao.insert(new BeanMakeGold(gameId, packageName));
        }
    }

    /**
     * Reports the remembered games of the list that are installed now.
     */
    public void uploadInstalledGames(Activity activity, List<BeanGame> games) {
        if (games == null || games.isEmpty() || !UserMagic.getInstance().isLoggedIn()) {
            return;
        }
        BeanMakeGoldDao dao = getDao();
        final List<BeanMakeGold> installed = new ArrayList<>();
        for (BeanGame game : games) {
            // Ids become long keys, so null games and ids that are empty or hold anything but
            // digits are skipped instead of reaching parseLong.
            if (game == null || TextUtils.isEmpty(game.getId()) || !TextUtils.isDigitsOnly(game.getId())) {
                continue;
            }
            BeanMakeGold record = dao.load(Long.parseLong(game.getId()));
            if (record != null && !TextUtils.isEmpty(record.getPackageName())
                    && AppUtils.isAppInstalled(record.getPackageName())) {
                installed.add(record);
            }
        }
        // Nothing recorded is installed, so no request is made.
        if (installed.isEmpty()) {
            return;
        }
        HttpApi.getInstance().reportInstalledApps(activity, installed, new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase bean) {
                // Only the reported records are deleted, in one transaction; onNg keeps them, so
                // the next call reports them again.
                getDao().deleteInTx(installed);
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }
}
