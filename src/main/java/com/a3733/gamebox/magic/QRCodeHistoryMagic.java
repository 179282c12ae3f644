/*
 * Keeps a history of scanned QR code text in a GreenDao table, taking the DAO from GreenDaoMagic's
 * shared session when the singleton is first created.
 */
package com.a3733.gamebox.magic;

import com.a3733.gamebox.bean.local.LBeanQRCode;
import com.a3733.gamebox.bean.local.LBeanQRCodeDao;

public class QRCodeHistoryMagic {
    public static QRCodeHistoryMagic instance = new QRCodeHistoryMagic();

    public static QRCodeHistoryMagic getInstance() {
        return instance;
    }

    public final LBeanQRCodeDao qrCodeDao;
    public boolean historyLoaded;

    public QRCodeHistoryMagic() {
        qrCodeDao = GreenDaoMagic.getInstance().getDaoSession().getLBeanQRCodeDao();
    }

    /**
     * While historyLoaded is false, any row with the same text is deleted first. A repeated scan
     * therefore leaves one entry with a fresh timestamp. When it is true, insertOrReplace runs
     * directly.
     */
    public void addHistory(String result) {
        if (!historyLoaded) {
            removeByText(result);
        }

        LBeanQRCode qrcode = new LBeanQRCode();
        qrcode.setText(result);
        qrcode.setDisplay(result);
        qrcode.setTimestamp(System.currentTimeMillis());
        qrCodeDao.insertOrReplace(qrcode);
    }

    public void removeByText(String text) {
        qrCodeDao.queryBuilder()
                .where(LBeanQRCodeDao.Properties.Text.eq(text))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
