/*
 * Builds a two-tab game list and owns the filter state its pages read. initData2 takes the class
 * id, class name and optional cate from the intent. onCreate then wires the size button and panel,
 * adds one page per order and calls loadSizes, which fills the panel from the class detail.
 * Picking a different size stores it and posts an RxBus event, and the pages read getTypeId,
 * getSizeId and isTheme. The size row stays hidden until the server returns a non-empty size list.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.base.HMBaseFragment;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

import java.util.List;

/**
 * The games of one class (classId; "0" for all), hottest and newest a tab each
 * (BtnBtGameListFragment, which reads the filters here on every load). Started with a category
 * or tag (cate) the lists are that theme's. The class's sizes, when the server has any, make a
 * size filter; choosing a size posts "game_list" and the shown list reloads.
 */
public class BtnBtGameListActivity extends BaseTabActivity {

    /**
     * Intent extra keys. newIntent writes them and initData2 reads them back, so both must change
     * together.
     */
    public static final String EXTRA_CLASS_ID = "game_class_id";
    public static final String EXTRA_CLASS_NAME = "game_class_name";
    public static final String EXTRA_CATE = "item";
    /**
     * Order codes handed to the pages, one per tab: ORDER_HOT for the first tab and ORDER_NEW for
     * the second.
     */
    public static final String ORDER_HOT = "1";
    public static final String ORDER_NEW = "3";

    public String classId;
    public String className;
    /**
     * Null unless the activity was started with a cate. getTypeId, isTheme and the toolbar title
     * all branch on it.
     */
    public BeanGameCate cate;
    /**
     * The size in force. It is null until loadSizes succeeds with sizes, and until then getSizeId
     * returns "".
     */
    public BeanIdTitle selectedSize;

    /**
     * The size row. It is hidden until loadSizes finds sizes, and a click on it opens or closes
     * the filter panel.
     */
    public View itemSize;
    public TextView tvSize;
    public GameSizeFilterLayout sizeFilter;

    public static void start(Activity activity, String classId, String className) {
        start(activity, classId, className, null);
    }

    /**
     * cate may be null; then no EXTRA_CATE is put and the screen lists the whole class.
     */
    public static void start(Activity activity, String classId, String className, BeanGameCate cate) {
        activity.startActivity(newIntent(activity, BtnBtGameListActivity.class, classId, className, cate));
    }

    /**
     * Takes the screen class, so subclasses such as BtnCrackGameListActivity reuse the same extras
     * with their own screen.
     */
    public static Intent newIntent(Activity activity, Class<?> cls, String classId, String className, BeanGameCate cate) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(EXTRA_CLASS_ID, classId);
        intent.putExtra(EXTRA_CLASS_NAME, className);
        if (cate != null) {
            intent.putExtra(EXTRA_CATE, cate);
        }
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speedup;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        classId = intent.getStringExtra(EXTRA_CLASS_ID);
        className = intent.getStringExtra(EXTRA_CLASS_NAME);
        // Null when no cate extra was put. The cast relies on the extra having been written by
        // newIntent.
        cate = (BeanGameCate) intent.getSerializableExtra(EXTRA_CATE);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // Title priority is a non-empty cate title, then className, then the fixed fallback. For
        // example, cate null and className "" gives the fallback.
        String title = cate != null && !TextUtils.isEmpty(cate.getTitle()) ? cate.getTitle() : className;
        toolbar.setTitle(TextUtils.isEmpty(title) ? "游戏列表" : title);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's rgTab is not used on this screen and is hidden.
        findViewById(R.id.rgTab).setVisibility(View.GONE);
        itemSize = findViewById(R.id.itemSize);
        tvSize = findViewById(R.id.tvSize);
        sizeFilter = findViewById(R.id.sizeFilter);
        // Hidden until loadSizes receives a non-empty size list, so a class without sizes shows no
        // filter.
        itemSize.setVisibility(View.GONE);
        itemSize.setOnClickListener(v -> {
            if (sizeFilter.isShown()) {
                sizeFilter.hide();
            } else {
                sizeFilter.show();
            }
        });
        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeFilterListener() {
            @Override
            public void onHide() {
                // While the panel is open the label shows the close text set in onShow. Closing
                // the panel puts back the chosen size's title.
                if (selectedSize != null) {
                    tvSize.setText(selectedSize.getTitle());
                }
            }

            @Override
            public void onItemSelected(BeanIdTitle data) {
                // Picking the current size again (the same object) posts nothing, so the lists are
                // not reloaded for no change.
                if (selectedSize == data) {
                    return;
                }
                selectedSize = data;
                // The size is stored before the post, so pages that reload on the event read the
                // new getSizeId.
                RxBus.getDefault().post("game_list");
            }

            @Override
            public void onShow() {
                tvSize.setText("关闭");
            }
        });

        // The pages are created before the sizes arrive, so until loadSizes succeeds getSizeId
        // returns "".
        pagerAdapter.addItem(createPage(classId, ORDER_HOT), getString(R.string.coupon_all_hot));
        pagerAdapter.addItem(createPage(classId, ORDER_NEW), getString(R.string.newest));
        setupTabs();
        loadSizes();
    }

    /**
     * The page of one order.
     */
    public HMBaseFragment createPage(String classId, String order) {
        // Overridable factory. Each tab gets a new fragment bound to the class id and its order.
        return BtnBtGameListFragment.newInstance(classId, order);
    }

    /**
     * Asks the class detail for its size categories; the first one becomes the selection and its
     * title the label. On failure, or when the list is empty, nothing changes and the size row
     * stays hidden.
     */
    public final void loadSizes() {
        HttpApi.getInstance().getCategoryDetail(classId, selfActivity, new ResponseListener<JBeanGameCateSimple>() {
            @Override
            public void onOk(JBeanGameCateSimple bean) {
                // Covers both a missing data object and a missing list; either leaves the screen
                // without a filter.
                List<BeanIdTitle> sizeCate = bean.getData() == null ? null : bean.getData().getSizeCate();
                if (sizeCate != null && !sizeCate.isEmpty()) {
                    itemSize.setVisibility(View.VISIBLE);
                    selectedSize = sizeCate.get(0);
                    tvSize.setText(selectedSize.getTitle());
                    sizeFilter.setSizeList(sizeCate);
                }
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open size panel, and only a closed panel lets the activity finish.
        // The null check covers a back press before onCreate has found the view.
        if (sizeFilter != null && sizeFilter.isShown()) {
            sizeFilter.hide();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The category or theme the lists are limited to: the cate's id, else its title; "" for
     * none.
     */
    public String getTypeId() {
        if (cate == null) {
            return "";
        }
        // For example, id "12" gives "12", and an empty id with title "RPG" gives "RPG".
        return TextUtils.isEmpty(cate.getId()) ? cate.getTitle() : cate.getId();
    }

    public String getSizeId() {
        // "" when no size is selected, that is, before loadSizes succeeds or for a class without
        // sizes.
        return selectedSize == null ? "" : selectedSize.getId();
    }

    /**
     * Started with a category or tag: the lists come from the theme list.
     */
    public boolean isTheme() {
        return cate != null;
    }
}
