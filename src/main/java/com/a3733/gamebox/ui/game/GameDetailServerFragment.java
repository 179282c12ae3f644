/*
 * Shows the server list of one game as a two-column grid below a tip line and a customer-service
 * icon. newInstance stores the game in the arguments under "item", init2 reads it back, and
 * initViews sets up the grid, the adapter and the header. Refresh and load-more both call
 * loadServers with the shared pageIndex. Each successful response fills the adapter, reveals the
 * header and advances pageIndex, so pages are requested as 1, 2, 3 and so on until an empty page
 * tells the recycler that no more data came.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameServerListAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.QiYuServiceUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 游戏详情开服列表
 */
public class GameDetailServerFragment extends BaseRecyclerFragment {

    /**
     * initHeader adds the tip-and-icon header into this layout.
     */
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Made visible when no game was passed in or when the first page comes back empty; hidden when
     * the first page has servers.
     */
    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Created in initViews; loadServers and showEmptyHeader use it without a null check, so they
     * must not run before initViews.
     */
    public GameServerListAdapter serverAdapter;
    public BeanGame game;
    public ImageView newIcon;
    /**
     * Tip-and-icon header; stays INVISIBLE until the first successful response, so it does not
     * show over a list that has not loaded.
     */
    public RecyclerViewHeader headerView;

    /**
     * Passes the game as a Serializable argument under "item", the key init2 reads back.
     */
    public static GameDetailServerFragment newInstance(BeanGame game) {
        GameDetailServerFragment fragment = new GameDetailServerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_server;
    }

    @Override
    public void init2() {
        // There is no null check on the arguments, so the fragment must be built through
        // newInstance. If the game is null here, loadServers shows the empty view instead of
        // sending a request.
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);

        tvEmpty.setText(getString(R.string.no_data));

        serverAdapter = new GameServerListAdapter(activity, 2);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(serverAdapter);
        // Sets 12dp on the sides and 10dp on top, and keeps whatever bottom padding the view
        // already had.
        recyclerView.setPadding(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(10),
                DisplayUtils.dpToPx(12), recyclerView.getPaddingBottom());

        // Runs after the recycler view is configured because initHeader attaches the header to it.
        initHeader();
    }

    @Override
    public void onLoadMore() {
        // Requests the page that pageIndex points at; the previous success has already moved it
        // forward.
        loadServers(pageIndex);
    }

    @Override
    public void onRefresh() {
        // Resets to the first page so the response replaces the list instead of appending to it.
        pageIndex = 1;
        loadServers(pageIndex);
    }

    /**
     * Builds the header in code: a 45dp-high centred tip line above a 34dp-high icon, laid out
     * vertically.
     */
    public final void initHeader() {
        headerView = new RecyclerViewHeader(activity);
        headerView.setOrientation(LinearLayout.VERTICAL);
        headerView.setGravity(Gravity.CENTER);

        TextView tvTip = new TextView(activity);
        tvTip.setTextSize(12);
        tvTip.setGravity(Gravity.CENTER);
        tvTip.setTextColor(activity.getResources().getColor(R.color.color_c1c1c1));
        tvTip.setText(R.string.service_information_is_for_reference_only);
        headerView.addView(tvTip, FrameLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(45));

        ImageView iv = new ImageView(activity);
        iv.setImageResource(R.mipmap.ic_game_detail_dynamic_service);
        headerView.addView(iv, LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(34));

        // attachTo ties the header to the recycler view, and the container holds it at full width
        // and wrapped height.
        headerView.attachTo(recyclerView);
        headerView.setVisibility(View.INVISIBLE);
        container.addView(headerView, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        // throttleFirst keeps only the first tap in each 500ms window, so a double tap opens at
        // most one screen.
        RxView.clicks(iv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A logged-out user is sent to login for a result instead of the service screen
                // and has to tap again after logging in.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult((Activity) getContext());
                    return;
                }

                QiYuServiceUtils.openService(activity);
            }
        });
    }

    /**
     * flagPage is captured when the request is sent, so the callback decides between replacing and
     * appending by the page it asked for, even if pageIndex changes in the meantime.
     */
    public final void loadServers(final int flagPage) {
        if (game == null) {
            if (llEmptyView != null)
                llEmptyView.setVisibility(View.VISIBLE);
            return;
        }

        // Queries the servers for this game's id only; the other id arguments are left null.
        HttpApi.getInstance()
                .getServerListByIds(null, game.getId(), null, flagPage, activity,
                        new ResponseListener<JBeanServerList>() {
                            @Override
                            public void onOk(JBeanServerList bean) {
                                List<BeanServer> servers = bean.getData();
                                // Applied to every page's servers before they are handed to the
                                // adapter.
                                AppUtils.setServersInitTime(servers);
                                // The first success on any page makes the header visible.
                                if (headerView != null)
                                    headerView.setVisibility(View.VISIBLE);
                                // Only page 1 updates the new-server icon and the empty state;
                                // later pages just append.
                                if (flagPage == 1) {
                                    updateNewIcon(servers);
                                    // An empty first page shows the server's message as the empty
                                    // text, replacing the default text set in initViews.
                                    if (servers.isEmpty()) {
                                        if (tvEmpty != null)
                                            tvEmpty.setText(bean.getMsg());
                                        if (llEmptyView != null)
                                            llEmptyView.setVisibility(View.VISIBLE);
                                    } else {
                                        if (llEmptyView != null)
                                            llEmptyView.setVisibility(View.GONE);
                                        // Clears any header set through showEmptyHeader once real
                                        // data exists.
                                        serverAdapter.setHeaderViewHolder(null);
                                    }
                                }
                                // true on page 1 replaces the items; on later pages they are
                                // appended.
                                serverAdapter.addItems(servers, flagPage == 1);
                                pageIndex++;
                                // A non-empty page tells the recycler that more may follow; an
                                // empty one ends load-more.
                                recyclerView.onOk(servers.size() > 0, bean.getMsg());
                            }

                            @Override
                            public void onNg(int code, String msg) {
                                // A failure leaves pageIndex unchanged, so a retry requests the
                                // same page.
                                recyclerView.onNg(code, msg);
                            }
                        });
    }

    /**
     * Shows newIcon when no server has a newstime later than now, and hides it as soon as one
     * does. Example: now is 1000 seconds and the servers have newstime 900 and 1200. The loop
     * stops at 1200 because 1000 < 1200, so the icon is hidden. An empty or null list keeps the
     * icon visible.
     */
    public final void updateNewIcon(List<BeanServer> data) {
        boolean serversRemove = true;
        if (data != null && data.size() > 0) {
            // Divided by 1000 so that the comparison with getNewstime is made in seconds.
            long ts = System.currentTimeMillis() / 1000;
            for (BeanServer item : data) {
                if (ts < item.getNewstime()) {
                    serversRemove = false;
                    break;
                }
            }
        }
        if (newIcon != null)
            newIcon.setVisibility(serversRemove ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the adapter header with a 350dp-high message block; does nothing when there is no
     * activity or when it is finishing.
     */
    public final void showEmptyHeader(String msg) {
        if (activity == null) return;
        if (activity.isFinishing()) return;

        View headerView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(350)));
        TextView tvEmpty = headerView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(msg);
        // onBind is empty because the message is set once, when the view is inflated.
        serverAdapter.setHeaderViewHolder(new HMBaseViewHolder(headerView) {
            @Override
            public void onBind(int position) {
            }
        });

    }
}
