/*
 * Keeps a local table of remembered logins keyed by username, with the password Base64-encoded, an
 * avatar value and the time of the last login. saveRecord updates the newest record for a
 * username, or inserts one if none exists. The list queries return at most the 20 most recent
 * records by login time, newest first. The single instance is created lazily in getInstance.
 */
package com.a3733.gamebox.magic;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.bean.local.BeanUserLoginDao;
import com.a3733.gamebox.util.Base64Util;

import java.util.List;

public class UserRecordMagic {

    public static UserRecordMagic instance;
    /**
     * Initialised when the instance is built, so GreenDaoMagic must be able to open its session by
     * the first getInstance call.
     */
    public BeanUserLoginDao loginRecordDao = GreenDaoMagic.getInstance().getDaoSession().getBeanUserLoginDao();

    public static UserRecordMagic getInstance() {
        if (instance == null) {
            instance = new UserRecordMagic();
        }
        return instance;
    }

    /**
     * When several rows share a username, the newest one by login time is returned; when none
     * match, null is returned.
     */
    public BeanUserLogin findRecord(String phone) {
        List<BeanUserLogin> beanUserLogins = loginRecordDao.queryBuilder()
                .where(BeanUserLoginDao.Properties.Username.eq(phone))
                .orderDesc(BeanUserLoginDao.Properties.LoginMillis)
                .limit(1)
                .list();
        if (beanUserLogins.isEmpty()) return null;
        return beanUserLogins.get(0);
    }

    public BeanUserLoginDao getDao() {
        return loginRecordDao;
    }

    public final List<BeanUserLogin> queryRecentLogins() {
        return loginRecordDao.queryBuilder()
                .orderDesc(BeanUserLoginDao.Properties.LoginMillis)
                .limit(20)
                .list();
    }

    /**
     * Indexes into the 20 newest records, so any position of 20 or more returns null; a negative
     * position makes List.get throw.
     */
    public BeanUserLogin getRecord(int position) {
        List<BeanUserLogin> beanUserLogins = queryRecentLogins();
        if (position >= beanUserLogins.size()) {
            return null;
        }
        return beanUserLogins.get(position);
    }

    public List<BeanUserLogin> getRecentLogins() {
        return queryRecentLogins();
    }

    public boolean hasRecords() {
        return loginRecordDao.count() > 0;
    }

    /**
     * A null avatar is stored as an empty string. An existing record has its password, avatar and
     * time refreshed in place, so a username gets a new row only when it has none yet.
     */
    public void saveRecord(String phone, String pwd, String ivAvatar) {
        ivAvatar = ivAvatar == null ? "" : ivAvatar;
        String base64 = Base64Util.encode(pwd);
        BeanUserLogin beanUserLogin = findRecord(phone);
        if (beanUserLogin != null) {
            beanUserLogin.setPassword(base64);
            beanUserLogin.setIvAvatar(ivAvatar);
            beanUserLogin.setLoginMillis(System.currentTimeMillis());
            loginRecordDao.update(beanUserLogin);
        } else {
            BeanUserLogin record = new BeanUserLogin();
            record.setUsername(phone);
            record.setPassword(base64);
            record.setIvAvatar(ivAvatar);
            record.setLoginMillis(System.currentTimeMillis());
            loginRecordDao.insert(record);
        }
    }

}
