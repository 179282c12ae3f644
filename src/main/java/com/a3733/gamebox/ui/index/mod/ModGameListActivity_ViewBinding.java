/*
 * Connects each view id used by ModGameListActivity to its field, casting each one to the field's
 * type. It looks each view up under a root view. unbind sets every field and the activity
 * reference to null, and the null emptyLayout is what the activity's load callbacks check for.
 */
package com.a3733.gamebox.ui.index.mod;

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

public class ModGameListActivity_ViewBinding implements Unbinder {
  public ModGameListActivity activity;

  @UiThread
  public ModGameListActivity_ViewBinding(ModGameListActivity activity) {
    // With no root view given, lookups start from the window's decor view, so every bound id must
    // be somewhere in the activity's layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ModGameListActivity_ViewBinding(ModGameListActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    activity.tvUploadResource = Utils.findRequiredViewAsType(source, R.id.tvUploadResource, "field 'tvUploadResource'", TextView.class);
    activity.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    activity.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    activity.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    activity.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", LinearLayout.class);
    activity.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    activity.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    activity.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    activity.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModGameListActivity activity = this.activity;
    // A second unbind finds the reference already null and throws rather than clearing twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tvUploadResource = null;
    activity.radioGroup = null;
    activity.tvSize = null;
    activity.ivArrow = null;
    activity.llSize = null;
    activity.emptyLayout = null;
    activity.viewPager = null;
    activity.content = null;
    activity.sizeFilter = null;
    activity.rootView = null;
  }
}
