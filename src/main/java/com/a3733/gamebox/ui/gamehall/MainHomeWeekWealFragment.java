/*
 * Shows a week of daily welfare entries: a four-column grid of days, and under it the item list of
 * the selected day. refresh() starts the spinner and loads the week index. On success it selects
 * the day that matches today's weekday, and showDay() loads that day's items by its type,
 * replacing the list below. Pull-to-refresh and every user event posted on the RxBus rerun the
 * same chain. Scrolling the page reports to the listener how far the top banner has scrolled, and
 * the banner's size comes from the screen width, placed below the header height.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealIndex;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealItem;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.gamehall.adapter.WeekWealAdapter;
import com.a3733.gamebox.ui.gamehall.adapter.WeekWealDayAdapter;
import com.a3733.gamebox.ui.maintab.MainTabPageView;
import com.a3733.gamebox.ui.maintab.OnScrollListener;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainHomeWeekWealFragment extends BaseFragment implements MainTabPageView {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rootLayout)
    ScrollView rootLayout;
    @BindView(R.id.rvWeekDay)
    RecyclerView rvWeekDay;
    @BindView(R.id.rvWeal)
    RecyclerView rvWeal;
    @BindView(R.id.ivTop)
    ImageView ivTop;
    @BindView(R.id.rvTop)
    RelativeLayout rvTop;
    @BindView(R.id.tvExplain)
    TextView tvExplain;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Live from initViews until onDestroyView; each UserEvent received in between triggers a full
     * refresh.
     */
    public Disposable userEventSubscription;

    public static MainHomeWeekWealFragment newInstance() {
        return newInstance(0);
    }

    /**
     * The height is only a fallback top offset, used by getTopHeight when no home tab fragment is
     * found in the hosting activity.
     */
    public static MainHomeWeekWealFragment newInstance(int height) {
        Bundle args = new Bundle();
        args.putInt("height", height);

        MainHomeWeekWealFragment fragment = new MainHomeWeekWealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public OnScrollListener scrollListener;
    public List<JBeanHomeWeekWealIndex.DataBean.WeekItemBean> weekItems;
    public WeekWealDayAdapter weekDayAdapter;
    public List<JBeanHomeWeekWealItem.DataBean.WeekWealItemBean> weekWealItems;
    public WeekWealAdapter weekWealAdapter;
    public MainHomeTabFragment tabFragment;
    /**
     * Starts as the argument height; setupTopImage overwrites it with the resolved top height plus
     * 20dp and uses it as the banner's top margin.
     */
    public int baseHeight;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_week_weal;
    }

    @Override
    public void init2() {
        // Without arguments baseHeight keeps its default of 0.
        if(getArguments() != null) {
            Bundle extras = getArguments();
            baseHeight = extras.getInt("height");
        }
    }

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        ActivityUtils.setStatusBarDarkMode(activity, true);
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.height = statusBarHeight;

        // Resolved before setupTopImage posts its sizing work, which reads the header height
        // through this reference.
        tabFragment = findTabFragment();

        // Day entries are laid out four per row, and clicking one loads that day through showDay.
        GridLayoutManager glm = new GridLayoutManager(activity, 4);
        rvWeekDay.setLayoutManager(glm);
        weekItems = new ArrayList<>();
        weekDayAdapter = new WeekWealDayAdapter(weekItems, activity);
        weekDayAdapter.setOnItemClickListener(new WeekWealDayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showDay(position);
            }
        });
        rvWeekDay.setAdapter(weekDayAdapter);

        LinearLayoutManager llm = new LinearLayoutManager(activity);
        rvWeal.setLayoutManager(llm);
        weekWealItems = new ArrayList<>();
        weekWealAdapter = new WeekWealAdapter(weekWealItems, activity);
        rvWeal.setAdapter(weekWealAdapter);
        // Nested scrolling is off so the list moves with the outer ScrollView, whose scroll offset
        // drives the header alpha.
        rvWeal.setNestedScrollingEnabled(false);

        setupTopImage();
        initListener();
        initScrollListener();

        // Loads the first data now; the bus subscription below only reacts to later user changes.
        refresh();

        userEventSubscription = RxBus.getDefault()
                .toObservableOfType(UserMagic.UserEvent.class)
                .subscribe(new Consumer<UserMagic.UserEvent>() {
                    @Override
                    public void accept(@NonNull UserMagic.UserEvent event) throws Exception {
                        refresh();
                    }
                });
    }

    /**
     * Only positions inside the loaded week are handled, and a larger index does nothing. Title
     * and explanation are set at once from the day's HTML strings. The item list changes only when
     * the request for the day's type returns.
     */
    public final void showDay(int position) {
        if(position < weekItems.size()) {
            JBeanHomeWeekWealIndex.DataBean.WeekItemBean item = weekItems.get(position);

            tvExplain.setText(Html.fromHtml(item.getContent()));
            tvTitle.setText(Html.fromHtml(item.getDesc()));

            HttpApi.getInstance().getWeekWealItem(activity, item.getType(), new ResponseListener<JBeanHomeWeekWealItem>() {
                @Override
                public void onOk(JBeanHomeWeekWealItem bean) {
                    // A reply without data or info leaves the previous day's items on screen, and
                    // a failed request does the same because onNg does nothing.
                    if(bean != null && bean.getData() != null && bean.getData().getInfo() != null) {
                        weekWealItems.clear();
                        weekWealItems.addAll(bean.getData().getInfo());
                        weekWealAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onNg(int code, String message) {

                }
            });
        }
    }

    public final MainHomeTabFragment findTabFragment() {
        // Returns the activity's first tab only when the host is MainActivity and that tab is a
        // MainHomeTabFragment; in any other case the result is null.
        if(activity instanceof MainActivity && ((MainActivity) activity).mTab1Fragment != null) {
            if(((MainActivity) activity).mTab1Fragment instanceof MainHomeTabFragment) {
                return (MainHomeTabFragment) ((MainActivity) activity).mTab1Fragment;
            }
        }
        return null;
    }

    /**
     * Prefers the live header height of the home tab fragment and falls back to the height passed
     * in the arguments.
     */
    public final int getTopHeight() {
        if(tabFragment != null) {
            return tabFragment.getTopHeight();
        }
        return baseHeight;
    }

    public final void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Disposed before the views go away, so a later user event no longer calls refresh on this
        // fragment.
        RxBus.disposeSafely(userEventSubscription);
        super.onDestroyView();
    }

    @Override
    public void onShownChanged(boolean hidden, boolean lastHidden) {
        super.onShownChanged(hidden, lastHidden);
        // Re-applied only when the page comes back from hidden, so the shared header matches this
        // page's own scroll position.
        if(lastHidden) {
            setMainHeaderViewAlpha();
        }
    }

    public void refresh() {
        // The spinner is switched on here, and both callbacks of loadWeekIndex switch it off
        // before any payload check.
        swipeRefreshLayout.setRefreshing(true);
        loadWeekIndex();
    }

    public final void loadWeekIndex() {
        HttpApi.getInstance().getWeekWelfareIndex(activity, new ResponseListener<JBeanHomeWeekWealIndex>() {
            @Override
            public void onOk(JBeanHomeWeekWealIndex bean) {
                swipeRefreshLayout.setRefreshing(false);
                if(bean != null && bean.getData() != null && bean.getData().getWeeekList() != null) {
                    weekItems.clear();
                    weekItems.addAll(bean.getData().getWeeekList());

                    Calendar calendar = Calendar.getInstance();
                    int day = calendar.get(Calendar.DAY_OF_WEEK);
                    // Calendar counts Sunday as 1, so d runs from 0 for Sunday to 6 for Saturday.
                    // On a Wednesday, DAY_OF_WEEK is 4 and d is 3.
                    int d = day - 1; // 默认选中当天
                    for(int i = 0; i < weekItems.size(); i++) {
                        JBeanHomeWeekWealIndex.DataBean.WeekItemBean item = weekItems.get(i);
                        // A substring test: the first item whose default-check string contains the
                        // digit is selected. If no item matches, the adapter keeps its earlier
                        // selection.
                        if(item.getDefaultCheck().contains(String.valueOf(d))) {
                            weekDayAdapter.setSelectedPosition(i);
                            break;
                        }
                    }
                    weekDayAdapter.notifyDataSetChanged();
                    // Loads the chosen day's items right after the grid is redrawn.
                    showDay(weekDayAdapter.getSelectedPosition());
                }
            }

            @Override
            public void onNg(int code, String message) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void setMainHeaderViewAlpha() {
        if(rootLayout != null && rvTop != null) {
            // Reports scrollY divided by the banner height. With a 600 px banner scrolled 300 px
            // the listener gets 0.5; the value is not capped, so 900 px gives 1.5. A zero height
            // means the banner is not measured yet, and nothing is sent.
            int top = rvTop.getHeight();
            if (top > 0) {
                float y = rootLayout.getScrollY();
                if (scrollListener != null) {
                    scrollListener.onScroll(y * 1.0f / top, 0);
                }
            }
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public final void initScrollListener() {
        rootLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Hidden pages are skipped so they do not move the header while another page is
                // shown.
                if(isShown()) {
                    setMainHeaderViewAlpha();
                }
            }
        });
    }

    @Override
    public void backToTop() {

    }

    public final void setupTopImage() {
        if(ivTop != null) {
            // Deferred with post so the sizes are read after initViews returns rather than during
            // view creation.
            ivTop.post(new Runnable() {
                @Override
                public void run() {
                    int[] screenSize = DisplayUtils.getScreenSize(activity);
                    int w = screenSize[0];
                    // Keeps a 375:308 width-to-height ratio: a 1080 px wide screen gives a scale
                    // of 2.88 and h = 887 px.
                    double scale = w * 1.0 / 375.0;
                    int h = (int) (scale * 308.0);

                    // The banner starts 20dp below the header height returned by getTopHeight.
                    baseHeight = getTopHeight();
                    baseHeight += DisplayUtils.dpToPx(20.0f);

                    // The casts require rvTop to sit in a LinearLayout and ivTop in a
                    // RelativeLayout; any other parent type makes them fail.
                    LinearLayout.LayoutParams glp = (LinearLayout.LayoutParams) rvTop.getLayoutParams();
                    glp.setMargins(0, baseHeight, 0, 0);
                    glp.height = h;
                    rvTop.setLayoutParams(glp);

                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivTop.getLayoutParams();
                    lp.height = h;
                    ivTop.setLayoutParams(lp);
                }
            });
        }
    }
}
