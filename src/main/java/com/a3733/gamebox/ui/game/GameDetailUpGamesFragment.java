/*
 * Shows a fixed list of games taken from a game-detail object, in a recycler with load-more and
 * pull-to-refresh turned off. newInstance stores the detail under "item", init2 reads it back, and
 * initViews builds the adapter from its up-game list and shows the empty view when that list is
 * null or empty. A height given through setHeight before the views are built shows a padding view
 * of that height. With a nonzero height, initViews calls onRefresh itself, and
 * isAutoRefreshFirstTime returns false.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.up.adapter.GameDetailUpGameAdapter;

public class GameDetailUpGamesFragment extends BaseRecyclerFragment {

    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.paddingView)
    View paddingView;

    private JBeanGameDetail.DataBean gameDetail;
    private GameDetailUpGameAdapter upGameAdapter;
    /**
     * Pixel height put on paddingView's layout params; 0 hides the padding view.
     */
    private int height = 0;

    public static GameDetailUpGamesFragment newInstance(JBeanGameDetail.DataBean item) {
        GameDetailUpGamesFragment fragment = new GameDetailUpGamesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_comment;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        // Assumes the fragment came from newInstance; without arguments the bundle is null and
        // this line throws.
        gameDetail = (JBeanGameDetail.DataBean) bundle.getSerializable("item");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        tvEmpty.setText("暂无数据");
        upGameAdapter = new GameDetailUpGameAdapter(activity, gameDetail.getUpGameList());
        recyclerView.setAdapter(upGameAdapter);
        recyclerView.setLoadMoreEnabled(false);
        setRefreshEnable(false);
        // Reports success with no message; the flag is true only when the list has at least one
        // entry.
        recyclerView.onOk(gameDetail.getUpGameList() != null && gameDetail.getUpGameList().size() > 0, null);

        if (gameDetail.getUpGameList() == null || gameDetail.getUpGameList().size() == 0) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
        // setHeight has to be called before initViews for the padding to take effect.
        if (height == 0) {
            paddingView.setVisibility(View.GONE);
        } else {
            paddingView.setVisibility(View.VISIBLE);
            paddingView.getLayoutParams().height = height;
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Makes no request; it re-reports the state of the list already held in gameDetail.
        recyclerView.onOk(gameDetail.getUpGameList() != null && gameDetail.getUpGameList().size() > 0, null);
    }

    @Override
    public void onLoadMore() {

    }

    private void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvTip = emptyView.findViewById(R.id.tvEmpty);
        tvTip.setText("暂无游戏");
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // True only while no padding height is set; otherwise initViews has already called
        // onRefresh.
        if (height == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the fragment so it chains, as in newInstance(item).setHeight(h).
     */
    public GameDetailUpGamesFragment setHeight(int height) {
        this.height = height;
        return this;
    }

}
