/*
 * Shows a game's comments in a bottom sheet that opens at full screen height, with paged loading,
 * a login-gated comment entry and drag-to-dismiss. Only the constructor taking a BeanGame builds
 * the content: it stores the context and game, then initView inflates the layout, wires the
 * recycler view's refresh and load-more to loadComments and loads page 1. The page field is shared
 * by those callbacks and by each successful response, which advances it. The context must be an
 * Activity, since it is cast for the request, the adapter, the login screen and the keyboard
 * listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.util.RecyclerViewUtil;
import com.a3733.gamebox.util.SoftKeyBoardListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VideoBottomSheetDialog extends BottomSheetDialog {

    public HMRecyclerView recyclerView;
    public HMEmptyLayout emptyLayout;
    /**
     * Latest offset from onSlide; it is read when the sheet starts settling to decide whether to
     * dismiss.
     */
    public float slideOffset = 0;
    public BeanGame game;
    public CommentDialogAdapter commentAdapter;
    /**
     * Next page to request, starting at 1.
     */
    public int page = 1;
    public OnVideoBottomSheetDialogListener dialogListener;
    public Context context;
    public RecyclerViewUtil recyclerViewUtil;
    public SoftKeyBoardListener keyBoardListener;


    public VideoBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public VideoBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public VideoBottomSheetDialog(@NonNull Context context, BeanGame game, int theme) {
        super(context, theme);
        this.context = context;
        this.game = game;
        setCanceledOnTouchOutside(true);
        // The window is neither resized nor panned when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Created before initView, which attaches it to the recycler view in initKeyBoardListener.
        recyclerViewUtil = new RecyclerViewUtil();
        initView();
    }

    public VideoBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    public void show() {
        super.show();
        // Reset so that an offset left over from a previous drag cannot trigger dismissal at the
        // next settle.
        slideOffset = 0;
        if (null != dialogListener) {
            dialogListener.onShow();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != dialogListener) {
            dialogListener.onDismiss();
        }
    }

    /**
     * Requests 20 comments for the given page. On success the adapter gets the data with that page
     * number, the page field advances, and the recycler view is told whether this page held any
     * comments, along with a prompt text. For example, after a refresh page 1 loads and page
     * becomes 2, so the next load-more asks for page 2. A failure passes the code and message to
     * the recycler view and leaves page unchanged.
     */
    public final void loadComments(BeanGame game, final int page) {

        HttpApi.getInstance().loadComments(game.getId(), "0", page, 20,
                (Activity) context, new ResponseListener<JBeanCommentList>() {
                    @Override
                    public void onOk(JBeanCommentList response) {
                        JBeanCommentList.DataBean data = response.getData();
                        commentAdapter.addItems(data, page);

                        VideoBottomSheetDialog.this.page++;
                        boolean hasData = data.getComments().size() > 0;
                        recyclerView.onOk(hasData, "(⊙ω⊙) 就等你的精彩点评了！");
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });

    }


    public final int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public final void initView() {
        View view = View.inflate(context, R.layout.dialog_bottomsheet, null);
        ImageView iv_close = view.findViewById(R.id.dialog_bottomsheet_iv_close);
        recyclerView = view.findViewById(R.id.dialog_bottomsheet_rv_lists);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        RelativeLayout rl_comment = view.findViewById(R.id.rl_comment);
        iv_close.setOnClickListener(this::onCloseClick);
        rl_comment.setOnClickListener(this::onCommentClick);
        commentAdapter = new CommentDialogAdapter((Activity) context, game);


        // Refresh resets page to 1 before loading; load-more requests whatever page the last
        // success left.
        recyclerView.setOnLoadingListener(new HMRecyclerView.OnLoadingListener() {
            @Override
            public void onLoadMore() {
                loadComments(game, page);
            }

            @Override
            public void onRefresh() {
                page = 1;
                loadComments(game, page);

            }
        });
        recyclerView.attach(null, emptyLayout, null);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setRecyclerView(recyclerView);
        initKeyBoardListener();

        // setContentView must come before getParent: the bottom sheet container that
        // BottomSheetBehavior.from needs only exists once the view has been placed in it.
        setContentView(view);
        View parent = (View) view.getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);//behavior 帮助修改布局
        // With the peek height equal to the screen height, the collapsed state already shows the
        // sheet at full height.
        behavior.setPeekHeight(getScreenHeight());//折叠高度设为屏幕高度
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View view, float v) {
                slideOffset = v;
            }

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // A hidden sheet is sent back to collapsed, so swiping never leaves it hidden.
                // Dismissal happens instead when settling starts after a drag to -0.28 or lower;
                // offsets run from -1 at hidden to 0 at collapsed, so -0.3 dismisses while -0.2
                // springs back.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    if (slideOffset <= -0.28) {
                        dismiss();
                    }
                }
            }
        });


        // The first page loads as soon as the view is built, before show is called.
        page = 1;
        loadComments(game, page);
    }

    public final void initKeyBoardListener() {
        if (null != recyclerViewUtil) {
            recyclerViewUtil.attach(recyclerView);
        }
        // Hiding the soft keyboard also closes the adapter's comment input dialog.
        keyBoardListener = new SoftKeyBoardListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {

            }

            @Override
            public void onKeyboardHidden(int height) {
                commentAdapter.dismissInputDialog();
            }
        });
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCommentClick(View v) {
        // Users who are not logged in are sent to the login screen; logged-in users get the
        // adapter's comment input dialog.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult((Activity) context);
        } else {//点我评论
            commentAdapter.initInputTextMsgDialog(null, false, -1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnVideoBottomSheetDialogListener {
        void onShow();

        void onDismiss();
    }

    public void setDialogListener(OnVideoBottomSheetDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
