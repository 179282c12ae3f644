/*
 * Shows a paged list of player recommendations beneath a full-width header image. As the header
 * scrolls away, the title bar fades from transparent to solid white, and its text and back icon
 * switch from white to black. onRefresh restarts at page 1 and onLoadMore continues from
 * pageIndex, and both go through getData, which fills the adapter and advances the page.
 */
package com.a3733.gamebox.ui.anliqiang;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.anliqiang.adapter.AnliqiangListAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class AnliqiangActivity extends BaseRecyclerActivity {

    public static void start(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, AnliqiangActivity.class));
    }

    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public AnliqiangListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_anliqiang;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In immersive mode the title bar is padded down by the status bar height so its contents
        // sit below the status bar.
        if (statusBarImmersive) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
            rlTitle.setPadding(0, statusBarHeight, 0, 0);
        }
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        // The adapter has to exist before addHeaderImage, which installs the header holder on it.
        adapter = new AnliqiangListAdapter(this);
        recyclerView.setAdapter(adapter);

        addHeaderImage();
        initListener();
    }

    public final void initListener() {
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    public final void addHeaderImage() {
        ImageView ivHeaderImage = new ImageView(selfActivity);
        ivHeaderImage.setImageResource(R.mipmap.bg_anliqiang);
        ivHeaderImage.setAdjustViewBounds(true);
        ivHeaderImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // The image spans the width and keeps its aspect ratio through adjustViewBounds.
        ivHeaderImage.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header shows a fixed image, so binding has nothing to update.
        adapter.setHeaderViewHolder(new HMBaseViewHolder(ivHeaderImage) {
            @Override
            public void onBind(int position) {

            }
        });
        // Fades the title bar in while the header image scrolls out of view
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas, so it tracks how far the list has scrolled
            // from the top.
            public int totalScrollY;

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalScrollY += dy;
                int max = ivHeaderImage.getHeight();
                if (totalScrollY <= max) {
                    // Scroll progress over the header height scaled to 0–255; for example, a 600
                    // px header scrolled 300 px gives 127.5, cast to 127, and since 127.5 is above
                    // 125 the title turns black.
                    float alpha = totalScrollY / (float) max * 255.0F;
                    rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    if (alpha > 125.0F) {
                        tvTitle.setTextColor(Color.BLACK);
                        ivBack.setImageResource(R.mipmap.ic_back_black);
                    } else {
                        tvTitle.setTextColor(Color.WHITE);
                        ivBack.setImageResource(R.mipmap.ic_toolbar_back_white2);
                    }
                } else {
                    // Once past the header, the bar is solid white with dark text and icon.
                    rlTitle.setBackgroundResource(R.color.white);
                    tvTitle.setTextColor(Color.BLACK);
                    ivBack.setImageResource(R.mipmap.ic_back_black);
                }

            }
        });
    }


    @Override
    public void onRefresh() {
        // Resetting to page 1 makes getData replace the list instead of appending to it.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // pageIndex already points at the next page, since each successful load advances it.
        getData();
    }


    public final void getData() {
        HttpApi.getInstance().getRecommendList(selfActivity, pageIndex, "", new ResponseListener<JBeanPlayerRecommendList>() {
            @Override
            public void onOk(JBeanPlayerRecommendList bean) {
                List<JBeanPlayerRecommendList.DataBean.DataList> list = bean.getData().getList();
                // The second argument is true only for page 1, so only the first page clears
                // existing items.
                adapter.addItems(list, pageIndex == 1);
                // Advanced only on success, so a failed load retries the same page.
                pageIndex++;
                // An empty page passes false, telling the list view that this load brought no
                // items.
                recyclerView.onOk(list.size() > 0, bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

}
