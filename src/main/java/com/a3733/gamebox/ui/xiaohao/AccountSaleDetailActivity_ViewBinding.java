/*
 * Binds the views of AccountSaleDetailActivity's layout to the activity's fields and sends clicks
 * from twelve of those views to its single onClick(View); unbind undoes both. The two-argument
 * constructor looks up each view by id under a root view and checks it against the field's type.
 * For each clickable view it also keeps the untyped view in one of this class's own view fields,
 * so its listener can still be removed after the activity's fields are cleared. The constructor
 * must run first, and unbind may run only once; a second call throws.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class AccountSaleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from the constructor until unbind; unbind sets it to null, and that null
     * is how a repeated unbind is detected.
     */
    public AccountSaleDetailActivity target;

    /**
     * These views carry this binding's click listeners and are kept here for unbind. For ivBack
     * this field is the only reference, since no activity field receives it.
     */
    public View viewIvKefu;
    public View viewIvShare;
    public View viewCardView;
    public View viewTvMore;
    public View viewTvMoreConsumer;
    public View viewIvCollection;
    public View viewBtnBuySell;
    public View viewBtnDelete;
    public View viewTvTradeHistory;
    public View viewTvBargainMore;
    public View viewIvBargain;
    public View viewIvBack;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set; otherwise the first required lookup, ivKefu, fails.
     */
    @UiThread
    public AccountSaleDetailActivity_ViewBinding(AccountSaleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSaleDetailActivity_ViewBinding(final AccountSaleDetailActivity target, View source) {
        this.target = target;

        View view;
        // The lookup and the cast are separate steps here because the untyped view is also stored
        // in viewIvKefu. ButterKnife throws if the id is absent and puts the description string in
        // its error message.
        view = Utils.findRequiredView(source, R.id.ivKefu, "field 'ivKefu' and method 'onClick'");
        target.ivKefu = Utils.castView(view, R.id.ivKefu, "field 'ivKefu'", ImageView.class);
        viewIvKefu = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable
        // has run on the main thread, so a fast double tap reaches onClick only once. The clicked
        // view is passed through unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that take no click use findRequiredViewAsType, which does the lookup and the type
        // check in one call and keeps no extra reference in this class.
        target.tvGameContent = Utils.findRequiredViewAsType(source, R.id.tvGameContent, "field 'tvGameContent'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
        target.tvDesignatedUser = Utils.findRequiredViewAsType(source, R.id.tvDesignatedUser, "field 'tvDesignatedUser'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.ivGameIconMini = Utils.findRequiredViewAsType(source, R.id.ivGameIconMini, "field 'ivGameIconMini'", ImageView.class);
        target.tvTitleMini = Utils.findRequiredViewAsType(source, R.id.tvTitleMini, "field 'tvTitleMini'", TextView.class);
        target.tvSubTitleMini = Utils.findRequiredViewAsType(source, R.id.tvSubTitleMini, "field 'tvSubTitleMini'", TextView.class);
        target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
        // The card's click goes to the same onClick as the buttons, so onClick receives this
        // CardView as v.
        view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onClick'");
        target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
        viewCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
        target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
        viewTvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The list is only bound here; its adapter and layout manager are not set in this class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvMoreConsumer, "field 'tvMoreConsumer' and method 'onClick'");
        target.tvMoreConsumer = Utils.castView(view, R.id.tvMoreConsumer, "field 'tvMoreConsumer'", TextView.class);
        viewTvMoreConsumer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llMoreConsumer = Utils.findRequiredViewAsType(source, R.id.llMoreConsumer, "field 'llMoreConsumer'", LinearLayout.class);
        // The scroll container is checked against MyNestedScrollView, so the layout must use that
        // class or a subclass at this id.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onClick'");
        // The check is against TextView, so the view at R.id.ivCollection must be a TextView or a
        // subclass, or castView throws.
        target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", TextView.class);
        viewIvCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btnBuySell and btnDelete follow the same pattern: the typed field goes to the activity,
        // and the raw view is kept here so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.btnBuySell, "field 'btnBuySell' and method 'onClick'");
        target.btnBuySell = Utils.castView(view, R.id.btnBuySell, "field 'btnBuySell'", TextView.class);
        viewBtnBuySell = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", TextView.class);
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        // The layout must have a JCVideoPlayerInner at this id; only the reference is bound here,
        // and the player is not configured.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        // Like every clickable view above, tvTradeHistory is both assigned to the activity and
        // given a listener that forwards to target.onClick.
        view = Utils.findRequiredView(source, R.id.tvTradeHistory, "field 'tvTradeHistory' and method 'onClick'");
        target.tvTradeHistory = Utils.castView(view, R.id.tvTradeHistory, "field 'tvTradeHistory'", TextView.class);
        viewTvTradeHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvBargain = Utils.findRequiredViewAsType(source, R.id.rvBargain, "field 'rvBargain'", RecyclerView.class);
        target.llBargain = Utils.findRequiredViewAsType(source, R.id.llBargain, "field 'llBargain'", LinearLayout.class);
        // The empty-state container and its text are bound separately, so code that shows or hides
        // the container can set the text through tvEmpty.
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBargainMore, "field 'tvBargainMore' and method 'onClick'");
        target.tvBargainMore = Utils.castView(view, R.id.tvBargainMore, "field 'tvBargainMore'", TextView.class);
        viewTvBargainMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBargain, "field 'ivBargain' and method 'onClick'");
        // As with ivCollection, the view at this id must be a TextView or a subclass, not an
        // ImageView.
        target.ivBargain = Utils.castView(view, R.id.ivBargain, "field 'ivBargain'", TextView.class);
        viewIvBargain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The description names only the method because ivBack has no activity field. The view is
        // stored only in viewIvBack, so the listener can still be cleared.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSaleDetailActivity target = this.target;
        // A second unbind, or one after target was already cleared, fails here before any view is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the activity's fields, through a local copy, so the
        // remaining steps can still reach the activity while this binding no longer holds it.
        this.target = null;
        // Every activity field assigned in the constructor is set back to null, which releases the
        // activity's references to its views.
        target.ivKefu = null;
        target.ivShare = null;
        target.tvGameContent = null;
        target.tvPrice = null;
        target.tvGoldNum = null;
        target.tvDesignatedUser = null;
        target.tvDesc = null;
        target.layoutItem = null;
        target.ivGameIcon = null;
        target.ivGameIconMini = null;
        target.tvTitleMini = null;
        target.tvSubTitleMini = null;
        target.ivTuijian = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvDiscount = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.layoutBtn = null;
        target.downloadButton = null;
        target.ivCheck = null;
        target.cardView = null;
        target.tvMore = null;
        target.recyclerView = null;
        target.tvMoreConsumer = null;
        target.llMoreConsumer = null;
        target.scrollView = null;
        target.ivCollection = null;
        target.btnBuySell = null;
        target.btnDelete = null;
        target.llAction = null;
        target.rootView = null;
        target.platformContainer = null;
        target.videoPlayer = null;
        target.rvPic = null;
        target.layoutContainer = null;
        target.tvInfo = null;
        target.tvTradeHistory = null;
        target.rvBargain = null;
        target.llBargain = null;
        target.llEmptyView = null;
        target.tvEmpty = null;
        target.tvBargainMore = null;
        target.ivBargain = null;

        // Clearing each listener matters because each anonymous listener captures the activity as
        // target. A view that outlives the activity would otherwise keep the activity reachable
        // and could still call its onClick. These view fields are never null at this point,
        // because the constructor assigns all twelve before unbind can run.
        viewIvKefu.setOnClickListener(null);
        viewIvKefu = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewCardView.setOnClickListener(null);
        viewCardView = null;
        viewTvMore.setOnClickListener(null);
        viewTvMore = null;
        viewTvMoreConsumer.setOnClickListener(null);
        viewTvMoreConsumer = null;
        viewIvCollection.setOnClickListener(null);
        viewIvCollection = null;
        viewBtnBuySell.setOnClickListener(null);
        viewBtnBuySell = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
        viewTvTradeHistory.setOnClickListener(null);
        viewTvTradeHistory = null;
        viewTvBargainMore.setOnClickListener(null);
        viewTvBargainMore = null;
        viewIvBargain.setOnClickListener(null);
        viewIvBargain = null;
        // ivBack is handled last, in the same way as the others, even though the activity never
        // had a field for it.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
