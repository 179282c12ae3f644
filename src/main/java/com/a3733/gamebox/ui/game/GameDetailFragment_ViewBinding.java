/*
 * Copies 17 views from the inflated layout into GameDetailFragment fields. It also routes clicks
 * on btnFeedback through a debouncing listener to the fragment's onClick. unbind nulls the same 17
 * fields and removes the feedback listener, so the field lists here and in unbind must stay in
 * step when views are added. Each required lookup needs the id to exist with the declared type.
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.ExpandableLayout2;
import com.a3733.gamebox.widget.GameDetailWelfareView;
import com.a3733.gamebox.widget.GameInformationLayoutNew;
import com.a3733.gamebox.widget.GameVideoLayout;
import com.a3733.gamebox.widget.VipPriceLayout;

public class GameDetailFragment_ViewBinding implements Unbinder {
  public GameDetailFragment target;

  public View feedbackView;

  @UiThread
  public GameDetailFragment_ViewBinding(final GameDetailFragment target, View source) {
    this.target = target;

    View view;
    target.ll_fuli_fanli_Layout = Utils.findRequiredViewAsType(source, R.id.ll_fuli_fanli_Layout, "field 'll_fuli_fanli_Layout'", LinearLayout.class);
    // This field is bound from R.id.layout1, not an id named after the field. Renaming that id in
    // the layout means changing it here as well.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'scrollView'", MyNestedScrollView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.elJieshao = Utils.findRequiredViewAsType(source, R.id.elJieshao, "field 'elJieshao'", ExpandableLayout2.class);
    target.elFuli = Utils.findRequiredViewAsType(source, R.id.elFuli, "field 'elFuli'", GameDetailWelfareView.class);
    target.elSubscribe = Utils.findRequiredViewAsType(source, R.id.elSubscribe, "field 'elSubscribe'", ExpandableLayout.class);
    target.elFanli = Utils.findRequiredViewAsType(source, R.id.elFanli, "field 'elFanli'", ExpandableLayout.class);
    target.llModGameStatementLayout = Utils.findRequiredViewAsType(source, R.id.llModGameStatementLayout, "field 'llModGameStatementLayout'", LinearLayout.class);
    target.tvModGameStatement = Utils.findRequiredViewAsType(source, R.id.tvModGameStatement, "field 'tvModGameStatement'", TextView.class);
    target.gameInfoView = Utils.findRequiredViewAsType(source, R.id.gameInfoView, "field 'gameInfoView'", GameInformationLayoutNew.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
    target.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceLayout.class);
    target.gameVideoLayout = Utils.findRequiredViewAsType(source, R.id.gameVideoLayout, "field 'gameVideoLayout'", GameVideoLayout.class);
    target.rlComments = Utils.findRequiredViewAsType(source, R.id.rlComments, "field 'rlComments'", RelativeLayout.class);
    target.gameCommentsRecycler = Utils.findRequiredViewAsType(source, R.id.gameCommentsRecycler, "field 'gameCommentsRecycler'", HMRecyclerView.class);
    target.tvCommentsMore = Utils.findRequiredViewAsType(source, R.id.tvCommentsMore, "field 'tvCommentsMore'", TextView.class);
    target.tvGameRecommend = Utils.findRequiredViewAsType(source, R.id.tvGameRecommend, "field 'tvGameRecommend'", TextView.class);
    // btnFeedback gets no field on the fragment. Its reference is kept in feedbackView only so
    // unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.btnFeedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared first, and a null target marks the bindings as
    // already cleared.
    GameDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_fuli_fanli_Layout = null;
    target.scrollView = null;
    target.rvImages = null;
    target.elJieshao = null;
    target.elFuli = null;
    target.elSubscribe = null;
    target.elFanli = null;
    target.llModGameStatementLayout = null;
    target.tvModGameStatement = null;
    target.gameInfoView = null;
    target.rvRecommend = null;
    target.vipPriceLayout = null;
    target.gameVideoLayout = null;
    target.rlComments = null;
    target.gameCommentsRecycler = null;
    target.tvCommentsMore = null;
    target.tvGameRecommend = null;

    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
