/*
 * Shows one gift card fetched by id, optionally with a xiaoHaoId, with a game header, code button,
 * list of extra codes, instructions, notes and validity period. The start overloads put the id, an
 * optional xiaoHaoId under "item" and an optional game into the intent, and onCreate finishes at
 * once when the id is empty. loadGiftDetail runs in onPostCreate, on retry, after the button
 * reports a gotten code, and on result 1001 with RESULT_OK. Its success path passes the reply to
 * showCard, which keeps the previous card's game on the new card and stores it in the shared card
 * field. The share menu, copy dialog and dynamic page name all read that field.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.cwbgamebox.adapter.CardPassAdapter;
import com.a3733.cwbgamebox.utils.CommonUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.download.DownloadActionProvider;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.MobUtils;
import com.a3733.gamebox.util.share.ShareInfo;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

public class GameGiftDetailActivity extends BaseActivity {

    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.content)
    View content;

    @BindView(R.id.layoutGame)
    LinearLayout layoutGame;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameTitle)
    TextView tvGameTitle;

    @BindView(R.id.tvGiftTitle)
    TextView tvGiftTitle;
    @BindView(R.id.tvGiftContent)
    TextView tvGiftContent;
    @BindView(R.id.btnGiftCode)
    GiftCodeButton btnGiftCode;
    @BindView(R.id.rvCardPass)
    RecyclerView rvCardPass;

    @BindView(R.id.tvInstructions)
    TextView tvInstructions;

    @BindView(R.id.tvNotes)
    TextView tvNotes;
    @BindView(R.id.tvTimeLimit)
    TextView tvTimeLimit;

    private String giftId;
    /**
     * Null unless a caller passes one; sent with every readCard request and handed to the code
     * button.
     */
    private String xiaoHaoId = null;
    private BeanGame game;
    /**
     * Latest card shown; null until a load succeeds, and reset to null when a reply carries no
     * data.
     */
    private BeanCard card;
    private DownloadActionProvider downloadProvider;
    private CardPassAdapter cardPassAdapter;

    public static void start(Context context, String giftId) {
        if (TextUtils.isEmpty(giftId)) {
            return;
        }

        Intent intent = new Intent(context, GameGiftDetailActivity.class);
        intent.putExtra("id", giftId);
        ActivityUtils.startActivity(context, intent);
    }

    public static void start(Context context, String giftId, String xiaoHaoId) {
        if (TextUtils.isEmpty(giftId)) {
            return;
        }

        Intent intent = new Intent(context, GameGiftDetailActivity.class);
        intent.putExtra("id", giftId);
        intent.putExtra("item", xiaoHaoId);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * The game passed here is read in initData2, but showCard overwrites the field with the card's
     * own game.
     */
    public static void start(Context context, String giftId, String xiaoHaoId, BeanGame game) {
        if (TextUtils.isEmpty(giftId)) {
            return;
        }

        Intent intent = new Intent(context, GameGiftDetailActivity.class);
        intent.putExtra("id", giftId);
        intent.putExtra("item", xiaoHaoId);
        intent.putExtra("game", game);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gamegift_detail;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        giftId = intent.getStringExtra("id");
        xiaoHaoId = intent.getStringExtra("item");
        game = (BeanGame) intent.getSerializableExtra("game");
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        setTitleText(getString(R.string.benefit_details));
        setupStatusBar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored; only request code 1001 reloads the card.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1001) {
            loadGiftDetail();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (TextUtils.isEmpty(giftId)) {
            ToastUtils.show(selfActivity, "no gift id");
            finish();
            return;
        }

        // Hidden until showCard makes it visible on the first load that returns data.
        content.setVisibility(View.GONE);

        btnGiftCode.init(selfActivity, new GiftCodeButton.OnGottenCodeListener() {
            @Override
            public void onGotten(BeanCard card) {
                // Cards without a code text are ignored and trigger no reload.
                if (card == null || isEmptyText(card.getCardpass())) {
                    return;
                }
                // Carries the previous card's game over so the header stays filled once the reload
                // runs.
                if (GameGiftDetailActivity.this.card != null) {
                    card.setGame(GameGiftDetailActivity.this.card.getGame());
                }
                GameGiftDetailActivity.this.card = card;
                loadGiftDetail();
            }
        });

        // Retry re-sends the same request with the same giftId and xiaoHaoId.
        emptyLayout.setOnRetryListener(this::loadGiftDetail);

        cardPassAdapter = new CardPassAdapter(this, this::onCardPassClick);
        cardPassAdapter.setEnableFooter(false);
        rvCardPass.setLayoutManager(new LinearLayoutManager(this));
        rvCardPass.setNestedScrollingEnabled(false);
        rvCardPass.setAdapter(cardPassAdapter);
    }

    /**
     * Returns null to satisfy the Kotlin Unit return type; copyCard builds its dialog from the
     * card field, not from the tapped code.
     */
    private Unit onCardPassClick(String cardPass) {
        copyCard(cardPass);
        return null;
    }

    @Override
    public String getPageDynamicName() {
        return "benefitsPackage_pageView";
    }

    @Override
    public boolean isDynamicNameEnabled() {
        return false;
    }

    @Override
    public void updateDynamicActName() {
        // Only cards with class id "28" go on to the base update; all others return early.
        if (card == null || !"28".equals(card.getClassid())) {
            return;
        }

        super.updateDynamicActName();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_game_gift_detail, menu);
        MenuItem menuItem = menu.findItem(R.id.action_download);
        // Registered here and again in each onResume, unregistered in each onPause; the null
        // checks there cover calls before the menu exists.
        downloadProvider = (DownloadActionProvider) MenuItemCompat.getActionProvider(menuItem);
        downloadProvider.register(selfActivity);
        return super.onCreateOptionsMenu(menu);
    }

    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A too-fast repeat tap is consumed with no action but is still tracked.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        int id = item.getItemId();
        if (id == R.id.action_share) {
            // Sharing does nothing until a card is loaded; the title falls back to the card title
            // when the share title is empty.
            if (card != null) {
                ShareInfo shareInfo = new ShareInfo();
                BeanGame game = card.getGame();
                shareInfo.setIcon(game != null ? game.getTitlepic() : null);
                String cardShareTitle = card.getShareTitle();
                shareInfo.setTitle(isEmptyText(cardShareTitle) ? card.getTitle() : cardShareTitle);
                shareInfo.setText(String.valueOf(card.getCardbody()));
                shareInfo.setUrl(card.getShareUrl());
                MobUtils.showShareDialog(selfActivity, shareInfo);
            }

            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        } else {
            boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return onOptionsItemSelected;
        }
    }

    @Override
    public void onPause() {
        if (downloadProvider != null) {
            downloadProvider.unregister();
        }
        super.onPause();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading starts here, after onCreate has bound the views, set up the button and prepared
        // the adapter.
        loadGiftDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (downloadProvider != null) {
            downloadProvider.register(selfActivity);
        }
    }

    private void loadGiftDetail() {
        emptyLayout.startLoading(true);
        HttpApi.getInstance().readCard(giftId, xiaoHaoId, selfActivity,
                new ResponseListener<JBeanCardDetail>() {
                    @Override
                    public void onOk(JBeanCardDetail bean) {
                        emptyLayout.onOk();
                        BeanCard data = bean.getData();
                        // showCard has to run before card is replaced, because it reads the
                        // previous card to carry its game over.
                        showCard(data);
                        // With null data showCard returns early and this line sets card to null,
                        // leaving the content hidden on a first load.
                        card = data;
                        updateDynamicActName();
                    }

                    @Override
                    public void onNg(int errorCode, String msg) {
                        if (emptyLayout != null) {
                            emptyLayout.onNg(true, msg);
                        }
                    }
                });
    }

    private void copyCard(String cardPass) {
        CommonUtils.INSTANCE.showGiftCodeCopyDialog(selfActivity, card);
    }


    private void showCard(BeanCard card) {
        if (card == null) {
            return;
        }
        BeanCard oldCard = this.card;
        if (oldCard != null) {
            card.setGame(oldCard.getGame());
        }
        this.card = card;
        content.setVisibility(View.VISIBLE);

        // layoutGame is visible only when a game exists, so its click handler always gets a
        // non-null game.
        game = card.getGame();
        if (game != null) {
            layoutGame.setVisibility(View.VISIBLE);
            GlideUtils.loadIcon(selfActivity, game.getTitlepic(), ivGameIcon);
            tvGameTitle.setText(game.getTitle());
        } else {
            layoutGame.setVisibility(View.GONE);
        }

        // Class id "23" shows the title in colored HTML; others get plain brackets, e.g. title "X"
        // gives "《X》".
        if ("23".equals(card.getClassid())) {
            tvGiftTitle.setText(Html.fromHtml("<font color=#bf9664>《" + card.getTitle() + "》</font>"));
        } else {
            tvGiftTitle.setText(String.format("《%s》", card.getTitle()));
        }
        btnGiftCode.setTipXiaoHaoId(xiaoHaoId);

        // 多礼包码
        List<String> cardPassList = card.getCardPassList();
        // Null or empty hides the extra-code list; otherwise its items are replaced, so reloads
        // don't duplicate them.
        if (CollectionUtils.isNullOrEmpty(cardPassList)) {
            rvCardPass.setVisibility(View.GONE);
        } else {
            cardPassAdapter.addItems(cardPassList, true);
            rvCardPass.setVisibility(View.VISIBLE);
        }

        // 礼包码
        if (btnGiftCode.refresh(card)) {
            markReceived();
        } else {
            btnGiftCode.setVisibility(View.VISIBLE);
        }

        tvGiftContent.setText(card.getCardbody());
        tvInstructions.setText(card.getCardtext());
        tvNotes.setText(card.getNotes());
        // Formats in the device's default time zone; the result has the start label and time, a
        // line break, then the end label and time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
        // Times are seconds and are multiplied to milliseconds; the L suffix makes the product
        // long, so large second counts can't overflow int.
        String startTime = format.format(new Date(card.getStarttime() * 1000L));
        String endTime = format.format(new Date(card.getEndtime() * 1000L));
        String date = String.format("%s%s\n%s%s", getString(R.string.start_time), startTime, getString(R.string.end_time), endTime);
        tvTimeLimit.setText(date);
    }

    private void markReceived() {
        btnGiftCode.setText(R.string.received);
        btnGiftCode.setTextColor(getResources().getColor(R.color.white));
        btnGiftCode.setBackgroundResource(R.drawable.shape_gray_radius24);
        btnGiftCode.setEnabled(false);
        btnGiftCode.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.layoutGame})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A too-fast repeat tap opens nothing but is still tracked.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.layoutGame) {
            GameDetailActivity.start(selfActivity, game, ivGameIcon);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
