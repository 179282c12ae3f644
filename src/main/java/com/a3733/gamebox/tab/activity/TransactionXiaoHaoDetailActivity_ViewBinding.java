/*
 * Finds the detail screen's views by id in a root view, assigns most of them to fields of
 * TransactionXiaoHaoDetailActivity, and wires ten views to the activity's single onClick(View)
 * through DebouncingOnClickListener. Each clickable view is also kept in a field of this binding,
 * because unbind first clears the activity's fields and then needs these references to remove the
 * listeners. ivBack is clickable but has no field in the activity. unbind may run once and clears
 * all fields and listeners.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class TransactionXiaoHaoDetailActivity_ViewBinding implements Unbinder {
  public TransactionXiaoHaoDetailActivity target;

  /**
   * References to the ten views given click listeners, kept apart from the activity's fields so
   * unbind can still reach them after setting those fields to null.
   */
  public View ivKefuView;
  public View ivShareView;
  public View ivQuestionView;
  public View cardViewView;
  public View tvMoreView;
  public View tvMoreConsumerView;
  public View ivCollectionView;
  public View btnBuySellView;
  public View btnDeleteView;
  public View ivBackView;

  @UiThread
  public TransactionXiaoHaoDetailActivity_ViewBinding(TransactionXiaoHaoDetailActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionXiaoHaoDetailActivity_ViewBinding(final TransactionXiaoHaoDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the activity field, saved here and
    // given a listener.
    View view;
    target.flViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.flViewPagerLayout, "field 'flViewPagerLayout'", FrameLayout.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // requested class; the message names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.ivKefu, "field 'ivKefu' and method 'onClick'");
    target.ivKefu = Utils.castView(view, R.id.ivKefu, "field 'ivKefu'", ImageView.class);
    ivKefuView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances, so
    // after one click the others are ignored until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every debounced view calls the same method with the clicked view, so the activity's
        // onClick must tell the views apart itself.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.tvGameContent = Utils.findRequiredViewAsType(source, R.id.tvGameContent, "field 'tvGameContent'", TextView.class);
    target.tvXiaoHaoID = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoID, "field 'tvXiaoHaoID'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivQuestion, "field 'ivQuestion' and method 'onClick'");
    target.ivQuestion = Utils.castView(view, R.id.ivQuestion, "field 'ivQuestion'", ImageView.class);
    ivQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // Must be the app's RadiusTextView in the layout; a plain TextView at this id fails the type
    // check.
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", RadiusTextView.class);
    target.tvXhDays = Utils.findRequiredViewAsType(source, R.id.tvXhDays, "field 'tvXhDays'", TextView.class);
    target.tvShowTime = Utils.findRequiredViewAsType(source, R.id.tvShowTime, "field 'tvShowTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tvGameArea, "field 'tvGameArea'", TextView.class);
    target.tvTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.tvTwoLevelPwd, "field 'tvTwoLevelPwd'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onClick'");
    // cardView is both a field and a click target, so a tap anywhere on the card reaches onClick.
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    cardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cast as a plain RecyclerView, unlike the HMRecyclerView used on the choose-game screen.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvMoreConsumer, "field 'tvMoreConsumer' and method 'onClick'");
    target.tvMoreConsumer = Utils.castView(view, R.id.tvMoreConsumer, "field 'tvMoreConsumer'", TextView.class);
    tvMoreConsumerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMoreConsumer = Utils.findRequiredViewAsType(source, R.id.llMoreConsumer, "field 'llMoreConsumer'", LinearLayout.class);
    // The cast requires the layout to use MyNestedScrollView at this id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onClick'");
    // Bound as a TextView, so the layout's view at R.id.ivCollection must be a TextView.
    target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", TextView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuySell, "field 'btnBuySell' and method 'onClick'");
    target.btnBuySell = Utils.castView(view, R.id.btnBuySell, "field 'btnBuySell'", TextView.class);
    btnBuySellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // Only the click is bound here: no activity field is assigned, so ivBackView is the only
    // reference to this view.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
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
    TransactionXiaoHaoDetailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its views after unbind.
    target.flViewPagerLayout = null;
    target.ivKefu = null;
    target.ivShare = null;
    target.viewPager = null;
    target.indicator = null;
    target.tvGameContent = null;
    target.tvXiaoHaoID = null;
    target.tvRecharge = null;
    target.ivQuestion = null;
    target.tvPrice = null;
    target.tvGoldNum = null;
    target.tvXhDays = null;
    target.tvShowTime = null;
    target.tvDesc = null;
    target.ivImgPic = null;
    target.tvDiscount = null;
    target.tvGameTitle = null;
    target.tvGameArea = null;
    target.tvTwoLevelPwd = null;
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

    // Listeners are removed through this binding's saved references, including ivBack, which the
    // activity never held.
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvMoreConsumerView.setOnClickListener(null);
    tvMoreConsumerView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    btnBuySellView.setOnClickListener(null);
    btnBuySellView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
