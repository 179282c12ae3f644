/*
 * Shows one of four personal trading lists, chosen by an int extra. The buy and sell lists are
 * handed to a TabMyTradeChildFragment placed in flContent, with the swipe-refresh list hidden. The
 * collection and xiaohao lists stay in this activity's recycler, each with its own adapter, and
 * fetch pages through HttpApi. initData2 must set listType before initView and initSupportToolbar
 * read it. pageIndex is shared by refresh and load-more: onRefresh resets it to 1, and each
 * successful response increments it.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.tab.adapter.TransactionCollectXiaohaoAdapter;
import com.a3733.gamebox.tab.adapter.TransactionXiaoHaoAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.xiaohao.TabMyTradeChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的交易小号交易列表
 */
public class TransactionMineListActivity extends BaseRecyclerActivity {

    /**
     * These four values are the only list types that initView, initSupportToolbar and loadData
     * react to. Any other value, including the default 0, leaves the screen without a title text
     * or an adapter.
     */
    public static int LIST_TYPE_MY_COLLECT = 1;  // 我的收藏
    public static int LIST_TYPE_MY_ACCOUNT_SELL = 2;  // 账号售卖
    public static int LIST_TYPE_MY_ACCOUNT_BUY = 3;  // 账号购买
    public static int LIST_TYPE_MY_XIAO_HAO = 4; // 我的小号

    public static String LIST_TYPE = "list_type";

    /**
     * This field is filled from the LIST_TYPE extra in initData2. It falls back to 0 when the
     * extra is absent.
     */
    public int listType = 0;
    public TextView titleView;
    public FrameLayout contentLayout;

    public TransactionCollectXiaohaoAdapter collectAdapter;
    public TransactionXiaoHaoAdapter xiaoHaoAdapter;

    /**
     * Callers should pass one of the LIST_TYPE_* constants. The value travels as the LIST_TYPE int
     * extra.
     */
    public static void start(Context context, int listType) {
        Intent i = new Intent(context, TransactionMineListActivity.class);
        i.putExtra(LIST_TYPE, listType);
        ActivityUtils.startActivity(context, i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.transaction_activity_list;
    }

    @Override
    public void initData2() {
        // Without an intent, listType stays 0, so no list is set up.
        if(getIntent()!=null){
            listType = getIntent().getIntExtra(LIST_TYPE, 0);
        }
    }

    public final void initView(){

        contentLayout = findViewById(R.id.flContent);

        // For buy and sell, the fragment shows the data. flContent is made visible and the
        // recycler's refresh layout is hidden, so this activity never loads those lists itself.
        // The fragment receives 1 for buying and 4 for selling.
        if(listType==LIST_TYPE_MY_ACCOUNT_BUY) {
            contentLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flContent,
                            TabMyTradeChildFragment.newInstance(1))
                    .commit();
        }else if(listType== LIST_TYPE_MY_ACCOUNT_SELL) {
            contentLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flContent,
                            TabMyTradeChildFragment.newInstance(4))
                    .commit();
        }else {
            // Only the collection and xiaohao types get an adapter. The typed reference is also
            // stored in a field, because the load callbacks need the concrete adapter class.
            HMBaseAdapter adapter;
            if(listType == LIST_TYPE_MY_COLLECT){

                contentLayout.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                TransactionCollectXiaohaoAdapter collectAdapter = new TransactionCollectXiaohaoAdapter(selfActivity);
                adapter = collectAdapter;
                this.collectAdapter = collectAdapter;

            }else  if(listType == LIST_TYPE_MY_XIAO_HAO){

                contentLayout.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                TransactionXiaoHaoAdapter xiaoHaoAdapter = new TransactionXiaoHaoAdapter(selfActivity);
                adapter = xiaoHaoAdapter;
                this.xiaoHaoAdapter = xiaoHaoAdapter;
            }else{
                // For an unknown list type the recycler gets no adapter.
                return;
            }

            this.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The title is a custom centered TextView added to the toolbar. It is 18sp, fake-bold and uses
     * color_222222. The toolbar's own title is blanked in initSupportToolbar, so only this view
     * shows text.
     */
    public final void addTitleView(Toolbar toolbar) {
        titleView = new TextView(this);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.getPaint().setFakeBoldText(true);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        titleView.setLayoutParams(params);
        toolbar.addView(titleView);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {

        // The title view must exist before the switch below sets its text. Super is called last,
        // after the toolbar is styled.
        addTitleView(toolbar);

        if(listType==LIST_TYPE_MY_ACCOUNT_BUY) {
            titleView.setText(R.string.my_buying_number);
        }else if(listType==LIST_TYPE_MY_ACCOUNT_SELL){
            titleView.setText(R.string.my_selling_number);
        }else if(listType == LIST_TYPE_MY_COLLECT){
            titleView.setText(R.string.my_collection);
        }else if(listType  == LIST_TYPE_MY_XIAO_HAO){
            titleView.setText(R.string.my_trumpet);
        }

        toolbar.setTitleTextColor(getResources().getColor(R.color.color_222222));
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setTitle("");

        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        // initView runs after super.onCreate, and it relies on listType already holding the intent
        // value.
        initView();
        initEmptyView();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next response the first page. The adapter is then told to
        // start a fresh list through the pageIndex == 1 flag.
        pageIndex = 1;
        loadData();
    }

    public final void initEmptyView() {
        View emptyView = View.inflate(selfActivity, R.layout.layout_comment_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(emptyView);
    }

    /**
     * Buy and sell lists return at once, since the hidden recycler has no adapter for them.
     */
    public final void loadData() {
        if(listType==LIST_TYPE_MY_ACCOUNT_BUY
                || listType==LIST_TYPE_MY_ACCOUNT_SELL) {
            return;
        }


        if(listType == LIST_TYPE_MY_COLLECT){
            loadCollectList();
        }else  if(listType == LIST_TYPE_MY_XIAO_HAO){
            loadXiaoHaoList();
        }
    }

    public final void loadCollectList() {
        // The first argument is passed as the string "5", and pageIndex is sent as the page to
        // fetch.
        HttpApi.getInstance().loadCollectionTrade(String.valueOf(5), pageIndex, selfActivity, new ResponseListener<JBeanXiaoHaoTrade>() {
            @Override
            public void onOk(JBeanXiaoHaoTrade bean) {

                List<BeanXiaoHaoTrade> data = bean.getData().getList();

                List<BeanXiaoHaoTrade> dataNew = new ArrayList<>();
                // Each item is tagged with a view type for the adapter. Status 7 gives view type
                // 2, and any other status gives 1. For example, an item with status 3 becomes type
                // 1.
                for (BeanXiaoHaoTrade item : data) {

                    if(item.getStatus()==7){
                        item.setViewType(2);
                    }else{
                        item.setViewType(1);
                    }

                    dataNew.add(item);
                }

                // pageIndex is still the requested page here, so a refresh response replaces the
                // list. After that, the counter advances for the next load-more. The recycler is
                // told more data may exist whenever this page was non-empty.
                collectAdapter.addItems(dataNew, pageIndex == 1);
                pageIndex++;
                recyclerView.onOk(dataNew.size() > 0, bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }


    public final void loadXiaoHaoList() {
        HttpApi.getInstance().getXiaoHaoAllPlayers(selfActivity, pageIndex, String.valueOf(0),"", new ResponseListener<JBeanXiaoHaoAllPlayer>() {
            @Override
            public void onOk(JBeanXiaoHaoAllPlayer bean) {
                if (bean != null) {
                    JBeanXiaoHaoAllPlayer.DataBean dataBean = bean.getData();
                    if (dataBean != null) {
                        List<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> list = dataBean.getList();


                        // The header is cleared on every response, so an empty-list header from an
                        // earlier refresh does not stay after data arrives.
                        xiaoHaoAdapter.setHeaderViewHolder(null);
                        // Only an empty first page gets the header. It is a 300dp-tall, full-width
                        // view showing no_recyclable_trumpet, inserted as a header view holder
                        // whose onBind does nothing.
                        if (pageIndex == 1 && (list == null || list.isEmpty())) {
                            View view = View.inflate(selfActivity, R.layout.layout_xiao_hao_empty, null);
                            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(300));
                            view.setLayoutParams(params);

                            TextView tvEmpty = view.findViewById(R.id.tvEmpty);
                            tvEmpty.setText(R.string.no_recyclable_trumpet);

                            xiaoHaoAdapter.setHeaderViewHolder(new HMBaseViewHolder(view) {
                                @Override
                                public void onBind(int position) {

                                }
                            });
                        }

                        xiaoHaoAdapter.addItems(list, pageIndex == 1);
                        // A null or empty list reports no further data. A null bean or null data
                        // skips every step, including the pageIndex increment.
                        recyclerView.onOk(list != null && list.size() > 0, null);
                        pageIndex++;
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
