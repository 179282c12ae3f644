/*
 * Shows a filtered, paged game list with two copies of the same filter. catePanel comes from the
 * layout and sits over the list; headerPanel scrolls as the list's header row. A category-nav
 * request supplies the options, and the first entry of each list becomes the default id. The list
 * is then fetched page by page with the current ids. A change in either panel or in the size
 * dropdown is copied to the other panel, stored, and reloads from page 1. Scrolling brings in the
 * compact overlay once the header no longer shows more than simpleHeight of itself.
 */
package com.a3733.gamebox.ui.index;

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
import com.a3733.gamebox.adapter.GameAdapter;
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

/**
 * The fragment listens to both panels itself, so each callback gets the panel that fired and must
 * update the other one.
 */
@Deprecated
public class TabCategoryFragment extends BaseRecyclerFragment
        implements CategoryPanel.CategoryPanelListener {

    /**
     * Overlay panel, kept in its compact form and shown only while the header is mostly scrolled
     * away.
     */
    @BindView(R.id.catePanel)
    CategoryPanel catePanel;
    /**
     * Size dropdown shared by both panels; any list scroll hides it, and back closes it.
     */
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;

    /**
     * Filter ids sent with every list request; each keeps its old value when the nav response has
     * no entries for it.
     */
    public String cateId;
    public String classId;
    public String orderId;
    public String sizeId;
    public String themeId;

    /**
     * Full panel placed as the adapter's header; its TAG_CATE_VIEW tag lets scroll code find it
     * among the list's children.
     */
    public CategoryPanel headerPanel;
    /**
     * Lowest top the header can have while more than simpleHeight of it is on screen; e.g. a 400px
     * header with simpleHeight 129px gives -271.
     */
    public int panelOffset;
    public int simpleHeight;

    public GameAdapter adapter;
    /**
     * Set once the nav request succeeds; onRefresh then skips the nav and reloads only the list.
     */
    public boolean navLoaded;
    /**
     * False until the first list request, so the first load shows no swipe-refresh spinner.
     */
    public boolean hasRequested = false;

    public static final String TAG_CATE_VIEW = "cate_view";

    /**
     * Fetches the filter options, fills both panels, then loads the page in pageIndex; it is also
     * the empty layout's retry action.
     */
    public final void loadCategoryNav() {
        emptyLayout.startLoading(true);
        HttpApi.getInstance().getGameCategoryNav(activity, new ResponseListener<JBeanGameCateNav>() {
            @Override
            public void onOk(JBeanGameCateNav jBean) {
                // onDestroyView nulls catePanel and sizeFilter, so a late response has to stop
                // here.
                if (viewDestroyed) return;

                navLoaded = true;

                // The header stays invisible until options arrive.
                headerPanel.setVisibility(View.VISIBLE);

                JBeanGameCateNav.DataBean data = jBean.getData();
                if (data == null) {
                    recyclerView.onNg(0, null);
                    return;
                }

                List<BeanIdTitle> classList, gameCate, themeList,
                        sizeCate, orderList;
                classList = data.getClassList();
                gameCate = data.getGameCate();
                themeList = data.getThemeList();
                sizeCate = data.getSizeCate();
                orderList = getOrderList();

                // Each list that is present and non-empty gives its first id as the default; an
                // absent or empty list leaves that id unchanged.
                if (sizeCate != null && !sizeCate.isEmpty()) {
                    sizeId = sizeCate.get(0).getId();
                    sizeFilter.setSizeList(sizeCate);
                }

                if (classList != null && !classList.isEmpty()) {
                    classId = classList.get(0).getId();
                }

                if (gameCate != null && !gameCate.isEmpty()) {
                    cateId = gameCate.get(0).getId();
                }

                if (themeList != null && !themeList.isEmpty()) {
                    themeId = themeList.get(0).getId();
                }

                // Both panels get the same lists so that one panel's choice can be mirrored in the
                // other. The order list is built locally with two entries, so its first id always
                // exists.
                catePanel.init(classList, gameCate, themeList, sizeCate, orderList);
                headerPanel.init(classList, gameCate, themeList, sizeCate, orderList);

                // 默认选中最热
                orderId = orderList.get(0).getId();

                loadGameList(pageIndex);
            }

            @Override
            public void onNg(int code, String msg) {
                // navLoaded stays false here, so the next refresh asks for the options again.
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Requests one page with the current ids. Page 1 replaces the adapter's items and later pages
     * append. pageIndex advances after each success, so onLoadMore asks for the next page.
     */
    public final void loadGameList(final int page) {
        // With classId "40", only orderId "201" is requested; any other order empties the list and
        // reports no more pages without a network call.
        if ("40".equals(classId) && !"201".equals(orderId)) {
            adapter.addItems(null, true);
            pageIndex++;
            recyclerView.onOk(false, "");
            return;
        }

        // A new first page scrolls back to the top, where the header panel is.
        if (page == 1) {
            recyclerView.smoothScrollToPosition(0);
        }

        // From the second request on, the swipe-refresh spinner shows progress.
        if (hasRequested) {
            swipeRefreshLayout.setRefreshing(true);
        }
        hasRequested = true;
        HttpApi.getInstance()
                .getThemeGameList(cateId, themeId, orderId, classId, sizeId,
                        page, activity, new ResponseListener<JBeanGameList>() {
                    @Override
                    public void onOk(JBeanGameList jBean) {
                        List<BeanGame> list = jBean.getData().getList();

                        adapter.addItems(list, page == 1);
                        pageIndex++;
                        // An empty page tells the list there is nothing more to load.
                        recyclerView.onOk(list.size() > 0, jBean.getMsg());
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    /**
     * Builds the sort options locally, ids "1" then "3", with localized titles.
     */
    public final List<BeanIdTitle> getOrderList() {
        List<BeanIdTitle> orderList = new ArrayList<>();

        BeanIdTitle jsonIdTitle = new BeanIdTitle();
        jsonIdTitle.setId("1");
        jsonIdTitle.setTitle(getString(R.string.coupon_all_hot));
        orderList.add(jsonIdTitle);

        BeanIdTitle jsonIdTitle2 = new BeanIdTitle();
        jsonIdTitle2.setId("3");
        jsonIdTitle2.setTitle(getString(R.string.newest));
        orderList.add(jsonIdTitle2);

        return orderList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_category;
    }

    @Override
    public void init2() {}

    @Override
    public void initViews(View contentView, final ViewGroup container,
                          Bundle savedInstanceState) {
        super.initViews(contentView, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);

        emptyLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadCategoryNav();
            }
        });

        // Built in code because it lives inside the adapter as a header row, which is why it takes
        // RecyclerView layout params.
        headerPanel = new CategoryPanel(activity);
        headerPanel.setVisibility(View.INVISIBLE);
        headerPanel.setCategoryPanelListener(this);
        headerPanel.setTag(TAG_CATE_VIEW);
        headerPanel.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.setHeaderViewHolder(
                new HMBaseViewHolder(headerPanel) {
                    @Override
                    public void onBind(int position) {

                    }
                });

        simpleHeight = DisplayUtils.dpToPx(43);
        catePanel.showSimple();
        catePanel.setCategoryPanelListener(this);

        initListener();
    }

    /**
     * Wires scroll handling for the overlay, and size-dropdown callbacks that keep both panels'
     * size label and selection in step.
     */
    public final void initListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (sizeFilter.getVisibility() == View.VISIBLE)
                    sizeFilter.setVisibility(View.GONE);

                // Recomputed on each scroll because the header's height can change.
                panelOffset = -(headerPanel.getHeight() - simpleHeight);

                // Probes the child one pixel below the list's top edge, at its horizontal centre.
                float x = recyclerView.getWidth() / 2;
                float y = 1;
                View underView = recyclerView.findChildViewUnder(x, y);
                if (underView == null) return;

                String tag = (String) underView.getTag();
                // If that child is the header and its top is above panelOffset, the overlay hides.
                // With panelOffset -271, a top of -200 hides it, while -300 shows the compact
                // overlay.
                if (TAG_CATE_VIEW.equals(tag) && underView.getTop() > panelOffset) {
                    catePanel.setVisibility(View.GONE);
                } else {
                    catePanel.showSimple();
                    catePanel.setVisibility(View.VISIBLE);
                }
            }
        });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeFilterListener() {
            @Override
            public void onItemSelected(BeanIdTitle item) {
                // A null selection changes nothing.
                if (item == null) return;
                catePanel.checkSize(item);
                headerPanel.checkSize(item);

                sizeId = item.getId();
                onRefresh();
            }

            @Override
            public void onShow() {
                catePanel.setSizeText(getString(R.string.close));
                headerPanel.setSizeText(getString(R.string.close));
            }

            @Override
            public void onHide() {
                // The label shows the chosen size's title, or the full-size text when nothing is
                // chosen.
                BeanIdTitle item = sizeFilter.getSelectedItem();
                if (item == null) {
                    catePanel.setSizeText(getString(R.string.full_size));
                    headerPanel.setSizeText(getString(R.string.full_size));
                } else {
                    String size = item.getTitle();
                    catePanel.setSizeText(size);
                    headerPanel .setSizeText(size);
                }
            }
        });

    }

    /**
     * Returns true only when the back press closed the size dropdown.
     */
    public boolean onBackPressed() {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Closes the dropdown and copies the choice to the panel that did not fire. Then it stores the
     * class id and reloads from page 1; the other change callbacks follow the same steps.
     */
    @Override
    public void onClassChanged(CategoryPanel panel, BeanIdTitle jsonIdTitle) {
        if (sizeFilter.isShown()) sizeFilter.hide();

        if (panel == catePanel) {
            headerPanel.checkClass(jsonIdTitle);
        } else {
            catePanel.checkClass(jsonIdTitle);
        }

        classId = jsonIdTitle.getId();
        onRefresh();
    }

    @Override
    public void onCateChanged(CategoryPanel panel, BeanIdTitle jsonIdTitle) {
        if (sizeFilter.isShown()) sizeFilter.hide();

        if (panel == catePanel) {
            headerPanel.checkCate(jsonIdTitle);
        } else {
            catePanel.checkCate(jsonIdTitle);
        }

        cateId = jsonIdTitle.getId();
        onRefresh();
    }

    @Override
    public void onThemeChanged(CategoryPanel panel, BeanIdTitle jsonIdTitle) {
        if (sizeFilter.isShown()) sizeFilter.hide();

        if (panel == catePanel) {
            headerPanel.checkTheme(jsonIdTitle);
        } else {
            catePanel.checkTheme(jsonIdTitle);
        }

        themeId = jsonIdTitle.getId();
        onRefresh();
    }

    /**
     * orderId, together with classId, decides the early return in loadGameList.
     */
    @Override
    public void onOrderChanged(CategoryPanel panel, BeanIdTitle jsonIdTitle) {
        if (sizeFilter.isShown()) sizeFilter.hide();

        if (panel == catePanel) {
            headerPanel.checkOrder(jsonIdTitle);
        } else {
            catePanel.checkOrder(jsonIdTitle);
        }

        orderId = jsonIdTitle.getId();
        onRefresh();
    }

    /**
     * Toggles the size dropdown, so a second tap closes it.
     */
    @Override
    public void onSizeClick(CategoryPanel panel) {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return;
        }

        // With the overlay shown, the dropdown sits at the top; otherwise it goes just under the
        // header's bottom, e.g. top -50 plus height 400 gives 350. If neither case applies, the
        // previous offset stays.
        if (catePanel.isShown()) {
            sizeFilter.setTranslationY(0);
        } else {
            float x = recyclerView.getWidth() / 2;
            float y = 1;
            View underView = recyclerView.findChildViewUnder(x, y);
            if (underView != null) {
                String tag = (String) underView.getTag();
                if (tag != null && TAG_CATE_VIEW.equals(tag)) {
                    sizeFilter.setTranslationY(underView.getTop() + underView.getHeight());
                }
            }
        }

        sizeFilter.show();
    }

    @Override
    public void onSizeChanged(CategoryPanel panel, BeanIdTitle jsonIdTitle) {
        if (sizeFilter.isShown()) sizeFilter.hide();
        if (panel == catePanel) {
            headerPanel.checkSize(jsonIdTitle);
        } else {
            catePanel.checkSize(jsonIdTitle);
        }

        sizeId = jsonIdTitle.getId();
        onRefresh();
    }


    /**
     * Restarts at page 1. Before the options have loaded it fetches them first, and that path
     * loads the list.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        if (navLoaded) {
            catePanel.showSimple();
            loadGameList(pageIndex);
        } else {
            loadCategoryNav();
        }
    }

    /**
     * Asks for the page pageIndex points to, advanced by the previous successful load.
     */
    @Override
    public void onLoadMore() {
        loadGameList(pageIndex);
    }

    public Unbinder viewUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        // Binds catePanel and sizeFilter; the Unbinder is kept for onDestroyView.
        viewUnbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; a second unbind throws.
        viewUnbinder.unbind();
    }
}
