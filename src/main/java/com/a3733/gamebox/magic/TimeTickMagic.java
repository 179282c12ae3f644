/*
 * Reminds the user when game servers they marked are about to open, reading BeanServer rows from
 * GreenDao on each time tick of DownloadService. The listener from registerTimeTickListener calls
 * notifyUpcomingServers. That method queries due, unreminded servers, posts one notification for
 * them, and marks them reminded so later ticks skip them.
 */
package com.a3733.gamebox.magic;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanServerDao;
import com.a3733.gamebox.okserver.download.DownloadService;
import com.a3733.gamebox.ui.user.RemindListActivity;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

@Deprecated
public class TimeTickMagic {

    public static TimeTickMagic instance = new TimeTickMagic();

    public static TimeTickMagic getInstance() {
        return instance;
    }

    public final BeanServerDao beanServerDao;

    public TimeTickMagic() {
        beanServerDao = GreenDaoMagic.getInstance().getDaoSession().getBeanServerDao();
    }

    /**
     * Selects servers not yet reminded whose remind time is at or before now plus 10 seconds,
     * ordered by open time and then id. The first row is therefore the soonest to open.
     */
    public final List<BeanServer> queryUpcomingServers() {
        QueryBuilder<BeanServer> qb = beanServerDao.queryBuilder();
        qb.orderAsc(BeanServerDao.Properties.Newstime, BeanServerDao.Properties.Id);
        qb.where(BeanServerDao.Properties.Reminded.eq(false)
                , BeanServerDao.Properties.RemindTime.le(System.currentTimeMillis() + 10000));
        return qb.list();
    }

    /**
     * Shared notification id used when several servers are due together, so each such batch
     * replaces the previous summary.
     */
    public static final int NOTIFICATION_ID = 30847283;

    @NonNull
    public final DownloadService.TimeTickListener createTimeTickListener(Context context) {
        return new DownloadService.TimeTickListener() {
            // Once one tick throws, this flag stops every later tick of this listener, so a
            // persistent error is printed only once.
            public boolean failed;
            @Override
            public void onTimeTick() {
                try {
                    if (failed) {
                        return;
                    }
                    notifyUpcomingServers(context);
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = true;
                }
            }
        };
    }

    public void registerTimeTickListener(Context context) {
        DownloadService.setTimeTickListener(createTimeTickListener(context));
    }

    /**
     * Tapping opens RemindListActivity with its parent stack, and the notification then cancels
     * itself.
     */
    public final NotificationCompat.Builder buildNotification(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(RemindListActivity.class);

        // Adds the Intent to the top of the stack
        stackBuilder.addNextIntent(new Intent(context, RemindListActivity.class));
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        builder.setContentIntent(resultPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.drawable.ic_alarm_white_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_logo))
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);
        return builder;
    }

    public final void notifyUpcomingServers(Context context) {
        List<BeanServer> beanServers = queryUpcomingServers();
        if (beanServers != null && beanServers.size() > 0) {
            NotificationCompat.Builder builder = buildNotification(context);
            BeanServer server = beanServers.get(0);
            String title = server.getTitle();
            // A single due server uses its own id as the notification id, so different servers get
            // separate notifications.
            int idOfNotification = (int) server.getId();
            if (beanServers.size() > 1) {
                title += " 等" + beanServers.size() + "个游戏";
                idOfNotification = NOTIFICATION_ID;
            }

            // newstime is in seconds and is multiplied by 1000 for the formatter. Only the first,
            // earliest server's time is shown.
            String content =  "开服啦！" + "(" + TimeUtils.formatTimestamp(
                    server.getNewstime() * 1000L, TimeUtils.SHORT_DATE_TIME_PATTERN) + ")";
            builder.setContentTitle(title)
                    .setContentText(content);
            NotificationManagerCompat.from(context)
                    .notify(idOfNotification, builder.build());

            // Each listed server is marked reminded and written back, so the query on the next
            // tick no longer returns it.
            for (BeanServer beanServer : beanServers) {
                beanServer.setReminded(true);
                beanServerDao.update(beanServer);
            }
        }
    }
}
