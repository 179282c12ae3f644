/*
 * Binds a subscribe-style rank row's holder fields to the child views of its inflated item view,
 * and later releases them. The constructor looks each id up under the source view, checks its
 * widget type where one is given, and stores the result on the holder. unbind then nulls the same
 * thirteen fields and the stored target. The two must run in that order; a second unbind throws
 * because the target is already gone.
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

public class GameRankAdapter$SubscribeHolder_ViewBinding implements Unbinder {
   /**
    * Holds the bound holder until unbind runs; it becomes null afterwards, and that null is how a
    * repeated unbind is detected.
    */
   public GameRankAdapter.SubscribeHolder target;

   @UiThread
   public GameRankAdapter$SubscribeHolder_ViewBinding(GameRankAdapter.SubscribeHolder target, View source) {
      this.target = target;
      // Each lookup searches only under source and throws, naming the field, if the id is absent
      // or the view is not of the given class, so the layout must contain every id below.
      target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
      target.ivIndex = Utils.findRequiredViewAsType(source, R.id.ivIndex, "field 'ivIndex'", ImageView.class);
      // layoutItem is taken as a plain View, so no type check applies to it.
      target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
      target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
      target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
      target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
      target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
      target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
      target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
      // The subscribe control must be a DownloadButton in the layout, or binding fails here.
      target.btSubscribe = Utils.findRequiredViewAsType(source, R.id.btSubscribe, "field 'btSubscribe'", DownloadButton.class);
      target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      GameRankAdapter.SubscribeHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing the stored target first marks this binding as spent, so any later unbind takes
         // the throwing branch.
         this.target = null;
         // Nulling each field drops the holder's references to the row's views, matching the
         // constructor field for field.
         target.tvIndex = null;
         target.ivIndex = null;
         target.layoutItem = null;
         target.ivGameIcon = null;
         target.ivTuijian = null;
         target.tvTitle = null;
         target.ivIconTag = null;
         target.layoutTag = null;
         target.tvOtherInfo = null;
         target.tvExtra = null;
         target.tvBriefContent = null;
         target.btSubscribe = null;
         target.tvDiscount = null;
      }
   }
}
