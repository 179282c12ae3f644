/*
 * Shows the invite-friends page for a logged-in user and lets them share a personal invite link.
 * onCreate sets the share title and text from string resources and binds the tap handlers, then
 * onPostCreate asks the server for the rules, the gold earned and the number of invited users. Any
 * non-empty share title, text, icon or URL in that response replaces the current value, so a share
 * made before the response arrives uses the starting values. The invite tap registers one RxBus
 * listener that claims a mission reward when a "share_success" event arrives and then removes
 * itself; onDestroy disposes it if it is still active.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanInviteCount;
import com.a3733.gamebox.magic.ChannelMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.util.MobUtils;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.util.share.ShareInfo;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 邀请好友
 */
public class InviteFriendsActivity extends BaseActivity {

    /**
     * Opens the login screen instead when no user is logged in, because the page shows that user's
     * invite data and the share link carries their user id.
     */
    public static void start(Activity activity) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }
        ActivityUtils.startActivity(activity, InviteFriendsActivity.class);
    }

    @BindView(R.id.tvRules)
    TextView tvRules;
    @BindView(R.id.btnInviteFriends)
    View btnInviteFriends;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.btnGoldRecord)
    Button btnGoldRecord;
    @BindView(R.id.btnGoldShop)
    Button btnGoldShop;
    @BindView(R.id.layoutTop)
    RelativeLayout layoutTop;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.tvUserNum)
    TextView tvUserNum;

    @BindView(R.id.itemIncome)
    View itemIncome;
    @BindView(R.id.itemCount)
    View itemCount;

    public String defaultRules = "邀请好友在本游戏中心充值平台币，好友每充值1RMB您可获得10金币！！！单个好友封顶奖励<font color=#FF9331>2000金币</font>，邀请人数不限！！！";

    /**
     * Listener waiting for the share result, or null when none is waiting; the null check on tap
     * keeps repeated taps from stacking listeners.
     */
    public Disposable shareSubscription;
    public String shareTitle = "";
    public String shareText = "";
    public String shareIcon = "http://img.example/d/file/game/2016-11-21/35d4b6185ea9a5ab08e0d9dd22d95f8a.jpg";
    /**
     * Base invite link; the invite tap appends the referrer query, starting with "?", to whatever
     * value this holds at that moment.
     */
    public String shareUrl = ApiUrl.Sdk.inviteRegisterUrl();

    @Override
    public boolean isSlidrEdgeEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and like bindClickEvents it works on bound views such as
        // layoutTop.
        adjustTopMargin();

        shareTitle = getString(R.string.come_and_play_games_with_me);
        shareText = getString(R.string.share_text);

        bindClickEvents();

        // Hides the gold-record button, so its handler below can't be reached; the same reward
        // list still opens from itemIncome.
        btnGoldRecord.setVisibility(View.GONE);
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onCreate has set the resource share texts, so non-empty server values win
        // over them instead of being overwritten.
        loadInviteCount();
    }

    /**
     * With an immersive status bar the header would sit under the bar, so its top margin is set to
     * the bar height, e.g. a 72 px bar gives topMargin 72; otherwise the layout margin stays as it
     * is.
     */
    public final void adjustTopMargin() {
        if (statusBarImmersive) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutTop.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            layoutTop.setLayoutParams(layoutParams);
        }
    }

    public final void bindClickEvents() {
        // Each handler uses throttleFirst(1000 ms): the first tap passes and further taps in the
        // next second are dropped, so one quick double tap can't open a screen or share dialog
        // twice.
        RxView.clicks(btnBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        });

        RxView.clicks(btnGoldRecord).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(selfActivity, InviteListActivity.class);
            }
        });

        RxView.clicks(btnGoldShop).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        });

        RxView.clicks(btnInviteFriends).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Login is checked again at tap time, since the link below needs the current user
                // id.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }

                // Report the share once it succeeds, then stop listening
                if (shareSubscription == null) {
                    // Only String events reach this listener and any other string is ignored;
                    // after the reward request for mission "2" the field is reset to null, so the
                    // next invite tap registers a new listener.
                    shareSubscription = RxBus.getDefault().toObservableOfType(String.class).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            if ("share_success".equals(s)) {
                                HttpApi.getInstance().takeMissionReward(selfActivity, "2");
                                RxBus.disposeSafely(shareSubscription);
                                shareSubscription = null;
                            }
                        }
                    });
                }

                String userId = UserMagic.getInstance().getUserId();
                String channel = ChannelMagic.getInstance().getChannel();
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setTitle(shareTitle);
                shareInfo.setText(shareText);
                shareInfo.setIcon(shareIcon);
                // With user id 123 and channel abc the link becomes shareUrl +
                // "?referrer_user_id=123&referrer_channel=abc"; the values are joined without
                // encoding.
                shareInfo.setUrl(shareUrl + "?referrer_user_id=" + userId + "&referrer_channel=" + channel);
                MobUtils.showShareDialog(selfActivity, shareInfo);
            }
        });

        // The income item opens the reward-details list and the count item below opens the list of
        // invited users.
        RxView.clicks(itemIncome).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(selfActivity, InviteListActivity.class);
            }
        });

        RxView.clicks(itemCount).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(selfActivity, InvitedUserActivity.class);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposes a listener still waiting because no success event came, so the bus stops
        // calling into this finished activity.
        if (shareSubscription != null) {
            RxBus.disposeSafely(shareSubscription);
        }
        super.onDestroy();
    }

    public final void loadInviteCount() {
        HttpApi.getInstance().loadInviteCount(selfActivity, new ResponseListener<JBeanInviteCount>() {
            @Override
            public void onOk(JBeanInviteCount jBeanInviteCount) {
                // A response without data leaves the rules, counts and share fields as they were.
                JBeanInviteCount.DataBean data = jBeanInviteCount.getData();
                if (data == null) {
                    return;
                }
                String rules = data.getRules();
                // Empty server rules fall back to a local text built from string resources, with
                // "2000" put into the gold-unit format and highlighted in color_FF9331.
                if (isEmptyText(rules)) {
                    String text1 = getString(R.string.invite_friends_1);
                    String text2 = String.format(getString(R.string.gold_coins_unit), "2000");
                    rules = ViewUtil.highlightText(selfActivity, text1, text2, R.color.color_FF9331).toString();
                }
                // The rules are read as HTML, so server text can carry markup such as font
                // colours.
                tvRules.setText(Html.fromHtml(rules));
                tvGoldNum.setText(String.valueOf(data.getGoldNum()));
                tvUserNum.setText(String.valueOf(data.getUserNum()));

                // Each share field changes only when the server value is non-empty; otherwise the
                // resource or field value stays.
                String title = data.getShareTitle();
                if (!isEmptyText(title)) {
                    shareTitle = title;
                }
                String text = data.getShareText();
                if (!isEmptyText(text)) {
                    shareText = text;
                }
                String icon = data.getShareIcon();
                if (!isEmptyText(icon)) {
                    shareIcon = icon;
                }
                String url = data.getShareUrl();
                if (!isEmptyText(url)) {
                    shareUrl = url;
                }
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }
}
