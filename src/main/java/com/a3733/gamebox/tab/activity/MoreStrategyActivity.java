/*
 * Shows a paged list of articles for one strategy item, filtered by a tag the user can switch.
 * startActivity packs the BeanStrategy and an optional default tag into the intent, and initData2
 * copies them into title, strategyId and tagId, which the toolbar and every request then read.
 * onCreate builds the adapter and the tag callback, then calls loadTags, whose success handler
 * fetches game info and tags and only then calls loadArticles. Tag clicks and refreshes reset
 * pageIndex to 1 and reload; load-more reuses pageIndex, which loadArticles advances after each
 * successful page.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.BeanStrategyTag;
import com.a3733.gamebox.bean.JBeanStrategyNewsList;
import com.a3733.gamebox.bean.JBeanStrategyTagSet;
import com.a3733.gamebox.tab.adapter.StrategyArticleAdapter;
import com.a3733.gamebox.ui.StrategyTagView;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.widget.GameInfoHeaderView;

import java.util.ArrayList;
import java.util.List;

public class MoreStrategyActivity extends BaseVestActivity {

    @BindView(R.id.viewHeader)
    RecyclerViewHeader viewHeader;
    @BindView(R.id.viewGameInfo)
    GameInfoHeaderView viewGameInfo;
    @BindView(R.id.tagView)
    StrategyTagView tagView;

    /**
     * Intent key for the serialized BeanStrategy; startActivity and initData2 both use this same
     * static field.
     */
    public static String extraBean = "extra_bean";

    /**
     * Intent key for the default tag id; it may be absent, leaving tagId null until loadTags picks
     * a tag.
     */
    public static final String EXTRA_TAG_ID = "tagId";

    public String title;
    public String strategyId;
    /**
     * Current filter: it comes from the intent, is replaced by the first tag in loadTags when
     * blank, and is replaced again on each tag click; every article request sends it.
     */
    public String tagId;

    public StrategyArticleAdapter adapter;

    /**
     * defaultTag may be null or blank, in which case loadTags selects the first tag it receives.
     */
    public static void startActivity(Context context, BeanStrategy item, String defaultTag) {
        Intent intent = new Intent(context, MoreStrategyActivity.class);
        intent.putExtra(extraBean, item);
        intent.putExtra(EXTRA_TAG_ID, defaultTag);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_strategy;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            BeanStrategy item = (BeanStrategy) intent.getSerializableExtra(extraBean);
            // Without a bean, title and strategyId stay null, and the tag and article requests are
            // still sent with a null strategyId.
            if (item != null) {
                title = item.getTitle();
                strategyId = item.getId();
            }

            tagId = intent.getStringExtra(EXTRA_TAG_ID);
        }
    }

    public final void initView() {
        // The adapter must exist before any response arrives, because loadArticles adds items to
        // it.
        adapter = new StrategyArticleAdapter(selfActivity);
        recyclerView.setAdapter(adapter);

        viewHeader.attachTo(recyclerView);

        tagView.setOnClickCallback(new StrategyTagView.onClickCallback() {
            @Override
            public void onTagClicked(String id) {
                tagId = id;
                // onRefresh resets pageIndex to 1, so the next load passes true to addItems, as on
                // a fresh load, instead of appending to the old tag's items.
                onRefresh();
            }
        });
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(title);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        firstRefreshDone = false;
        // Only the tag request starts here; the first article request is made from its success
        // handler.
        loadTags();
    }

    public final void loadTags() {
        HttpApi.getInstance().loadStrategyTagSet(selfActivity, strategyId, new ResponseListener<JBeanStrategyTagSet>() {
            @Override
            public void onOk(JBeanStrategyTagSet data) {
                JBeanStrategyTagSet.DataBean result = data.getData();
                if (result != null) {
                    viewGameInfo.initData(selfActivity, result.getGame_info());
                    if (result.getList() != null && !result.getList().isEmpty()) {
                        // Only the first tag group in the response is used; any further groups are
                        // ignored.
                        JBeanStrategyTagSet.DataBean.BeanList tagList = result.getList().get(0);
                        if (tagList != null) {
                            List<BeanStrategyTag> list = tagList.getList();
                            // Without a preselected tag, fall back to the first one
                            if (!CollectionUtils.isNullOrEmpty(list) && isBlank(tagId)) {
                                tagId = list.get(0).getId();
                            }
                            // The selected id may still be the intent's tag, or null when the list
                            // is empty and no tag was passed.
                            tagView.initData(list, tagList.getHeader_title(), tagId);
                        }
                    }
                }

                // Articles load only after the tags arrive, so the first request already
                // carries the chosen tagId. It still runs when the data or group is missing,
                // using the tagId from the intent.
                loadArticles();
            }

            @Override
            public void onNg(int code, String msg) {
                // When the tag request fails, loadArticles is never called; the error goes to
                // recyclerView.onNg.
                recyclerView.onNg(code, msg);
            }
        });

    }

    public final void loadArticles() {
        // Sends the current pageIndex, strategyId and tagId, so a tag change or refresh must
        // update these fields before calling here.
        HttpApi.getInstance().getStrategyNewsList(selfActivity, pageIndex, strategyId, tagId, new ResponseListener<JBeanStrategyNewsList>() {
            @Override
            public void onOk(JBeanStrategyNewsList data) {
                JBeanStrategyNewsList.DataBean result = data.getData();
                // With no data, neither recyclerView.onOk is called nor pageIndex advanced.
                if (result == null)
                    return;

                List<BeanIntroduceList.NewList> list = result.getList();
                if (list == null) {
                    // A null list is treated as empty, so an empty page passes false to
                    // recyclerView.onOk.
                    list = new ArrayList<>();
                }
                // Example: after a refresh pageIndex is 1, so the flag is true; once that page
                // succeeds pageIndex is 2, and load-more passes false.
                adapter.addItems(list, pageIndex == 1);
                recyclerView.onOk(list.size() > 0, null);

                // Advancing only on success means a failed load-more asks for the same page next
                // time.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadArticles();
    }

    @Override
    public void onLoadMore() {
        loadArticles();
    }
}
