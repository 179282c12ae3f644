/*
 * Connects each view field of BtUpGameListActivity to the view with the matching id under a source
 * view, and clears those fields on unbind. Each lookup fails when a view with that id is missing
 * or has another type, and the quoted field name appears in that error.
 */
package com.a3733.gamebox.ui.index.up;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class BtUpGameListActivity_ViewBinding implements Unbinder {
  public BtUpGameListActivity target;

  @UiThread
  public BtUpGameListActivity_ViewBinding(BtUpGameListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BtUpGameListActivity_ViewBinding(BtUpGameListActivity target, View source) {
    this.target = target;

    target.tvUploadResource = Utils.findRequiredViewAsType(source, R.id.tvUploadResource, "field 'tvUploadResource'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtUpGameListActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields read as null, which the null check in the activity's
    // failure callback relies on.
    target.tvUploadResource = null;
    target.radioGroup = null;
    target.tvSize = null;
    target.ivArrow = null;
    target.llSize = null;
    target.emptyLayout = null;
    target.viewPager = null;
    target.content = null;
    target.sizeFilter = null;
    target.rootView = null;
  }
}
