/*
 * Lists server-opening reminders stored locally through greenDAO and refreshes them from the
 * network, showing only servers whose opening time is no earlier than 24 hours ago. onRefresh
 * first shows the local rows, then sends their ids to the server. On success, each returned server
 * is merged with its stored row and written back, and the local list is shown again. The options
 * menu can delete every reminder whose opening time has passed. initData2 must have set
 * beanServerDao before any query runs.
 */
package com.a3733.gamebox.ui.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanServerDao;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.util.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

@Deprecated
public class RemindListActivity extends BaseRecyclerActivity {

    public ServerListAdapter adapter;
    public BeanServerDao beanServerDao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    /**
     * Times are compared in seconds. With now at 1,000,000 s the cutoff is 1,000,000 - 86,400 =
     * 913,600, so rows with Newstime from 913,600 on are returned, ordered by Newstime and then by
     * Id.
     */
    public final List<BeanServer> getList() {
        QueryBuilder<BeanServer> builder = beanServerDao.queryBuilder();
        builder.orderAsc(BeanServerDao.Properties.Newstime, BeanServerDao.Properties.Id);
        WhereCondition c = BeanServerDao.Properties.Newstime.ge(System.currentTimeMillis() / 1000 - 60 * 60 * 24);
        builder.where(c);
        return builder.list();
    }

    @Override
    public void initData2() {
        beanServerDao = GreenDaoMagic.getInstance().getDaoSession().getBeanServerDao();
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.my_reminder);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new ServerListAdapter(selfActivity, 3);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_remind, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRefresh() {
        loadLocalReminders();
        syncRemindersFromServer();
    }

    /**
     * Shows what the database holds now. The false goes in the slot that the other lists fill from
     * whether a page came back non-empty, and the message is the empty-list text.
     */
    public final void loadLocalReminders() {
        adapter.setItems(getList());
        recyclerView.onOk(false, getString(R.string.you_have_not_set_the_service_reminder_yet));
    }

    /**
     * There is nothing to page, since getList returns all matching rows in one query.
     */
    @Override
    public void onLoadMore() {
    }

    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        int id = item.getItemId();

        if (id == R.id.action_clear) {
            AlertDialogUtils.showMessageWithListener(selfActivity,
                    getString(R.string.clear_the_reminder_records_of_all_opened_services),
                    new DialogInterface.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletes rows whose opening time is at or before now in seconds, so
                            // reminders for servers not yet open are kept; entities already loaded
                            // stay attached to the session.
                            beanServerDao.queryBuilder()
                                    .where(BeanServerDao.Properties.Newstime.le(System.currentTimeMillis() / 1000)).buildDelete().executeDeleteWithoutDetachingEntities();
                            onRefresh();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
        }
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    public final void syncRemindersFromServer() {
        List<BeanServer> beans = getList();
        final List<String> ids = new ArrayList<>();
        for (BeanServer bean : beans) {
            ids.add(String.valueOf(bean.getId()));
        }
        // With no stored reminders in range there is nothing to sync, and no request is sent.
        if (ids.size() == 0) {
            return;
        }
        HttpApi.getInstance().getServerListByIds(ids, null, null, 1, selfActivity, new ResponseListener<JBeanServerList>() {
            @Override
            public void onOk(JBeanServerList bean) {
                List<BeanServer> servers = bean.getData();

                AppUtils.setServersInitTime(servers);

                for (BeanServer server : servers) {
                    updateReminder(server);
                }
                loadLocalReminders(); // 然后再加载本地的一遍给用户显示
            }

            // On failure nothing happens, and the list shown by loadLocalReminders before the
            // request stays on screen.
            @Override
            public void onNg(int code, String msg) {

            }

            // Only servers that already have a stored row are updated, and a returned server with
            // no matching Id is skipped, so a sync never adds reminders.
            public final void updateReminder(BeanServer bean) {
                QueryBuilder<BeanServer> builder = beanServerDao.queryBuilder();
                builder.where(BeanServerDao.Properties.Id.eq(bean.getId()));
                BeanServer stored = builder.unique();
                if (stored != null) {
                    // The fetched bean carries the server's data. The stored content, remind time,
                    // creation time and reminded flag are copied onto it so that the update keeps
                    // them.
                    bean.setDdInfos(stored.getContent(), stored.getRemindTime(), stored.getCreatedAt(), stored.getReminded());
                    // 已经提醒过了，再判断下提醒是否有效
                    if (bean.getReminded() && bean.getNewstime() != stored.getNewstime()) {
                        // 时间已经不等了，判断下新时间是否超过了现在200，没超过的话不用管，还是需要提醒，超过了则可以重置提醒状态
                        long initTime = bean.getNewstime();
                        // Example with now at 10,000 s: a new time of 10,300 exceeds 10,200, so
                        // the reminded flag is reset and the reminder can fire again, while 10,150
                        // keeps it set.
                        if (initTime > System.currentTimeMillis() / 1000 + 200) { // 不需要提醒了
                            bean.setReminded(false);
                        }
                    }
                    // greenDAO's update writes by primary key and overwrites every column with the
                    // merged bean.
                    beanServerDao.update(bean);
                }
            }
        });
    }
}
