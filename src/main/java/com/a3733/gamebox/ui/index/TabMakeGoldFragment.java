/*
 * Shows the gold-earning game list: pages from getIntegralApps go into a MakeGoldAdapter, with a
 * notice text and, when present, a recent-downloads row at the top of each page. onRefresh records
 * the logged-in user id and reloads from page 1 through onLoadMore, which advances pageIndex on
 * success. Each loaded page, and the whole list on later reappearances, is passed to
 * MakeGoldMagic.uploadInstalledGames. A reappearance under a different logged-in user triggers a
 * refresh.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MakeGoldAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.magic.MakeGoldMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * 首页赚金币页
 */
public class TabMakeGoldFragment extends BaseRecyclerFragment {

    @BindView(R.id.tvNotice)
    TextView tvNotice;
    public MakeGoldAdapter adapter;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    /**
     * Set only by onRefresh while logged in; if it is still null, the user-change check in
     * onShownChanged never fires.
     */
    public String lastUserId;

    /**
     * Both response callbacks check this flag so that they do not touch header, tvNotice or the
     * recycler after the view is gone.
     */
    public static boolean isViewDestroyedOnOk(TabMakeGoldFragment fragment) {
        return fragment.viewDestroyed;
    }

    public static HMRecyclerView getRecyclerViewOnFailure(TabMakeGoldFragment fragment) {
        return fragment.recyclerView;
    }

    public static boolean isTextEmpty(TabMakeGoldFragment fragment, CharSequence notice) {
        return fragment.isEmptyText(notice);
    }

    public static HMRecyclerView getRecyclerViewOnOk(TabMakeGoldFragment fragment) {
        return fragment.recyclerView;
    }

    public static FragmentActivity getActivityForUpload(TabMakeGoldFragment fragment) {
        return fragment.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_make_gold;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new MakeGoldAdapter(activity);
        recyclerView.setAdapter(adapter);

        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);
    }

    @Override
    public void init2() {

    }

    @Override
    public void onRefresh() {
        if (UserMagic.getInstance().isLoggedIn()) {
            lastUserId = UserMagic.getInstance().getUserId();
        }

        pageIndex = 1;
        // onRefresh reuses onLoadMore with pageIndex set to 1, which makes addItems replace the
        // list.
        onLoadMore();
    }

    @Override
    public void onLoadMore() {

        HttpApi.getInstance().getIntegralApps(activity, pageIndex, new ResponseListener<JBeanGameList>() {

            @Override
            public void onOk(JBeanGameList jBean) {
                if (isViewDestroyedOnOk(TabMakeGoldFragment.this)) return; // Fragment Destroyed

                header.setVisibility(View.VISIBLE);

                JBeanGameList.DataBean data = jBean.getData();

                String notice = data.getNotice();
                // An empty notice leaves the previous text in place rather than clearing it.
                if (!isTextEmpty(TabMakeGoldFragment.this, notice)) {
                    tvNotice.setText(notice);
                }

                List<BeanRecentDl> recentDls = data.getRecentDl();
                List<BeanGame> items = data.getList();
                // Counted before the row is inserted; for example, 20 games plus the
                // recent-downloads row make 21 items, but gameCount stays 20.
                int gameCount = items.size();
                if (recentDls != null && recentDls.size() > 0) {
                    BeanGame item = new BeanGame();
                    item.setRecentDlAndViewType(recentDls);
                    items.add(0, item);
                }

                adapter.addItems(items, pageIndex == 1);

                // A page of fewer than 20 games is taken as the last. The inserted recent downloads
                // row does not count.
                boolean isLoadMore = gameCount >= 20;
                getRecyclerViewOnOk(TabMakeGoldFragment.this).onOk(isLoadMore, jBean.getMsg());

                // The uploaded list includes the inserted recent-downloads row along with the
                // games.
                MakeGoldMagic.getInstance().uploadInstalledGames(getActivityForUpload(TabMakeGoldFragment.this), items);

                // Advanced only on success, so a failed page is requested again next time.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                if (isViewDestroyedOnOk(TabMakeGoldFragment.this)) return; // Fragment Destroyed
                getRecyclerViewOnFailure(TabMakeGoldFragment.this).onNg(code, msg);
            }
        });
    }

    @Override
    public void onShownChanged(boolean isVisible, boolean isFirstVisible) {
        super.onShownChanged(isVisible, isFirstVisible);

        // Only a later reappearance of the tab goes on to upload and the user check.
        if (!isVisible) return;
        if (isFirstVisible) return;

        if (UserMagic.getInstance().isLoggedIn()) {
            // Uploads every item in the adapter, not just the latest page.
            MakeGoldMagic.getInstance().uploadInstalledGames(activity, adapter.getItems());

            // For example, a refresh under user A followed by a return to the tab as user B
            // reloads the list; the same user does not.
            if (lastUserId != null && !lastUserId.equals(UserMagic.getInstance().getUserId())) {
                onRefresh();
            }
        }
    }
}
