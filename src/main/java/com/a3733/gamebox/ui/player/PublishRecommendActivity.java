/*
 * Lets the user write a recommendation text for one game and either publish it or save it as a
 * draft. The game comes in as an intent extra. A BeanGame posted on RxBus can later replace it,
 * and showGameInfo draws whichever game is current into the top card. On creation the views are
 * prepared, the click and text listeners are attached, and any recommendation already stored for
 * the game is loaded into the editor along with its id. The text length sets hasContent, which
 * controls both the publish dialog and the save-draft prompt. submitRecommend then sends the text
 * with a status of draftStatus or publishStatus.
 */
package com.a3733.gamebox.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PublishRecommendActivity extends BaseActivity {

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.layoutItem)
    FrameLayout layoutItem;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.layoutBtn)
    LinearLayout layoutBtn;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    /**
     * Keys for the intent extras that the start methods write and initData2 reads back.
     */
    public static String GAME = "game"; //游戏数据
    public static String HAS_DRAFT = "isHasDraft"; //是否有推荐语草稿箱
    public static String HAS_DRAFT_SEARCH = "isHasDraftSearch"; //是否有推荐语草稿箱
    /**
     * Status values passed to submitRecommend: publishing sends 1, and saving a draft sends
     * draftStatus, which has no initializer and so is 0.
     */
    public  static int publishStatus = 1; //发布状态
    public  static int draftStatus; //草稿状态
    public BeanGame mBeanGame;
    public boolean hasDraft;
    public boolean hasDraftSearch;
    /**
     * True once the editor holds at least 10 characters. Only the text watcher sets it, and it is
     * checked before either dialog is shown.
     */
    public boolean hasContent;
    /**
     * Subscription to BeanGame events on RxBus. It is null while no subscription is open, which
     * lets subscribeGameBus avoid subscribing twice.
     */
    public Disposable busSubscription;
    /**
     * Id of an existing recommendation found by loadRecommendInfo, sent with every submit. It
     * stays empty when none was found.
     */
    public String recommendId = "";

    /**
     * Only this launcher uses startActivityForResult (request code 1002), so only its caller
     * receives the RESULT_OK set after a successful submit.
     */
    public static void start(Activity activity, BeanGame beanGame) {
        Intent intent = new Intent(activity, PublishRecommendActivity.class);
        intent.putExtra(GAME, beanGame);
        activity.startActivityForResult(intent, 1002);
    }

    /**
     * Sets the draft flag, which makes the close icon open PublishSearchActivity instead of
     * finishing.
     */
    public static void start(Activity activity, BeanGame beanGame, boolean hasDraft) {
        Intent intent = new Intent(activity, PublishRecommendActivity.class);
        intent.putExtra(GAME, beanGame);
        intent.putExtra(HAS_DRAFT, hasDraft);
        activity.startActivity(intent);
    }

    /**
     * Works like the previous launcher but sets HAS_DRAFT_SEARCH instead of HAS_DRAFT.
     */
    public static void startDraft(Activity activity, BeanGame beanGame, boolean hasDraftSearch) {
        Intent intent = new Intent(activity, PublishRecommendActivity.class);
        intent.putExtra(GAME, beanGame);
        intent.putExtra(HAS_DRAFT_SEARCH, hasDraftSearch);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_player_publish_recommend;
    }

    @Override
    public void initData2() {
        // A missing extra gives false for each flag and null for the game. showGameInfo treats a
        // null game as nothing to show.
        Intent intent = getIntent();
        if (intent != null) {
            mBeanGame = (BeanGame) intent.getSerializableExtra(GAME);
            hasDraft = intent.getBooleanExtra(HAS_DRAFT, false);
            hasDraftSearch = intent.getBooleanExtra(HAS_DRAFT_SEARCH, false);
        }
    }

    /**
     * Waits for the next BeanGame on RxBus, makes it the current game and redraws the card, then
     * ends the subscription, so each subscribe handles one event. It is called from onResume, and
     * the null check stops a resumed screen from stacking a second subscription while one is still
     * open.
     */
    public final void subscribeGameBus() {

        if (busSubscription == null) {
            busSubscription = RxBus.getDefault().toObservableOfType(BeanGame.class)
                    .subscribe(new Consumer<BeanGame>() {
                        @Override
                        public void accept(BeanGame beanGame) throws Exception {
                            if (beanGame != null) {
                                mBeanGame = beanGame;
                                showGameInfo();
                            }
                            // Disposing and nulling here lets the next onResume subscribe again.
                            // This also runs when the event was null.
                            RxBus.disposeSafely(busSubscription);
                            busSubscription = null;
                        }
                    });
        }
    }

    public final void showGameInfo() {
        if (mBeanGame == null) return;
        GameInfoShowUtils.fillGameInfo(
                selfActivity,
                mBeanGame,
                ivGameIcon,
                tvTitle, //标题
                null,
                tvBriefContent, //描述文字
                layoutTag, //标签
                tvOtherInfo, //其它游戏信息
                tvDiscount, //折扣
                ivTuijian,
                null);

        downloadButton.init(selfActivity, mBeanGame);
        // The card's own button row is hidden on this screen, while downloadButton is still
        // initialised with the game.
        layoutBtn.setVisibility(View.GONE);

        // Only the first click in each 500 ms window counts, so a double tap cannot open the
        // detail screen twice.
        RxView.clicks(layoutItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        IMUtils.hideSoftInputFromView(getKeyboardActivity(), etContent);
                        GameDetailActivity.start(getDetailActivity(), mBeanGame, ivGameIcon, null,null, null);
                    }
                });
    }

    public final void initView() {
        ActivityUtils.setStatusBarDarkMode(selfActivity,true);
        layoutItem.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);
        showGameInfo();
    }

    /**
     * Each button acts only on the first click in any one-second window, so a fast double tap
     * cannot open two dialogs or start two submits.
     */
    public final void initListener() {
        RxView.clicks(tvCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleCancel();
                    }
                });

        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        IMUtils.hideSoftInputFromView(getCloseActivity(), etContent);
                        // When the draft flag is set, the search screen opens and this screen
                        // stays open. Otherwise the screen just finishes.
                        if (isHasDraft()) {
                            PublishSearchActivity.start(getSearchActivity(), isHasDraft());
                        } else {
                            finish();
                        }
                    }
                });

        RxView.clicks(tvPublish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handlePublish();
                    }
                });

        etContent.addTextChangedListener(createTextWatcher());
    }

    public final TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the characters in the whole text, not in the change. For example, 9
                // characters leave publish grey and hasContent false, and the tenth turns it white
                // on the submit background. setText in loadRecommendInfo also passes through here,
                // so loaded text updates hasContent too.
                if (s.length() < 10) {
                    hasContent = false;
                    tvPublish.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);
                    tvPublish.setTextColor(Color.GRAY);

                } else {
                    hasContent = true;
                    tvPublish.setBackgroundResource(R.drawable.shape_game_detail_submit);
                    tvPublish.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    private void handleCancel() {
        exitWithDraftPrompt();
    }

    /**
     * Short text (hasContent false) closes the screen at once. Otherwise a dialog asks whether to
     * save a draft: Yes submits with draftStatus and finishes without waiting for the response,
     * and No finishes without saving.
     */
    public final void exitWithDraftPrompt() {
        IMUtils.hideSoftInputFromView(getKeyboardActivity(), etContent);
        if (hasContent) {
            CommonDialog dialog = new CommonDialog(getKeyboardActivity(), true);
            dialog.setMsg(getString(R.string.save_to_draft));
            dialog.setPositiveBtn(getString(R.string.yse), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    submitRecommend(getDraftMode());
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setCancelBtn(getString(R.string.no), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    private void handlePublish() {
        confirmPublish();
    }

    /**
     * Does nothing while the text is shorter than 10 characters. The publish request runs only
     * after the dialog is confirmed, and the screen closes only when the server answers OK.
     */
    public final void confirmPublish() {
        IMUtils.hideSoftInputFromView(getKeyboardActivity(), etContent);
        if (!hasContent) return;

        CommonDialog dialog = new CommonDialog(getKeyboardActivity(), true);
        dialog.setMsg(getString(R.string.confirm_publishing));
        dialog.setPositiveBtn(getString(R.string.confirm_2), new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                submitRecommend(getPublishMode());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    /**
     * Sends the game id (empty if there is no game), the status, recommendId and the text. The
     * 10-character minimum from the text watcher is checked again here; if it fails, a toast is
     * shown and nothing is sent. On success the server message is shown, RESULT_OK is set for a
     * caller that used 1002, and the screen finishes. On failure only the error message is shown.
     */
    public final void submitRecommend(int status) {
        String gameId = mBeanGame != null ? mBeanGame.getId() : "";
        String content = getTextValue(etContent);
        if (isEmptyText(content) || content.length() < 10) {
            ToastUtils.show(selfActivity, getString(R.string.the_recommended_number_1));
            return;
        }

        HttpApi.getInstance().addGameRecommend(selfActivity, gameId, status,recommendId, content, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ToastUtils.show(getSubmitErrorActivity(), msg);
            }

            @Override
            public void onOk(JBeanBase jBeanBase) {
                ToastUtils.show(getSubmitOkActivity(), jBeanBase.getMsg());
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    static int getDraftMode() {
        return draftStatus;
    }

    static int getPublishMode() {
        return publishStatus;
    }

    public final void loadRecommendInfo() {
        String gameId = mBeanGame != null ? mBeanGame.getId() : "";
        String refId = "";
        // refId is always empty here. A response without info leaves the editor and recommendId
        // untouched; otherwise the numeric id becomes a string and the stored text goes into the
        // editor.
        HttpApi.getInstance().getRecommendInfo(selfActivity, gameId, refId, new ResponseListener<JBeanPlayerRecommendInfo>() {
            @Override
            public void onOk(JBeanPlayerRecommendInfo o) {
                if (o.getData().getInfo() == null) return;
                recommendId = o.getData().getInfo().getId()+"";
                etContent.setText(o.getData().getInfo().getContent());
            }

            @Override
            public void onNg(int code, String msg) {
                ToastUtils.show(getLoadErrorActivity(), msg);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners are attached before loadRecommendInfo runs, so the text watcher already sees
        // the loaded text and sets hasContent from it.
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        loadRecommendInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeGameBus();
    }

    @Override
    public void onDestroy() {
        // Releases a subscription that is still waiting for a game, so its callback no longer
        // fires into this closing screen.
        RxBus.disposeSafely(busSubscription);
        IMUtils.hideSoftInputFromView(selfActivity, etContent);
        super.onDestroy();
    }

    boolean isHasDraft() {
        return hasDraft;
    }

    /**
     * Each of these accessors returns selfActivity, and each call site uses its own accessor.
     */
    BasicActivity getKeyboardActivity() {
        return selfActivity;
    }

    BasicActivity getDetailActivity() {
        return selfActivity;
    }

    BasicActivity getCloseActivity() {
        return selfActivity;
    }

    BasicActivity getSearchActivity() {
        return selfActivity;
    }

    BasicActivity getSubmitOkActivity() {
        return selfActivity;
    }

    BasicActivity getSubmitErrorActivity() {
        return selfActivity;
    }

    BasicActivity getLoadErrorActivity() {
        return selfActivity;
    }
}
