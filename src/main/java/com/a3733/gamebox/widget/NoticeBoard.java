/*
 * Builds a vertical list of notice rows from BeanNotice items and wires a click action to each
 * row. Each init overload clears the layout, stores the activity the click handlers later use,
 * then adds one inflated view per item, with a 1px line after ordinary notices. Clicks on
 * ACTION_JOIN items open a group card through MixUtils with the item's action text, and other
 * notices show their title and content in a dialog. Only the first click in each second acts.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.MixUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNotice;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NoticeBoard extends LinearLayout {

    /**
     * Action code that marks a notice as a join-group entry rather than a plain message.
     */
    public static final int ACTION_JOIN = 1;
    public List<BeanNotice> notices;
    public Activity activity;

    public NoticeBoard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NoticeBoard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
    }

    public void init(Activity activity, BeanGame bean, List<BeanNotice> items) {
        this.activity = activity;
        this.notices = items;
        removeAllViews();
        // The board is already cleared at this point, so a null game or an empty list leaves it
        // empty. Example: items [join, plain, plain] give the group view, then notice, line,
        // notice, line.
        if (bean == null) return;
        if (items == null || items.isEmpty()) return;

        for (BeanNotice item : items) {
            View anotherView;
            // Join items get the counter row with no separator; other items add their notice row
            // here and fall through, so the shared addView appends the line after it.
            if (item.getActionCode() == ACTION_JOIN) {
                anotherView = createQqGroupView(bean, item);
            } else {
                anotherView = createNoticeView(item);
                addView(anotherView);
                anotherView = getHorzLine();
            }
            addView(anotherView);
        }
    }

    public void init(Activity activity, List<BeanNotice> items) {
        this.activity = activity;
        this.notices = items;
        removeAllViews();
        if (items == null || items.isEmpty()) return;

        // Unlike the overload that takes a game, every item here becomes a notice row plus a
        // separator, though each row's click still branches on its action code.
        for (BeanNotice item : items) {
            View noticeView = createNoticeView(item);
            addView(noticeView);

            View horzLine = getHorzLine();
            addView(horzLine);
        }
    }

    private View getHorzLine() {
        View hline = new View(getContext());
        hline.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        hline.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
        return hline;
    }

    public final View createNoticeView(final BeanNotice notice) {
        View view = View.inflate(getContext(), R.layout.layout_notice_board, null);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);

        // mutate gives this row its own drawable state, so tinting it with the notice's text
        // colour does not change other uses of the same icon resource.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_notice).mutate();
        drawable.setColorFilter(notice.getTextColor(), PorterDuff.Mode.SRC_ATOP);
        ivIcon.setImageDrawable(drawable);

        ShimmerFrameLayout shimmerLayout = view.findViewById(R.id.shimmerLayout);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(notice.getTitle());
        tvTitle.setTextColor(notice.getTextColor());
        tvTitle.setTextSize(notice.getTextSize());
        shimmerLayout.startShimmerAnimation();

        TextView tvSubTitle = view.findViewById(R.id.tvSubTitle);
        TextView btnJoin = view.findViewById(R.id.btnJoin);
        String subTitle = notice.getSubtitle();
        // A non-empty subtitle swaps the icon for the subtitle and the join button; an empty or
        // null subtitle hides both and shows the icon.
        if (!TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setVisibility(VISIBLE);
            btnJoin.setVisibility(VISIBLE);
            ivIcon.setVisibility(GONE);

            tvSubTitle.setText(subTitle);
        } else {
            tvSubTitle.setVisibility(GONE);
            btnJoin.setVisibility(GONE);
            ivIcon.setVisibility(VISIBLE);
        }

        // The whole row is the click target, and activity is read at click time, so the handler
        // uses the activity from the latest init call.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (notice.getActionCode() != ACTION_JOIN)
                    AlertDialogUtils.showTitledMessage(activity, notice.getTitle(), notice.getContent());
                else
                    MixUtils.openQqGroupCard(activity, notice.getActionText());
            }
        });

        return view;
    }

    public final View createQqGroupView(BeanGame bean, final BeanNotice notice) {
        View view = View.inflate(getContext(), R.layout.layout_notice_board_qq_group, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView btnAction = view.findViewById(R.id.btnAction);

        // State "2" shows the subscriber count ("N people have reserved this game"); any other
        // state shows the total download count ("N people have played this game"), with the number
        // coloured through Html.fromHtml.
        if ("2".equals(bean.getState())) {
            tvTitle.setText(Html.fromHtml("有<font color=#FB9A00>" + bean.getSubscribeNum() + "</font>人预约该游戏"));
        } else {
            tvTitle.setText(Html.fromHtml("有<font color=#FB9A00>" + bean.getTotaldown() + "</font>人玩过该游戏"));
        }

        // Only the action button is clickable here, with the same one-second throttle as notice
        // rows.
        RxView.clicks(btnAction).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                MixUtils.openQqGroupCard(activity, notice.getActionText());
            }
        });

        return view;
    }

}
