/*
 * Shows a paged game list filtered by class, category, theme, size and order. Two CategoryPanel
 * instances are kept in sync: one scrolls as the list header, and the other floats above the list
 * once the header has scrolled mostly out of view. The first refresh fetches the category
 * navigation, picks the first entry of each filter list as the default, fills both panels and then
 * loads page 1. Later refreshes only reload games. A change in either panel or in the size
 * dropdown stores the new id, mirrors the selection into the other panel and restarts from page 1.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.OnRetryListener;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameSjwAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.CategoryPanel;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TabCategorySjwFragment extends BaseRecyclerFragment
        implements CategoryPanel.CategoryPanelListener {

    @BindView(R.id.catePanel)
    CategoryPanel catePanel;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;

    /**
     * Binding created in onCreateView and released in onDestroyView.
     */
    private Unbinder viewUnbinder;

    /**
     * Panel placed inside the list as its header; the scroll and size-click logic recognise it by
     * CATE_VIEW_TAG.
     */
    private CategoryPanel headerPanel;
    private GameSjwAdapter gameAdapter;

    /**
     * Scroll position of the header's top, always zero or negative, below which the floating panel
     * takes over; it is recomputed on every scroll.
     */
    private int headerOffset;
    private int collapsedHeight;

    /**
     * False until the navigation has loaded with data; until then onRefresh fetches the navigation
     * instead of games.
     */
    private boolean navLoaded;
    /**
     * Current filter ids sent with every game request; defaults come from the first entry of each
     * navigation list, and orderId from buildOrderList.
     */
    private String gameCateId, orderId, classId, themeId, sizeId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_category;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        gameAdapter = new GameSjwAdapter(activity);
        recyclerView.setAdapter(gameAdapter);

        // Retry always goes through the navigation request, which resets the filter defaults and
        // then loads games.
        emptyLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadCategoryNav();
            }
        });

        headerPanel = new CategoryPanel(activity);
        // Kept invisible until the navigation response arrives.
        headerPanel.setVisibility(View.INVISIBLE);
        headerPanel.setCategoryPanelListener(this);
        headerPanel.setTag(CATE_VIEW_TAG);
        // RecyclerView layout params are needed because the panel is added directly as a list
        // child.
        headerPanel.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Header content is set through init and the check calls, so binding has nothing to do.
        gameAdapter.setHeaderViewHolder(new HMBaseViewHolder(headerPanel) {
            @Override
            public void onBind(int position) {

            }
        });

        collapsedHeight = DisplayUtils.dpToPx(43.0F);

        catePanel.showSimple();
        catePanel.setCategoryPanelListener(this);

        initListener();
    }

    private void initListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any scroll closes the size dropdown, since its position was fixed when it
                // opened.
                if (sizeFilter.getVisibility() == View.VISIBLE)
                    sizeFilter.setVisibility(View.GONE);

                // Example: a 300 px header and a 129 px collapsed height give -171, so the header
                // counts as visible until its top moves above -171 px.
                headerOffset = -(headerPanel.getHeight() - collapsedHeight);
                // Takes the child just below the list's top edge; if there is none, the floating
                // panel keeps its current state.
                View view = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, 1);
                if (view != null) {
                    // hide the floating panel while the header panel is still visible below the top
                    if (CATE_VIEW_TAG.equals((String) view.getTag()) && view.getTop() > headerOffset) {
                        catePanel.setVisibility(View.GONE);
                    } else {
                        catePanel.showSimple();
                        catePanel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeFilterListener() {
            @Override
            public void onItemSelected(BeanIdTitle item) {
                // A null selection is ignored and leaves the current size filter in place.
                if (item == null)
                    return;
                catePanel.checkSize(item);
                headerPanel.checkSize(item);
                sizeId = item.getId();
                onRefresh();
            }

            @Override
            public void onShow() {
                // While the dropdown is open, both panels' size buttons show the close label.
                catePanel.setSizeText(getString(R.string.close));
                headerPanel.setSizeText(getString(R.string.close));
            }

            @Override
            public void onHide() {
                String sizeName;
                // On close, the size buttons show the selected size title, or the full-size label
                // when nothing is selected.
                BeanIdTitle selectedItem = sizeFilter.getSelectedItem();
                if (selectedItem == null) {
                    sizeName = getString(R.string.full_size);
                    catePanel.setSizeText(sizeName);
                    headerPanel.setSizeText(sizeName);
                } else {
                    sizeName = selectedItem.getTitle();
                    catePanel.setSizeText(sizeName);
                    headerPanel.setSizeText(sizeName);
                }
            }
        });
    }

    public boolean onBackPressed() {
        // Returns true only when it closed the size dropdown, meaning the back press was consumed.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return true;
        }
        return false;
    }

    public static final String CATE_VIEW_TAG = "cate_view";

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Games can't be requested before the navigation is loaded, so the navigation request runs
        // first and loads games itself on success.
        if (navLoaded) {
            catePanel.showSimple();
            loadGames(pageIndex);
        } else {
            loadCategoryNav();
        }
    }

    private void loadCategoryNav() {
        emptyLayout.startLoading(true);
        //加载分类标签
        HttpApi.getInstance()
                .getGameCategoryNav(activity, new ResponseListener<JBeanGameCateNav>() {
                    @Override
                    public void onOk(JBeanGameCateNav o) {
                        // The response can arrive after the view is destroyed, and the views must
                        // not be touched then.
                        if (viewDestroyed)
                            return;

                        headerPanel.setVisibility(View.VISIBLE);
                        JBeanGameCateNav.DataBean data = o.getData();
                        // Without data navLoaded stays false, so the next refresh or retry
                        // requests the navigation again.
                        if (data == null) {
                            recyclerView.onNg(0, null);
                            return;
                        }
                        navLoaded = true;
                        List<BeanIdTitle> size = data.getSizeCate(); //体积
                        if (size != null && !size.isEmpty()) {
                            // Each filter defaults to the first entry of its list; a null or empty
                            // list leaves the previous id.
                            sizeId = size.get(0).getId();
                            sizeFilter.setSizeList(size);
                        }

                        List<BeanIdTitle> classList = data.getClassList(); //分类
                        if (classList != null && !classList.isEmpty())
                            classId = classList.get(0).getId();
                        List<BeanIdTitle> gameCate = data.getGameCate();
                        if (gameCate != null && !gameCate.isEmpty())
                            gameCateId = gameCate.get(0).getId();
                        List<BeanIdTitle> theme = data.getThemeList();
                        if (theme != null && !theme.isEmpty())
                            themeId = theme.get(0).getId();
                        List<BeanIdTitle> orderList = buildOrderList();
                        catePanel.init(classList, gameCate, theme, size, orderList);
                        headerPanel.init(classList, gameCate, theme, size, orderList);
                        // buildOrderList always returns two entries, so index 0 exists and yields
                        // id "1".
                        orderId = orderList.get(0).getId();
                        loadGames(pageIndex);
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    /**
     * Fixed sort choices sent as orderId: "1" with the hot label and "3" with the newest label.
     */
    private List<BeanIdTitle> buildOrderList() {
        List<BeanIdTitle> list = new ArrayList<>();
        BeanIdTitle beanIdTitle = new BeanIdTitle();
        beanIdTitle.setId("1");
        beanIdTitle.setTitle(getString(R.string.coupon_all_hot));   //最热
        list.add(beanIdTitle);

        beanIdTitle = new BeanIdTitle();
        beanIdTitle.setId("3");
        beanIdTitle.setTitle(getString(R.string.newest));   //最新
        list.add(beanIdTitle);
        return list;
    }

    /**
     * True while a game request is outstanding; a second request made meanwhile only shows the
     * refresh spinner and is still sent.
     */
    private boolean gamesLoading = false;

    private void loadGames(final int page) {
        // With class "40" and any order other than "201", the list is emptied and marked as having
        // no more data without a request; pageIndex still advances.
        if ("40".equals(classId) && !"201".equals(orderId)) {
            gameAdapter.addItems(null, true);
            pageIndex++;
            recyclerView.onOk(false, "");
            return;
        }
        if (page == 1)
            recyclerView.smoothScrollToPosition(0);
        if (gamesLoading) {
            swipeRefreshLayout.setRefreshing(true);
        }

        gamesLoading = true;
        HttpApi.getInstance()
                .getThemeGameList(gameCateId, themeId, orderId, classId, sizeId, page, activity,
                        new ResponseListener<JBeanGameList>() {
                            @Override
                            public void onOk(JBeanGameList jBeanGameList) {
                                gamesLoading = false;
                                List<BeanGame> list = jBeanGameList.getData().getList();
                                // page == 1 replaces the items and later pages append; pageIndex
                                // then points at the next page, e.g. 2 after page 1.
                                gameAdapter.addItems(list, page == 1);
                                pageIndex++;
                                recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
                            }

                            @Override
                            public void onNg(int code, String msg) {
                                // pageIndex is not advanced, so load-more retries the same page.
                                gamesLoading = false;
                                recyclerView.onNg(code, msg);
                            }
                        });
    }

    @Override
    public void onLoadMore() {
        loadGames(pageIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears catePanel and sizeFilter; a second unbind throws.
        viewUnbinder.unbind();
    }

    @Override
    public void onClassChanged(CategoryPanel categoryPanel, BeanIdTitle item) {
        if (sizeFilter.isShown())
            sizeFilter.hide();
        classId = item.getId();
        // A reference comparison tells which panel fired, so only the other one is updated.
        if (catePanel == categoryPanel) {
            headerPanel.checkClass(item);
        } else {
            catePanel.checkClass(item);
        }
        onRefresh();
    }

    @Override
    public void onCateChanged(CategoryPanel categoryPanel, BeanIdTitle item) {
        if (sizeFilter.isShown())
            sizeFilter.hide();
        gameCateId = item.getId();
        if (catePanel == categoryPanel) {
            headerPanel.checkCate(item);
        } else {
            catePanel.checkCate(item);
        }
        onRefresh();
    }

    @Override
    public void onThemeChanged(CategoryPanel categoryPanel, BeanIdTitle item) {
        if (sizeFilter.isShown())
            sizeFilter.hide();
        themeId = item.getId();
        if (catePanel == categoryPanel) {
            headerPanel.checkTheme(item);
        } else {
            catePanel.checkTheme(item);
        }
        onRefresh();
    }

    @Override
    public void onSizeChanged(CategoryPanel categoryPanel, BeanIdTitle item) {
        if (sizeFilter.isShown())
            sizeFilter.hide();
        sizeId = item.getId();
        if (catePanel == categoryPanel) {
            headerPanel.checkSize(item);
        } else {
            catePanel.checkSize(item);
        }
        onRefresh();
    }

    @Override
    public void onSizeClick(CategoryPanel categoryPanel) {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        } else {
            if (catePanel.isShown()) {
                // The floating panel is visible, so the dropdown opens at its untranslated
                // position.
                sizeFilter.setTranslationY(0);
            } else {
                View view = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, 1);
                if (view != null) {
                    String tag = (String) view.getTag();
                    if (tag != null && CATE_VIEW_TAG.equals(tag)) {
                        // Places the dropdown at the header's bottom edge: a top of -50 and a
                        // height of 300 give 250 px. If the top child isn't the header, the
                        // previous translation is kept.
                        sizeFilter.setTranslationY(view.getHeight() + view.getTop());
                    }
                }
            }
            sizeFilter.show();
        }
    }

    @Override
    public void onOrderChanged(CategoryPanel categoryPanel, BeanIdTitle item) {
        if (sizeFilter.isShown())
            sizeFilter.hide();
        orderId = item.getId();
        if (catePanel == categoryPanel) {
            headerPanel.checkOrder(item);
        } else {
            catePanel.checkOrder(item);
        }
        onRefresh();
    }

}
