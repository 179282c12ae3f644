/*
 * Binds the standard rank row's holder fields to views found under its item view, then releases
 * them on request. The constructor resolves twelve ids, checks each typed field against its widget
 * class, and writes the views onto the holder. unbind nulls those same twelve fields and the
 * stored target, and throws if called again after that.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class GameRankAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Non-null only between construction and the first unbind; the null check in unbind depends on
    * it.
    */
   public GameRankAdapter.ViewHolder target;

   @UiThread
   public GameRankAdapter$ViewHolder_ViewBinding(GameRankAdapter.ViewHolder target, View source) {
      this.target = target;
      // A missing id or a view of the wrong class throws here, naming the field, so binding only
      // succeeds on a layout that has every one of these ids.
      target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
      target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
      target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
      target.ivIndex = Utils.findRequiredViewAsType(source, R.id.ivIndex, "field 'ivIndex'", ImageView.class);
      target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
      target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
      target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
      // downloadButton needs a DownloadButton at this id.
      target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
      target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
      // layout1 is kept as a plain View, so any widget class is accepted.
      target.layout1 = Utils.findRequiredView(source, R.id.layout1, "field 'layout1'");
   }

   @Override
   @CallSuper
   public void unbind() {
      GameRankAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Setting this to null before clearing the fields makes a second call fail at the check
         // above rather than null the fields again.
         this.target = null;
         target.tvIndex = null;
         target.ivGameIcon = null;
         target.tvTitle = null;
         target.tvSubTitle = null;
         target.ivIconTag = null;
         target.ivIndex = null;
         target.layoutTag = null;
         target.tvOtherInfo = null;
         target.tvBriefContent = null;
         target.downloadButton = null;
         target.tvDiscount = null;
         target.layout1 = null;
      }
   }
}
