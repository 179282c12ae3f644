/*
 * Shows each rebate activity of a game as a list row with its title, its validity period and a
 * grant button whose colors, label and action follow the entry's apply type. The game passed to
 * the constructor is kept in a field, and its title, when present, prefixes the source label
 * handed to consultation and web pages. Tapping the button routes by apply type: a web page, a
 * direct reward request through requestRebate, an apply screen that needs login, or customer
 * consultation. Tapping anywhere else on the row opens a web page that shows its own button for
 * some types.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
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
import com.a3733.gamebox.databinding.ItemGameDetailRebatesItemBinding;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.etc.WebViewButtonActivity;
import com.a3733.gamebox.ui.fanli.MyFanliActivity;
import com.a3733.gamebox.util.QiYuServiceUtils;
import com.a3733.gamebox.util.RxViewUtils;

/**
 * 游戏福利 返利活动 适配器
 */
public class GameGiftRebatesItemAdapter extends HMBaseAdapter<BeanNews> {
    /**
     * Game the rows belong to; it may be null, so both click handlers fall back to the entry title
     * alone.
     */
    public BeanGame game;

    public GameGiftRebatesItemAdapter(Activity activity, BeanGame game) {
        super(activity);
        this.game = game;
        // The list has no footer row.
        setEnableFooter(false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ItemGameDetailRebatesItemBinding, BeanNews>(getBinding(parent, R.layout.item_game_detail_rebates_item)) {
            @Override
            public void onBindNew(int position, BeanNews data) {
                binding.title.setText(data.getTitle());

                // Time type 1 shows a fixed long-term label; any other value shows both timestamps
                // in dot date format joined by " - ".
                if (data.getTimeType() == 1) {
                    binding.tvTime.setText(R.string.long_term_effectiveness);
                } else {
                    String su = TimeUtils.formatTimestamp(data.getStartTime(), TimeUtils.dotDatePattern);
                    String eu = TimeUtils.formatTimestamp(data.getEndTime(), TimeUtils.dotDatePattern);
                    binding.tvTime.setText(su + " - " + eu);
                }

                // Apply type 1 swaps the text and gradient colors used by every other type,
                // including a missing apply type.
                if (data.getApplyType() != null && data.getApplyType().getType() == 1) {
                    binding.tvGrant.setTextColor(0xff1cce94);
                    binding.tvGrant.setGradientColor(0xffecfbf4);
                } else {
                    binding.tvGrant.setTextColor(0xffffffff);
                    binding.tvGrant.setGradientColor(0xff1cce94);
                }

                // The label is only set when a type string exists, so otherwise the button keeps
                // the text it already had from the layout or from an earlier bound row.
                if (data.getApplyType() != null && !isEmpty(data.getApplyType().getTypeStr())) {
                    binding.tvGrant.setText(data.getApplyType().getTypeStr());
                }

                // Listeners are set on each bind so the lambdas capture this row's entry, and
                // throttling drops rapid repeat taps.
                RxViewUtils.setThrottledClickListener(binding.tvGrant, v -> onGrantClick(data, v));
                RxViewUtils.setThrottledClickListener(binding.getRoot(), v -> onRootClick(data, v));
            }

            private void onGrantClick(BeanNews data, Object v) throws Exception {
                // Types 1, 2 and 4 have their own actions, and any other type opens consultation.
                switch (data.getApplyType().getType()) {
                    case 1:
                        WebViewActivity.startByGameActive(activity, data.getTitleurl(), true, data.getId());
                        break;
                    case 2:
                        requestRebate(data);
                        break;
                    case 4:
                        if (!UserMagic.getInstance().isLoggedIn()) {
                            LoginActivity.startForResult(activity);
                        } else {
                            // The last argument is false only when the recharge type is 10, and
                            // true for every other value.
                            RebateApplyActivity.Companion.start(activity, data.getId(), data.getGameId(), data.getRechargeType() == 10 ? false:true);
                        }
                        break;
                    default:
                        QiYuServiceUtils.openConsult(activity, data.getTitleurl(),
                                (game != null ? game.getTitle() + "_" : "") + data.getTitle());
                }
            }

            private void onRootClick(BeanNews data, Object v) throws Exception {
                // For game title "A" and entry title "B" the label is "A_B"; with no game it is
                // just "B".
                String source = (game != null ? game.getTitle() + "_" : "") + data.getTitle();
                boolean showButton = false;
                if (data.getApplyType() != null) {
                    // The web page shows its button only when an apply type exists and is neither
                    // 1 nor 2, the two types that already act directly from the row's own button.
                    if (data.getApplyType().getType() != 1 && data.getApplyType().getType() != 2) {
                        showButton = true;
                    }
                }
                WebViewButtonActivity.startByGameActive(activity, data.getTitleurl(), true, data.getId(), source, showButton, data,
                        (game != null ? game.getTitle() + "_" : "") + data.getTitle());
            }
        };
    }

    /**
     * Asks the server for the reward of this entry while a progress dialog blocks the screen; a
     * null entry sends nothing.
     */
    public final void requestRebate(BeanNews data) {
        if (data == null) {
            return;
        }
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().obtainRebateAward(activity, data.getId(), new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase body) {
                // The dialog is closed on both success and failure so it cannot stay on screen.
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, body.getMsg());
                // After a successful claim the user is taken to their rebate list.
                MyFanliActivity.start(activity);
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }
}
