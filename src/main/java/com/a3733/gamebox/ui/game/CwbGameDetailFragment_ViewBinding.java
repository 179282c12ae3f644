/*
 * Binds the game detail fragment's layout views to its fields and wires the feedback button's
 * click to the fragment. The constructor looks up each required view by resource id in the given
 * root view, casts it to the field's type and assigns it straight into the fragment. It also keeps
 * the feedback button so that unbind can later detach its listener. unbind then reverses
 * everything: it nulls each bound field and clears the listener. It may be called only once per
 * binding.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.ExpandableLayout2;
import com.a3733.gamebox.widget.GameDetailWelfareView;
import com.a3733.gamebox.widget.GameInformationLayoutNew;
import com.a3733.gamebox.widget.GameVideoLayout;
import com.a3733.gamebox.widget.VipPriceLayout;

/**
 * Holds the fragment and the one view with a listener, so that unbinding can release both and
 * leave no reference from the layout back to the fragment.
 */
public class CwbGameDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    public CwbGameDetailFragment target;
    /**
     * Kept only because the click listener is attached to it and must be removed in unbind.
     */
    public View btnFeedbackView;

    /**
     * Runs on the UI thread. Every lookup is required, so a layout without one of these ids, or
     * with a view of another type, makes the constructor fail at the first such view. The quoted
     * field name appears in that error message.
     */
    @UiThread
    public CwbGameDetailFragment_ViewBinding(final CwbGameDetailFragment cwbGameDetailFragment, View view) {
        this.target = cwbGameDetailFragment;
        cwbGameDetailFragment.ll_fuli_fanli_Layout = Utils.findRequiredViewAsType(view, R.id.ll_fuli_fanli_Layout, "field 'll_fuli_fanli_Layout'", LinearLayout.class);
        // The field name and the layout id differ here: scrollView comes from R.id.layout1.
        // Renaming that id means changing this line, not searching for a scrollView id.
        cwbGameDetailFragment.scrollView = Utils.findRequiredViewAsType(view, R.id.layout1, "field 'scrollView'", MyNestedScrollView.class);
        cwbGameDetailFragment.rvAnnouncement = Utils.findRequiredViewAsType(view, R.id.rvAnnouncement, "field 'rvAnnouncement'", RecyclerView.class);
        cwbGameDetailFragment.llCharacteristic = Utils.findRequiredViewAsType(view, R.id.llCharacteristic, "field 'llCharacteristic'", LinearLayout.class);
        cwbGameDetailFragment.tvCharacteristic = Utils.findRequiredViewAsType(view, R.id.tvCharacteristic, "field 'tvCharacteristic'", TextView.class);
        cwbGameDetailFragment.rvImages = Utils.findRequiredViewAsType(view, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
        cwbGameDetailFragment.elJieshao = Utils.findRequiredViewAsType(view, R.id.elJieshao, "field 'elJieshao'", ExpandableLayout2.class);
        cwbGameDetailFragment.llPlugs = Utils.findRequiredViewAsType(view, R.id.llPlugs, "field 'llPlugs'", LinearLayout.class);
        cwbGameDetailFragment.rvPlugs = Utils.findRequiredViewAsType(view, R.id.rvPlugs, "field 'rvPlugs'", RecyclerView.class);
        // elFuli is typed as GameDetailWelfareView, not ExpandableLayout like its siblings, so the
        // layout must hold that class under this id.
        cwbGameDetailFragment.elFuli = Utils.findRequiredViewAsType(view, R.id.elFuli, "field 'elFuli'", GameDetailWelfareView.class);
        cwbGameDetailFragment.elSubscribe = Utils.findRequiredViewAsType(view, R.id.elSubscribe, "field 'elSubscribe'", ExpandableLayout.class);
        cwbGameDetailFragment.elFanli = Utils.findRequiredViewAsType(view, R.id.elFanli, "field 'elFanli'", ExpandableLayout.class);
        cwbGameDetailFragment.llModGameStatementLayout = Utils.findRequiredViewAsType(view, R.id.llModGameStatementLayout, "field 'llModGameStatementLayout'", LinearLayout.class);
        cwbGameDetailFragment.tvModGameStatement = Utils.findRequiredViewAsType(view, R.id.tvModGameStatement, "field 'tvModGameStatement'", TextView.class);
        cwbGameDetailFragment.gameInfoView = Utils.findRequiredViewAsType(view, R.id.gameInfoView, "field 'gameInfoView'", GameInformationLayoutNew.class);
        cwbGameDetailFragment.rvRecommend = Utils.findRequiredViewAsType(view, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
        cwbGameDetailFragment.vipPriceLayout = Utils.findRequiredViewAsType(view, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceLayout.class);
        cwbGameDetailFragment.gameVideoLayout = Utils.findRequiredViewAsType(view, R.id.gameVideoLayout, "field 'gameVideoLayout'", GameVideoLayout.class);
        cwbGameDetailFragment.rlComments = Utils.findRequiredViewAsType(view, R.id.rlComments, "field 'rlComments'", RelativeLayout.class);
        cwbGameDetailFragment.gameCommentsRecycler = Utils.findRequiredViewAsType(view, R.id.gameCommentsRecycler, "field 'gameCommentsRecycler'", HMRecyclerView.class);
        cwbGameDetailFragment.tvCommentsMore = Utils.findRequiredViewAsType(view, R.id.tvCommentsMore, "field 'tvCommentsMore'", TextView.class);
        cwbGameDetailFragment.tvGameRecommend = Utils.findRequiredViewAsType(view, R.id.tvGameRecommend, "field 'tvGameRecommend'", TextView.class);
        cwbGameDetailFragment.tvRecommend = Utils.findRequiredViewAsType(view, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
        cwbGameDetailFragment.tagGroup = Utils.findRequiredViewAsType(view, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
        cwbGameDetailFragment.rvRecommendGame = Utils.findRequiredViewAsType(view, R.id.rvRecommendGame, "field 'rvRecommendGame'", RecyclerView.class);
        cwbGameDetailFragment.tvUpdate = Utils.findRequiredViewAsType(view, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
        cwbGameDetailFragment.llOtherGamesLayout = Utils.findRequiredViewAsType(view, R.id.llOtherGamesLayout, "field 'llOtherGamesLayout'", LinearLayout.class);
        cwbGameDetailFragment.tvUpInfoDesc = Utils.findRequiredViewAsType(view, R.id.tvUpInfoDesc, "field 'tvUpInfoDesc'", TextView.class);
        // Looked up without a cast because only setOnClickListener is needed. The description
        // names the handler method rather than a field.
        View btnFeedback = Utils.findRequiredView(view, R.id.btnFeedback, "method 'onClick'");
        this.btnFeedbackView = btnFeedback;
        // The debouncing listener drops rapid repeat taps, so a double tap on feedback reaches the
        // fragment once.
        btnFeedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view through, so the fragment's onClick can tell this button
                // apart from other sources by its id.
                cwbGameDetailFragment.onClick(clicked);
            }
        });
    }

    /**
     * Call once when the fragment's view is destroyed. Subclasses overriding it must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        CwbGameDetailFragment cwbGameDetailFragment = this.target;
        if (cwbGameDetailFragment != null) {
            // Cleared before the fields, so that any later call takes the exception path below
            // instead of nulling fields again.
            this.target = null;
            cwbGameDetailFragment.ll_fuli_fanli_Layout = null;
            cwbGameDetailFragment.scrollView = null;
            cwbGameDetailFragment.rvAnnouncement = null;
            cwbGameDetailFragment.llCharacteristic = null;
            cwbGameDetailFragment.tvCharacteristic = null;
            cwbGameDetailFragment.rvImages = null;
            cwbGameDetailFragment.elJieshao = null;
            cwbGameDetailFragment.llPlugs = null;
            cwbGameDetailFragment.rvPlugs = null;
            cwbGameDetailFragment.elFuli = null;
            cwbGameDetailFragment.elSubscribe = null;
            cwbGameDetailFragment.elFanli = null;
            cwbGameDetailFragment.llModGameStatementLayout = null;
            cwbGameDetailFragment.tvModGameStatement = null;
            cwbGameDetailFragment.gameInfoView = null;
            cwbGameDetailFragment.rvRecommend = null;
            cwbGameDetailFragment.vipPriceLayout = null;
            cwbGameDetailFragment.gameVideoLayout = null;
            cwbGameDetailFragment.rlComments = null;
            cwbGameDetailFragment.gameCommentsRecycler = null;
            cwbGameDetailFragment.tvCommentsMore = null;
            cwbGameDetailFragment.tvGameRecommend = null;
            cwbGameDetailFragment.tvRecommend = null;
            cwbGameDetailFragment.tagGroup = null;
            cwbGameDetailFragment.rvRecommendGame = null;
            cwbGameDetailFragment.tvUpdate = null;
            cwbGameDetailFragment.llOtherGamesLayout = null;
            cwbGameDetailFragment.tvUpInfoDesc = null;
            // The listener's inner class captures the fragment. Detaching it keeps the button, if
            // something else still holds it, from keeping the fragment alive.
            this.btnFeedbackView.setOnClickListener(null);
            this.btnFeedbackView = null;
            return;
        }
        // Reached when unbind runs again on this binding, or after target was otherwise set to
        // null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
