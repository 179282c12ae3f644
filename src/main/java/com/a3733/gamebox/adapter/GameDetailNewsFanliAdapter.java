/*
 * Shows a game's rebate activities as groups: each group row prints its title and fills a
 * container with one inflated sub-row per child news item. A sub-row shows a prizes text or an
 * ended label, a validity period, and a button styled and labelled from the item's apply type.
 * Button taps are throttled and dispatched by apply type to an online consult, a rebate award
 * request, a web page or a recharge rebate form. Row taps open a web page with extra button data.
 * The ended flag is fixed at construction and applies to every sub-row.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.ui.mine.RebateApplyActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.etc.WebViewButtonActivity;
import com.a3733.gamebox.ui.fanli.MyFanliActivity;
import com.a3733.gamebox.util.QiYuServiceUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameDetailNewsFanliAdapter extends HMBaseAdapter<BeanNews> {

    /**
     * Its title prefixes the consult label and web tag strings; when null the prefix is dropped
     * and only the news title is used.
     */
    public BeanGame game;
    /**
     * When true, every sub-row shows the ended label in place of its prizes text, whatever the
     * item carries.
     */
    public boolean ended;

    /**
     * Defaults ended to false, so prizes texts are shown.
     */
    public GameDetailNewsFanliAdapter(Activity context, BeanGame game) {
        this(context, game, false);
    }

    public GameDetailNewsFanliAdapter(Activity context, BeanGame game, boolean ended) {
        super(context);
        this.game = game;
        this.ended = ended;
    }

    /**
     * Posts a rebate-award request for the item id while a progress dialog shows. Both callbacks
     * dismiss the dialog, but only success toasts the server message and opens the user's rebate
     * list. A null item returns before any dialog appears.
     */
    public final void requestApply(BeanNews item) {
        if (item == null)
            return;
        ProgressDialogUtils.show(activity);//先加载转圈
        HttpApi.getInstance().obtainRebateAward(activity, item.getId(), new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {//请求错误
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(final JBeanBase response) {//请求成功
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, response.getMsg());//显示申请状态 如：已成功申请
                MyFanliActivity.start(activity);
            }
        });
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_detail_news_fanli));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutContainer)
        LinearLayout layoutContainer;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {

            BeanNews beanNews = getItem(position);

            tvTitle.setText(beanNews.getTitle());
            // Clearing first is needed because a recycled row still holds the sub-rows of the
            // group it showed before; without it children would pile up.
            layoutContainer.removeAllViews();

            // A null or empty child list leaves the container empty, so only the group title
            // shows.
            if (beanNews.getBeanNewsList() != null && beanNews.getBeanNewsList().size() > 0) {
                for (final BeanNews news : beanNews.getBeanNewsList()) {
                    View view = createItemView(activity, news);
                    layoutContainer.addView(view);
                }
            }
        }

        @SuppressLint("CheckResult")
        public final View createItemView(Context context, BeanNews news) {

            View view = View.inflate(context, R.layout.item_game_detail_news_fanli_item, null);
            View rlItem = view.findViewById(R.id.rlItem);
            View llContent = view.findViewById(R.id.llContent);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvInfo = view.findViewById(R.id.tvInfo);
            TextView tvTime = view.findViewById(R.id.tvTime);
            TextView tvGrant = view.findViewById(R.id.tvGrant);//一个按钮

            tvTitle.setText(news.getTitle());

            // The ended label takes priority; otherwise the prizes text is shown only when
            // non-empty, inserted into the available_placeholder string and parsed as HTML.
            if (ended) {
                tvInfo.setText(R.string.has_ended);//已结束
                tvInfo.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(news.getPrizesInfo())) {
                    tvInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText(Html.fromHtml(String.format(context.getString(R.string.available_placeholder), news.getPrizesInfo())));
                } else {
                    tvInfo.setVisibility(View.GONE);
                }
            }

            // Time type 1 shows a fixed long-term label; any other value formats the start and end
            // timestamps with the dot date pattern, joined by " - ".
            if (news.getTimeType() == 1) {//长期有效
                tvTime.setText(R.string.long_term_effectiveness);
            } else {
                tvTime.setText(TimeUtils.formatTimestamp(news.getStartTime(), TimeUtils.dotDatePattern) + " - " +
                        TimeUtils.formatTimestamp(news.getEndTime(), TimeUtils.dotDatePattern));
            }

            int bgResId;
            // Apply type 1 gets grey text on a grey shape; every other type, and a missing apply
            // type, gets green text on a green outline.
            if (news.getApplyType() != null && news.getApplyType().getType() == 1) {
                tvGrant.setTextColor(0xFF797979);
                bgResId = R.drawable.shape_gray_radius15;
            } else {
                tvGrant.setTextColor(activity.getResources().getColor(R.color.green_normal));
                bgResId = R.drawable.shape_green_radius15_stroke;
            }
            tvGrant.setBackgroundResource(bgResId);
            // The label is replaced only when a non-empty type string exists; otherwise the button
            // keeps the text from the layout.
            if (news.getApplyType() != null && !isTextEmpty(news.getApplyType().getTypeStr())) {
                tvGrant.setText(news.getApplyType().getTypeStr());
            }

            // Posted so the check runs after the title has been laid out; before layout
            // getLineCount reports zero. When the title wraps and the info line is visible, the
            // content block is fixed at 100dp tall.
            tvTitle.post(new Runnable() {
                @Override
                public void run() {
                    if (tvTitle.getLineCount() > 1 && tvInfo.getVisibility() == View.VISIBLE) {
                        ViewGroup.LayoutParams params = llContent.getLayoutParams();
                        params.height = DisplayUtils.dpToPx(100.0F);
                        llContent.requestLayout();
                    }
                }
            });

            // throttleFirst passes the first tap and drops others within 500 ms, so a quick double
            // tap cannot send two requests or open two screens.
            RxView.clicks(tvGrant).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // default shares case 3, so any type other than 1, 2 and 4 opens the
                            // online consult with the title URL and a label; a game titled "Foo"
                            // and news titled "Bar" give "Foo_Bar".
                            switch (news.getApplyType().getType()) {
                                default:
                                case 3://在线客服类型
                                    QiYuServiceUtils.openConsult(activity,
                                            news.getTitleurl(),
                                            (game != null ? game.getTitle() + "_" : "") + news.getTitle());
                                    break;
                                case 2:
                                    requestApply(news);
                                    break;
                                case 1://web类型
                                    WebViewActivity.startByGameActive(activity, news.getTitleurl(), true, news.getId());
                                    break;
                                case 4://充值类型
                                    // Recharge rebates need a logged-in user; otherwise the login
                                    // screen opens for a result and no form is shown.
                                    if (!UserMagic.getInstance().isLoggedIn()) {
                                        LoginActivity.startForResult(activity);
                                        return;
                                    }
                                    // isTai is true for every recharge type except 10.
                                    boolean isTai = (news.getRechargeType() != 10);
                                    RebateApplyActivity.Companion.start(activity, news.getId(), news.getGameId(), isTai);
                                    break;
                            }
                        }
                    });

            RxView.clicks(rlItem).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // The button display flag is true only for apply types other than 1
                            // and 2, and false when the apply type is missing.
                            String tag = (game != null ? game.getTitle() + "_" : "") + news.getTitle();
                            boolean showByRateType = news.getApplyType() != null &&
                                    news.getApplyType().getType() != 1 && news.getApplyType().getType() != 2;
                            WebViewButtonActivity.startByGameActive(activity,
                                    news.getTitleurl(), true, news.getId(), tag, showByRateType, news, tag);
                        }
                    });

            return view;
        }

    }

}
