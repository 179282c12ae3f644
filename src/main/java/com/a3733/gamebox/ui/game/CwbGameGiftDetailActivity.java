/*
 * Shows the details of one gift card. The start helpers put a gift id, an optional item id and an
 * optional second card into the intent, and initData2 reads them back. onPostCreate then calls
 * loadDetail, which asks HttpApi.readCard for the card. On success showGift fills the title, code
 * row, body, instructions, notes, time range and remaining share, shows the game row and a link to
 * the second card, and sets up GiftCodeButton so that a code obtained later is written into the
 * card field the share menu reads. A failed load shows a retry that reruns loadDetail, and a
 * RESULT_OK result for request 1001 reloads as well.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.cwbgamebox.utils.PackageUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.download.DownloadActionProvider;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.MobUtils;
import com.a3733.gamebox.util.share.ShareInfo;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CwbGameGiftDetailActivity extends BaseActivity {

    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.tvGiftTitle)
    TextView tvGiftTitle;
    @BindView(R.id.tvCardpass)
    TextView tvCardpass;
    @BindView(R.id.llCardPass)
    LinearLayout llCardPass;
    @BindView(R.id.btnGiftCode)
    GiftCodeButton btnGiftCode;
    @BindView(R.id.tvGiftContent)
    TextView tvGiftContent;
    @BindView(R.id.tvTimeLimit)
    TextView tvTimeLimit;
    @BindView(R.id.tvInstructions)
    TextView tvInstructions;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.llNotes)
    View llNotes;
    @BindView(R.id.tvNotes)
    TextView tvNotes;
    @BindView(R.id.tv_gift_title_end_time)
    TextView tv_gift_title_end_time;
    @BindView(R.id.tvGiftTitleRemain)
    TextView tvGiftTitleRemain;

    @BindView(R.id.layoutGame)
    LinearLayout layoutGame;

    @BindView(R.id.llOtherCard)
    LinearLayout llOtherCard;
    @BindView(R.id.tvOtherCardRemainCount)
    TextView tvOtherCardRemainCount;
    @BindView(R.id.otherCardContent)
    TextView otherCardContent;
    @BindView(R.id.tvOtherCardName)
    TextView tvOtherCardName;

    /**
     * Request key for readCard; onCreate closes the screen when it is empty.
     */
    private String giftId;
    /**
     * Optional item id sent with readCard and handed to btnGiftCode.setTipXiaoHaoId; stays null
     * when no "item" extra was given.
     */
    private String itemId = null;
    /**
     * Card on display: set from each readCard response, and replaced by the card GiftCodeButton
     * returns once a code is obtained, so sharing reads the newest copy.
     */
    private BeanCard card;
    private BeanGame game;

    /**
     * Card passed in through the "card" extra; when present, showGift shows it as a second card
     * with its title, remaining share and body.
     */
    private BeanCard otherCard;

    /**
     * Returns without starting anything when id is null or empty; the id goes under the "id" extra
     * that initData2 reads into giftId.
     */
    public static void start(Context context, String id) {
        if (TextUtils.isEmpty(id)) return;

        Intent intent = new Intent(context, CwbGameGiftDetailActivity.class);
        intent.putExtra("id", id);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Same as the one-argument form, plus itemId under "item"; a null itemId stays null and is
     * passed unchanged to readCard.
     */
    public static void start(Context context, String id, String itemId) {
        if (TextUtils.isEmpty(id)) return;

        Intent intent = new Intent(context, CwbGameGiftDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("item", itemId);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Also carries card under "card", which initData2 reads back with getSerializableExtra; a
     * non-null card makes showGift fill the second-card panel.
     */
    public static void start(Context context, String id, String itemId, BeanCard card) {
        if (TextUtils.isEmpty(id)) return;

        Intent intent = new Intent(context, CwbGameGiftDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("item", itemId);
        intent.putExtra("card", card);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cwb_gamegift_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // giftId is only assigned in initData2, so that must have run before this check; an empty
        // id ends the screen with a toast instead of sending a request.
        if (TextUtils.isEmpty(giftId)) {
            ToastUtils.show(selfActivity, "no gift id");
            finish();
            return;
        }

        // Details stay hidden until showGift makes them visible; a failed load leaves them hidden
        // behind the retry view, whose retry reruns loadDetail.
        content.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(this::loadDetail);
    }

    @Override
    public void initData2() {
        giftId = getIntent().getStringExtra("id");
        itemId = getIntent().getStringExtra("item");
        otherCard = (BeanCard) getIntent().getSerializableExtra("card");
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.benefit_details));
        // The right-hand title reads "更多" ("More") in opaque white and opens onMoreClick.
        toolbar.setTextRightTitle("更多");
        toolbar.tv_right_title.setTextColor(0xffffffff);
        toolbar.tv_right_title.setOnClickListener(this::onMoreClick);
        setToolbarLineViewVisibility(View.GONE);

        // When the layout has a status bar view, it becomes transparent and is sized to the system
        // status bar height.
        View viewStatusBar = findViewById(R.id.viewStatusBar);
        if (viewStatusBar != null) {
            viewStatusBar.setBackgroundResource(R.color.transparent);
            int h = DisplayUtils.getStatusBarHeight(getResources());
            ViewGroup.LayoutParams lp = viewStatusBar.getLayoutParams();
            if (lp != null) {
                lp.height = h;
            }
        }

        // White back icon and title text are used because the toolbar background is made
        // transparent.
        if (toolbar != null) {
            toolbar.setBackgroundResource(R.color.transparent);
            toolbar.setTitleNavigationIcon(R.mipmap.ic_detail_toolbar_back_white);
            toolbar.tv_title.setTextColor(Color.WHITE);
            toolbar.tv_left_title.setTextColor(Color.WHITE);
        }
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
    }

    @SensorsDataInstrumented
    private void onMoreClick(View view) {
        // Dispatches action code 10 with the text "礼包" ("gift pack") through ActionUtils, which
        // decides what the code opens.
        BeanAction beanAction = new BeanAction();
        beanAction.setActionCode(10);
        beanAction.setText1("礼包");
        ActionUtils.dispatchAction(this, beanAction);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load starts here, after onCreate has finished and the retry listener is in
        // place.
        loadDetail();
    }

    private void loadDetail() {
        // Shows the loading state. onOk clears it and hands the response data to showGift, while
        // onNg shows the server message with a retry.
        emptyLayout.startLoading(true);
        HttpApi.getInstance().readCard(giftId, itemId, selfActivity, new ResponseListener<JBeanCardDetail>() {
            @Override
            public void onOk(JBeanCardDetail bean) {
                emptyLayout.onOk();
                card = bean.getData();
                showGift(card);
            }

            @Override
            public void onNg(int error, String message) {
                // emptyLayout is null once unbind has cleared the bindings, so a late failure
                // callback then does nothing.
                if (emptyLayout != null)
                    emptyLayout.onNg(true, message);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only for a successful result with request code 1001, so the card is
        // fetched again after that screen returns.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1001) {
            loadDetail();
        }
    }

    private void showGiftCodeDialog() {
        if (card == null) return;

        // The tip is the instructions label, a colon and the card text, but only when that text is
        // non-empty; otherwise the dialog gets a null tip.
        Spanned cardText = card.getCardtext();
        String tip = null;
        if (!TextUtils.isEmpty(cardText)) {
            tip = getString(R.string.instructions) + ":" + cardText;
        }

        GiftCodeClipDialog dialog = new GiftCodeClipDialog(selfActivity);
        dialog.setTip(tip);
        dialog.setCode(card.getCardpass());
        dialog.show();
    }

    private void showGift(BeanCard bean) {
        // A null response leaves the screen as it was, with the content still hidden on the first
        // load.
        if (bean == null) return;
        // Read before card changes and null when there is no game; used at the end to check
        // whether the game is installed.
        String packageName = bean.getGame() != null ? bean.getGame().getPackageName() : null;

        card = bean;
        content.setVisibility(View.VISIBLE);

        game = bean.getGame();
        if (game != null) {
            layoutGame.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(selfActivity, game.getTitlepic(), ivGameIcon);
        } else {
            layoutGame.setVisibility(View.GONE);
        }

        // When the button later obtains a code, a card with a non-empty pass replaces card, fills
        // and shows the pass row and sets the button to status 2; an empty pass changes nothing.
        btnGiftCode.init(selfActivity, new GiftCodeButton.OnGottenCodeListener() {
            @Override
            public void onGotten(BeanCard cardInfo) {
                if (!isEmptyText(cardInfo.getCardpass())) {
                    card = cardInfo;
                    tvCardpass.setText(cardInfo.getCardpass());
                    llCardPass.setVisibility(View.VISIBLE);
                    showCodeReceived();
                }
            }
        });

        // 刷新界面信息
        if ("23".equals(bean.getClassid())) {
            // Class id "23" shows the bare title in colour #bf9664 through Html.fromHtml; any
            // other class wraps the title in 《 》 as plain text.
            tvGiftTitle.setText(Html.fromHtml("<font color=#bf9664>" + bean.getTitle() + "</font>"));
        } else {
            tvGiftTitle.setText(String.format("《%s》", bean.getTitle()));
        }

        btnGiftCode.setTipXiaoHaoId(itemId);
        String code = bean.getCardpass();
        // refresh reports whether the card already holds a code. If so, the pass row shows it and
        // the button goes to status 2; otherwise the row is hidden and only the button shows.
        if (btnGiftCode.refresh(bean)) {
            showCodeReceived();
            llCardPass.setVisibility(View.VISIBLE);
            tvCardpass.setText(code);
        } else {
            llCardPass.setVisibility(View.GONE);
            btnGiftCode.setVisibility(View.VISIBLE);
        }

        tvGiftContent.setText(bean.getCardbody());
        tvInstructions.setText(bean.getCardtext());
        // The notes row is hidden when the notes are empty, but the text is set either way.
        llNotes.setVisibility(isEmptyText(bean.getNotes()) ? View.GONE : View.VISIBLE);
        tvNotes.setText(bean.getNotes());

        // Start and end are epoch seconds; multiplying by the long 1000L gives milliseconds in
        // long arithmetic, so 60 seconds becomes Date(60000). The text is two lines, start label
        // and time, then end label and time, to the minute in the default time zone.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = String.format("%s%s\n%s%s",
                getString(R.string.start_time), simpleDateFormat.format(new Date(bean.getStarttime() * 1000L)),
                getString(R.string.end_time), simpleDateFormat.format(new Date(bean.getEndtime() * 1000L)));
        tvTimeLimit.setText(time);
        tv_gift_title_end_time.setText(String.format(getString(R.string.date_end_time), simpleDateFormat.format(new Date(bean.getEndtime() * 1000L))));
        // The percent sign is appended after String.format rather than put in the pattern, where a
        // lone % would be read as a format specifier.
        tvGiftTitleRemain.setText(String.format(getString(R.string.surplus_placeholder), bean.getRemain()) + "%");

        // A card passed at start adds a panel linking to it; its remaining share is followed by
        // "%" like the main one.
        if (this.otherCard != null) {
            llOtherCard.setVisibility(View.VISIBLE);
            tvOtherCardName.setText(otherCard.getTitle());
            tvOtherCardRemainCount.setText(otherCard.getRemain() + "%");
            otherCardContent.setText(otherCard.getCardbody());
            // throttleFirst keeps the first click and drops others within 500 ms. The click opens
            // this screen for the other card's id with no item id and no card, so that screen has
            // no second panel.
            RxView.clicks(llOtherCard).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    start(CwbGameGiftDetailActivity.this, otherCard.getId(), null);
                }
            });
        }

        // Runs after refresh and overrides the status set above. A game whose card class id is not
        // "27", whose package is not installed and which reports normal puts the button in status
        // 1.
        if (!bean.getClassid().equals("27") && game != null && !PackageUtils.INSTANCE.isPackageInstalled(selfActivity, packageName) && game.isNormal()) {
            btnGiftCode.setStatus(1);
        }
    }

    /**
     * Status 2 with the button visible; used both for a code already on the card and for one
     * obtained later.
     */
    private void showCodeReceived() {
        btnGiftCode.setStatus(2);
        btnGiftCode.setVisibility(View.VISIBLE);
    }

    /**
     * Registered when the menu is built and on each resume, and unregistered on each pause; it is
     * null until the menu exists, which the resume and pause checks allow for.
     */
    private DownloadActionProvider downloadProvider;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_game_gift_detail, menu);
        MenuItem menuItem = menu.findItem(R.id.action_download);
        downloadProvider = (DownloadActionProvider) MenuItemCompat.getActionProvider(menuItem);
        downloadProvider.register(selfActivity);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (downloadProvider != null) {
            downloadProvider.register(selfActivity);
        }
    }

    @Override
    public void onPause() {
        if (downloadProvider != null) {
            downloadProvider.unregister();
        }
        super.onPause();
    }

    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A click too soon after the last one is consumed without action, though it is still
        // tracked.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        if (item.getItemId() == R.id.action_share) {
            // Without a loaded card the share item does nothing but is still consumed. The title
            // falls back to the card title when the share title is empty, and the icon is null
            // when there is no game.
            if (card != null) {
                ShareInfo shareInfo = new ShareInfo();
                BeanGame beanGame = card.getGame();
                shareInfo.setIcon(beanGame != null ? beanGame.getTitlepic() : null);

                String sTitle = card.getShareTitle();
                shareInfo.setTitle(isEmptyText(sTitle)? card.getTitle() : sTitle);
                shareInfo.setText(String.valueOf(card.getCardbody()));
                shareInfo.setUrl(card.getShareUrl());
                MobUtils.showShareDialog(selfActivity, shareInfo);
            }
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        boolean isConsumed = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return isConsumed;
    }

    @SensorsDataInstrumented
    @OnClick({R.id.layoutGame})
    public void onClick(View view) {
        // Rapid repeat clicks are tracked and ignored.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.layoutGame:
                // Opens the game's detail screen with the loaded game, passing along the icon
                // view.
                GameDetailActivity.start(selfActivity, game, ivGameIcon);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
