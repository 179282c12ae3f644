/*
 * Builds a home-page section with a header title, an optional subtitle and a row of up to five
 * fixed-width recommendation cards taken from a BeanCommon. The constructors inflate the layout
 * into this view and bind the four fields through ButterKnife, so initData works only after
 * construction. initData decides visibility, fills the header, rebuilds the card row with
 * createItemView for each entry and wires the more button to AnliqiangActivity. Each card opens
 * AnliqiangDetailActivity with its own item, and all clicks are throttled to the first one per
 * second.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.ui.anliqiang.AnliqiangActivity;
import com.a3733.gamebox.ui.anliqiang.AnliqiangDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePageUpLayout extends LinearLayout {

    @BindView(R.id.llMore)
    View llMore;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.llPlayerRecommend)
    LinearLayout llPlayerRecommend;
    /**
     * Holds what inflate returns; because this view is passed as the parent and the layout is
     * attached, that is this layout itself, and ButterKnife binds against it.
     */
    public View rootView;

    public HomePageUpLayout(Context context) {
        super(context);
        initView();
    }

    public HomePageUpLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HomePageUpLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor; the bound fields stay null until ButterKnife.bind here
     * completes.
     */
    public final void initView() {
        rootView = inflate(getContext(), R.layout.item_game_list_player_recommend, this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Hides the whole section instead of showing an empty one when the activity is null or
     * finishing, the bean is null, or its up-player list is null or empty.
     */
    public void initData(Activity activity, BeanCommon beanCommon) {
        if (activity == null || activity.isFinishing() || beanCommon == null) {
            setVisibility(GONE);
            return;
        }
        List<JBeanPlayerRecommendList.DataBean.DataList> data = beanCommon.getUpPlayerSpreadList();
        if (data == null || data.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        tvTitle.setText(beanCommon.getHeaderTitle());
        if (!TextUtils.isEmpty(beanCommon.getSubTitle())) {
            tvSubTitle.setVisibility(VISIBLE);
            tvSubTitle.setText(beanCommon.getSubTitle());
        } else {
            tvSubTitle.setVisibility(GONE);
        }

        int count = data.size();

        // Clearing first stops repeated initData calls from stacking old cards in front of the new
        // ones.
        llPlayerRecommend.removeAllViews();
        for (int i = 0; i < count; i++) {
            JBeanPlayerRecommendList.DataBean.DataList item = data.get(i);
            if (item == null) continue;
            // Null entries are skipped but still use up an index, so the cap is the first five
            // positions, not five cards: with [a, null, c, d, e, f] only a, c, d and e are added,
            // because f sits at index 5.
            if (i >= 5) {
                break;
            }
            llPlayerRecommend.addView(createItemView(activity, item));
        }

        // Throttled so a double tap on the more button opens the list screen only once per second.
        RxView.clicks(llMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AnliqiangActivity.start(getContext());
                    }
                });
    }

    /**
     * Inflates one card without a parent, so its layout params are set explicitly below. The user
     * and game blocks are filled only when present; otherwise the layout's own defaults stay.
     */
    public final View createItemView(Activity activity, JBeanPlayerRecommendList.DataBean.DataList item) {
        View view = View.inflate(activity, R.layout.item_home_up, null);
        ImageView ivUpIcon = view.findViewById(R.id.ivGameIcon);
        TextView tvTitle = view.findViewById(R.id.tvGameTitle);
        TextView tvInfo = view.findViewById(R.id.tvGameInfo);
        TextView tvContent = view.findViewById(R.id.tvContent);
        ImageView ivAvatar = view.findViewById(R.id.ivAvatar);
        TextView tvUserName = view.findViewById(R.id.tvUserName);

        if (item.getUser() != null) {
            GlideUtils.loadSquareSmall(activity, item.getUser().getAvatar(), ivAvatar);
            tvUserName.setText(item.getUser().getNickname());
        }

        if (item.getGame() != null) {
            GlideUtils.loadRounded(activity, item.getGame().getTitlepic(), ivUpIcon, 10, R.drawable.shape_place_holder);
            tvTitle.setText(item.getGame().getTitle());

            List<String> type = item.getGame().getType();
            StringBuilder sbInfo = new StringBuilder();
            // Builds the info line as rating, tags, size: a nonzero rating R with tags [RPG, "",
            // Card] and size 1.2G gives R plus the score string, two spaces, then "RPG | Card
            // 1.2G". Empty tags add no separator, and a zero rating or an empty or "0" size is
            // left out.
            if (item.getGame().getRating() != null && item.getGame().getRating().getRating() != 0) {
                sbInfo.append(item.getGame().getRating().getRating() + activity.getString(R.string.score) + "  ");
            }
            if (type != null && !type.isEmpty()) {
                boolean isFirst = true;
                for (String t : type) {
                    if (TextUtils.isEmpty(t)) continue;
                    if (!isFirst) sbInfo.append(" | ");
                    sbInfo.append(t);
                    isFirst = false;
                }
            }
            String size = item.getGame().getSizeA();
            if (!TextUtils.isEmpty(size) && !"0".equals(size)) {
                sbInfo.append(" " + size);
            }
            // Parsed as HTML, so markup inside tags or the score string is rendered rather than
            // shown as text.
            tvInfo.setText(Html.fromHtml(sbInfo.toString()));
        }

        tvContent.setText(item.getContent());
        // The width comes from the screen width minus 85dp rather than wrap or match-parent, so
        // every card has the same width regardless of its text.
        int width = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(85);
        LayoutParams lp = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DisplayUtils.dpToPx(8);
        lp.rightMargin = DisplayUtils.dpToPx(8);
        lp.topMargin = DisplayUtils.dpToPx(10);
        lp.bottomMargin = DisplayUtils.dpToPx(10);
        view.setLayoutParams(lp);

        // Each listener captures its own item, so a click opens the detail screen for that entry
        // only.
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AnliqiangDetailActivity.start(activity, item);
                    }
                });

        return view;
    }
}
