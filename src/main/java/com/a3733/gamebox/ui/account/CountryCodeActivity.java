/*
 * Shows a list of countries for the user to pick from. The list is read from the bundled
 * country.json asset and sorted so that entries matching the china string resource come first,
 * under the hot1 label, and the rest follow by pinyin. onCreate runs initUI before initData
 * because initData fills the adapter that initUI creates. A caller opens the screen through start,
 * which keeps the caller's listener in a static field; chooseCountry passes the picked country to
 * that listener, closes the screen and clears the field. The letter side bar and the list stay in
 * step through the first letter of each country's pinyin.
 */
package com.a3733.gamebox.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CountryCodeAdapter;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.widget.LetterSideBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryCodeActivity extends BaseRecyclerActivity {

    /**
     * Floating label that shows the side-bar letter under the finger; it appears on touch down or
     * move and hides 500 ms after release.
     */
    @BindView(R.id.tvShowCountry)
    TextView tvShowCountry;

    @BindView(R.id.letterSideBar)
    LetterSideBar letterSideBar;

    /**
     * Created in initUI; initData adds the sorted countries to it, so initUI has to run first.
     */
    public CountryCodeAdapter adapter;

    /**
     * Null until initData parses the asset; the side-bar listener scans it in sorted order to find
     * the row to scroll to.
     */
    public List<BeanCountry> countries;


    public interface OnChoosedListener {
        void onChoosed(BeanCountry bean);
    }

    /**
     * Static, so it is shared across instances: start sets it and chooseCountry clears it after
     * one use, and a second start before a pick replaces the earlier listener.
     */
    public static OnChoosedListener chooseListener;

    /**
     * Stores the listener before launching, because the new activity can only reach it through the
     * static field.
     */
    public static void start(Context context, OnChoosedListener listener) {
        chooseListener = listener;
        ActivityUtils.startActivity(context, CountryCodeActivity.class);
    }

    /**
     * Notifies the listener if one is set, closes the screen, then drops the listener so it is
     * neither called again nor kept alive.
     */
    public void chooseCountry(BeanCountry beanCountry) {
        if (chooseListener != null) {
            chooseListener.onChoosed(beanCountry);
        }
        finish();

        chooseListener = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_code;
    }

    @Override
    public void initData2() {

    }

    /**
     * Reads the whole asset into memory, decodes it as UTF-8 and parses it with Gson into a list
     * of BeanCountry. If reading throws, the error is printed and json stays null, so nothing is
     * sorted or shown. The finally block closes both streams whatever happened.
     */
    public final void initData() {
        Gson gson = GsonUtils.getGson();
        String json = null;
        InputStream is = null;
        ByteArrayOutputStream bos = null;
        try {
            is = getResources().getAssets().open("country.json");
            bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[51200];
            int len;
            // read returns -1 at end of stream; each pass copies only the len bytes actually read.
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            json = bos.toString("utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (json != null) {
            countries = gson.fromJson(json, new TypeToken<List<BeanCountry>>() {
            }.getType());
            // Entries whose Chinese name starts with the china string sort before every other
            // entry and are ordered among themselves by country code. For codes 886 and 86, 886 -
            // 86 = 800 > 0, so 86 comes first. Any other pair is ordered by pinyin text. While
            // sorting, the comparator also sets the pinyin of those leading entries to the hot
            // string, which is how the side bar and scroll listener see them as one group.
            Collections.sort(countries, new Comparator<BeanCountry>() {
                @Override
                public int compare(BeanCountry c1, BeanCountry c2) {
                    String hot = getString(R.string.hot1);
                    String china = getString(R.string.china);
                    if (c1.getZhCountry().startsWith(china) && c2.getZhCountry().startsWith(china)) {
                        c1.setCountryPinYin(hot);
                        c2.setCountryPinYin(hot);
                        return c1.getCountryCode() - c2.getCountryCode();
                    } else if (c1.getZhCountry().startsWith(china)) {
                        c1.setCountryPinYin(hot);
                        return Integer.MIN_VALUE;
                    } else if (c2.getZhCountry().startsWith(china)) {
                        c2.setCountryPinYin(hot);
                        return Integer.MAX_VALUE;
                    } else {
                        return c1.getCountryPinYin().compareTo(c2.getCountryPinYin());
                    }
                }
            });
            swipeRefreshLayout.setEnabled(false); // 禁用下拉刷新
            adapter.addItems(countries, true);
            recyclerView.onOk(false, "");
        }
    }


    /**
     * Creates the adapter and attaches the side-bar and scroll listeners; it must run before
     * initData, which fills this adapter.
     */
    public final void initUI() {
        adapter = new CountryCodeAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
        recyclerView.setAutoScrollToTop(false);
        letterSideBar.setOnLetterChangedListener(new LetterSideBar.OnLetterChangedListener() {
            @Override
            public void onLetterSelected(String letter) {
                tvShowCountry.setText(letter);
                for (int i = 0; i < countries.size(); i++) {
                    BeanCountry country = countries.get(i);
                    if (country != null) {
                        String pinyin = country.getCountryPinYin();
                        // A row matches when the letter ends with the uppercased first character
                        // of its pinyin; for example, letter "B" matches pinyin starting with "b".
                        // The first match in list order wins, and scrollToPositionWithOffset with
                        // offset 0 puts that row at the top rather than merely bringing it into
                        // view.
                        if (!isEmptyText(pinyin) && !isEmptyText(letter) && letter.endsWith(pinyin.substring(0, 1).toUpperCase())) {
                            recyclerView.scrollToPosition(i);
                            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onTouchAction(int action) {
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (tvShowCountry == null) return;
                        tvShowCountry.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (tvShowCountry == null) return;
                        tvShowCountry.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The delayed hide checks tvShowCountry again, since the field can be
                        // cleared before the 500 ms post runs.
                        if (tvShowCountry != null) {
                            tvShowCountry.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (tvShowCountry != null) {
                                        tvShowCountry.setVisibility(View.GONE);
                                    }
                                }
                            }, 500);
                        }
                        break;
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int firstPos = linearManager.findFirstVisibleItemPosition();
                    BeanCountry country = adapter.getItem(firstPos);
                    if (country != null) {
                        String pinyin = country.getCountryPinYin();
                        if (isEmptyText(pinyin)) return;
                        String letter = pinyin.substring(0, 1).toUpperCase();
                        letterSideBar.setUserScrollIndex(letter);
                    }
                }
            }
        });
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.select_country_or_region);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        initData();
    }

    /**
     * Refresh and load-more both re-read, re-parse and re-sort the whole asset.
     */
    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onLoadMore() {
        initData();
    }
}
