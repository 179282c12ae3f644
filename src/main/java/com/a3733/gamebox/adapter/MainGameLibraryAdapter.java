/*
 * Renders the game library home list. Each data item carries its own view type, and that type
 * picks one of four holders: a banner carousel, a paged category grid, a horizontal game list or a
 * horizontal collection list. Every holder reads its list from the item and hides the whole row
 * when that list is null or empty; otherwise it fills its views and builds a fresh nested adapter
 * on each bind. Clicks are throttled, and each handled click either opens the more-games screen or
 * posts messages on the shared RxBus. A settable callback is told whether the category pager is
 * idle.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanGameLibraryIndex;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.ui.up.GameLibraryMoreActivity;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Items are DataBean entries; getItem, inflateView and the activity field used by every holder
 * come from HMBaseAdapter.
 */
public class MainGameLibraryAdapter extends HMBaseAdapter<BeanGameLibraryIndex.DataBean> {

    /**
     * The view type constants run from 1 to 5, each one more than the previous. An item's
     * getViewType() must return one of them, or its row is hidden by the fallback holder.
     */
    public interface UpViewType {
        int BANNER = 1;
        int CATEGORY = BANNER + 1;
        int GAME_LIST = CATEGORY + 1;
        int GAME_LIST_SECOND = GAME_LIST + 1;
        int COLLECTION = GAME_LIST_SECOND + 1;
    }

    /**
     * Receives true when the category pager is idle or a page has just been selected, and false
     * while the pager is being dragged or is settling.
     */
    public interface ITouchCallback {
        void onIdleChanged(boolean isIdle);
    }

    public MainGameLibraryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // GAME_LIST and GAME_LIST_SECOND share a holder and a layout, and COLLECTION reuses that
        // layout too. The item's view type is passed on to the nested game adapter, so that
        // adapter is the only place that sees which game list kind a row is.
        switch (viewType) {
            case UpViewType.BANNER:
                return new BannerHolder(inflateView(parent, R.layout.item_up_game_library_banner));
            case UpViewType.CATEGORY:
                return new CategoryHolder(inflateView(parent, R.layout.item_up_library_category));
            case UpViewType.GAME_LIST:
            case UpViewType.GAME_LIST_SECOND:
                return new GameListHolder(inflateView(parent, R.layout.item_up_library_index1));
            case UpViewType.COLLECTION:
                return new CollectionHolder(inflateView(parent, R.layout.item_up_library_index1));
        }

        // Unknown view types get an empty placeholder view that hides itself on bind, so
        // unexpected data shows nothing.
        return new HMBaseViewHolder(new View(activity)) {
            @Override
            public void onBind(int position) {
                itemView.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Null until setCallback is called; the category pager checks for null before each use, so the
     * callback is optional.
     */
    public ITouchCallback callback;

    public void setCallback(ITouchCallback callback) {
        this.callback = callback;
    }

    public class CategoryHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.menu)
        PageMenuLayout menu;
        @BindView(R.id.indicator)
        RectangleIndicator indicator;

        public CategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // A null item returns early without touching visibility, so the row keeps whatever
            // state its previous bind left; the other holders behave the same way.
            final BeanGameLibraryIndex.DataBean item = getItem(position);
            if (item == null) {
                return;
            }

            final List<BeanGameCate> cateList = item.getCateList();
            // A null or empty category list collapses the row. The VISIBLE call below restores
            // rows that an earlier bind hid, since holders are recycled.
            if (cateList == null || cateList.isEmpty()) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);

            tvTitle.setText(item.getHeaderTitle());

            // Gives the menu 12 dp side margins and a 2 dp top margin on every bind.
            ViewUtil.setMargins(menu, SizeUtils.dp2px(12f), SizeUtils.dp2px(2f), SizeUtils.dp2px(12f), 0);
            // The page menu builds one cell per category from item_up_game_library_category_list,
            // using the creator below to make each cell's holder.
            menu.setPageDatas(cateList, new PageMenuViewHolderCreator() {
                @Override
                public AbstractHolder createHolder(View view) {
                    return new AbstractHolder<BeanGameCate>(view) {

                        public TextView tvCategory;

                        @Override
                        public void initView(View rootView) {
                            tvCategory = rootView.findViewById(R.id.tvCategory);
                            // Replaces the cell's inflated layout params with full width and
                            // wrapped height.
                            rootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                        }

                        @Override
                        public void bindView(RecyclerView.ViewHolder holder, BeanGameCate beanGameCate, int pos) {
                            tvCategory.setText(beanGameCate.getTitle());
                            // Clears any selected state left on a reused cell.
                            tvCategory.setSelected(false);

                            // Only the first click in each 500 ms window is handled. Each handled
                            // click posts two sticky RxBus messages: a classify message, then a
                            // base message that carries this category's id.
                            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            RxBus.getDefault().postSticky(new RxBusClassifyMessage("40"));
                                            RxBus.getDefault().postSticky(new RxBusBaseMessage(10004, beanGameCate.getId()));
                                        }
                                    });
                        }
                    };
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_up_game_library_category_list;
                }
            });

            // Forwards every pager event to the indicator so its highlighted mark follows the menu
            // pages, and reports idleness to the callback when one is set.
            menu.setOnPageListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    indicator.onPageSelected(position);
                    if (callback != null) {
                        callback.onIdleChanged(true);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    indicator.onPageScrollStateChanged(state);
                    if (callback != null) {
                        // For example, starting a drag reports false, and settling back to
                        // SCROLL_STATE_IDLE reports true.
                        callback.onIdleChanged(state == ViewPager.SCROLL_STATE_IDLE);
                    }
                }
            });
            // With one page or none, the indicator is hidden but is still configured below; a menu
            // of three pages gives three marks.
            indicator.setVisibility(menu.getPageCount() > 1 ? View.VISIBLE : View.GONE);
            indicator.getIndicatorConfig().setIndicatorSize(menu.getPageCount());
            indicator.getIndicatorConfig().setNormalWidth(BannerUtils.dp2px(6));
            indicator.getIndicatorConfig().setSelectedWidth(BannerUtils.dp2px(10));
            indicator.getIndicatorConfig().setHeight(BannerUtils.dp2px(6));
            indicator.getIndicatorConfig().setRadius(BannerUtils.dp2px(10));
            indicator.getIndicatorConfig().setIndicatorSpace(BannerUtils.dp2px(6));
            indicator.getIndicatorConfig().setSelectedColor(Color.parseColor("#FE6600"));
            indicator.getIndicatorConfig().setNormalColor(Color.parseColor("#EBEBEB"));

            // Resets the highlighted mark to the first page only when there is at least one page.
            if (indicator.getIndicatorConfig().getIndicatorSize() > 0) {
                indicator.getIndicatorConfig().setCurrentPosition(0);
            }
        }
    }

    public class GameListHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.rv)
        RecyclerView rv;

        public GameListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanGameLibraryIndex.DataBean item = getItem(position);
            if (item == null) {
                return;
            }

            final List<BeanGame> gameList = item.getGameList();
            if (gameList == null || gameList.isEmpty()) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);

            // Resets first, because a recycled holder may still show the previous item's more text
            // and keep its click listener; clearing the listener means rows with action code 0 do
            // not respond to taps.
            tvMore.setVisibility(View.GONE);
            llMore.setOnClickListener(null);
            if (item.getActionCode() != 0) {
                tvMore.setVisibility(View.VISIBLE);
                // The RxView subscription installs a click listener on llMore that replaces any
                // earlier one. Only the first click in each 500 ms window opens the more screen
                // for this item's id.
                RxView.clicks(llMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                GameLibraryMoreActivity.start(activity, item.getId());
                            }
                        });
            }

            tvTitle.setText(item.getHeaderTitle());

            // The horizontal list takes no part in nested scrolling, and it gets 8 dp side
            // margins.
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            ViewUtil.setMargins(rv, SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0);

            // A new nested adapter and a new layout manager are created on every bind; the adapter
            // receives the item's view type and has its footer turned off.
            HMBaseAdapter<BeanGame> adapter = new UpGameLibraryGameListAdapter(activity, item.getViewType());
            adapter.setEnableFooter(false);
            rv.setAdapter(adapter);

            adapter.addItems(gameList, true);
        }
    }

    public class CollectionHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.rv)
        RecyclerView rv;

        public CollectionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanGameLibraryIndex.DataBean item = getItem(position);
            if (item == null) {
                return;
            }

            final List<BeanHomeCollect> hejiList = item.getHejiList();
            if (hejiList == null || hejiList.isEmpty()) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);

            tvMore.setVisibility(View.GONE);
            llMore.setOnClickListener(null);
            // Uses the same reset-then-enable steps as the game list, but a handled click posts
            // the plain string event home_tab_collect on RxBus instead of opening a screen.
            if (item.getActionCode() != 0) {
                tvMore.setVisibility(View.VISIBLE);
                RxView.clicks(llMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                RxBus.getDefault().post("home_tab_collect");
                            }
                        });
            }

            tvTitle.setText(item.getHeaderTitle());

            // Gives the list 12 dp side margins; the row itself gets a 30 dp top margin and a
            // negative 5 dp bottom margin.
            ViewUtil.setMargins(rv, SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f), 0);
            ViewUtil.setMargins(itemView, 0, SizeUtils.dp2px(30f), 0, -SizeUtils.dp2px(5f));

            HMBaseAdapter<BeanHomeCollect> adapter = new HomeCollectionAdapter(activity, true);
            adapter.setEnableFooter(false);
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            rv.setAdapter(adapter);
            adapter.addItems(hejiList, true);
        }
    }

    public class BannerHolder extends HMBaseViewHolder {
        /**
         * Makes sure the lifecycle observer is added only once per holder, even though setupBanner
         * runs on every bind.
         */
        private boolean bannerObserverAdded;

        @BindView(R.id.banner)
        AutoHeightBanner mBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGameLibraryIndex.DataBean item = getItem(position);
            if (item == null) {
                return;
            }

            List<JBeanIndexIndex.BannerBean> bannerList = item.getBannerList();
            if (bannerList == null || bannerList.isEmpty()) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);

            setupBanner(bannerList);
        }

        public final void setupBanner(List<JBeanIndexIndex.BannerBean> bannerList) {
            if (!bannerObserverAdded) {
                // Requires the activity to be a LifecycleOwner; otherwise this cast throws
                // ClassCastException.
                mBanner.addBannerLifecycleObserver((LifecycleOwner) activity);
                bannerObserverAdded = true;
            }
            // A new adapter and a new RectangleIndicator are set on every bind, so the carousel
            // always reflects the current list.
            BannerImageAdapter adapter = new BannerImageAdapter(activity, bannerList);
            mBanner.setAdapter(adapter);
            // The banner is the screen width less 36 dp wide. At density 3 on a 1080 px screen
            // that is 1080 - 108 = 972 px. Only the first banner's scale is passed along with that
            // width to set the height.
            int screenWidth = DisplayUtils.getScreenSize(activity)[0];
            int bannerWidth = screenWidth - DisplayUtils.dpToPx(36);
            mBanner.setHeight(bannerWidth, bannerList.get(0).getScale());
            mBanner.addPageTransformer(new AlphaPageTransformer());
            // 指示器
            mBanner.setIndicator(new RectangleIndicator(activity));
            mBanner.setIndicatorSelectedColor(Color.parseColor("#FE6600"));
            mBanner.setIndicatorNormalColor(Color.WHITE);
            // The marks are 6 dp wide and 10 dp when selected, the same sizes the category pager's
            // indicator uses.
            mBanner.setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(10));
            mBanner.setIndicatorHeight(BannerUtils.dp2px(6));
            mBanner.setBannerRound(BannerUtils.dp2px(10));
            mBanner.setIndicatorSpace(BannerUtils.dp2px(6));
            mBanner.setLoopTime(5000);
        }
    }

    /**
     * Leaves the choice of row layout entirely to the data: the returned value feeds the switch in
     * onCreate, and any value outside 1 to 5 gets the hidden placeholder.
     */
    @Override
    public int getItemViewType(int position, BeanGameLibraryIndex.DataBean item) {
        return item.getViewType();
    }
}
