/*
 * Connects each @BindView field of MyProfileActivity to its view, found by id under a root view,
 * and sets all of those fields back to null on unbind. The one-argument constructor uses the
 * activity's window decor view as the root. Each lookup goes through Utils.findRequiredViewAsType,
 * which fails if the id is missing or the view is of another type, so a layout change must keep
 * every id listed here.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

public class MyProfileActivity_ViewBinding implements Unbinder {
  public MyProfileActivity target;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // The whole window is searched from its decor view, so the layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target, View source) {
    this.target = target;

    // Each line assigns one activity field straight from the layout; the field names and view
    // classes must match MyProfileActivity's declarations.
    target.itemAvatar = Utils.findRequiredViewAsType(source, R.id.itemAvatar, "field 'itemAvatar'", FrameLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.itemUsername = Utils.findRequiredViewAsType(source, R.id.itemUsername, "field 'itemUsername'", SettingItem.class);
    target.itemNickname = Utils.findRequiredViewAsType(source, R.id.itemNickname, "field 'itemNickname'", SettingItem.class);
    target.itemBindPhone = Utils.findRequiredViewAsType(source, R.id.itemBindPhone, "field 'itemBindPhone'", SettingItem.class);
    target.itemChangePassword = Utils.findRequiredViewAsType(source, R.id.itemChangePassword, "field 'itemChangePassword'", SettingItem.class);
    target.itemCertification = Utils.findRequiredViewAsType(source, R.id.itemCertification, "field 'itemCertification'", SettingItem.class);
    target.itemBirthday = Utils.findRequiredViewAsType(source, R.id.itemBirthday, "field 'itemBirthday'", SettingItem.class);
    target.itemSex = Utils.findRequiredViewAsType(source, R.id.itemSex, "field 'itemSex'", SettingItem.class);
    target.itemQQNum = Utils.findRequiredViewAsType(source, R.id.itemQQNum, "field 'itemQQNum'", SettingItem.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first, then each field, leaves the activity holding no views. Code such as
    // showUserInfo's null checks then finds the rows null.
    this.target = null;

    target.itemAvatar = null;
    target.ivAvatar = null;
    target.itemUsername = null;
    target.itemNickname = null;
    target.itemBindPhone = null;
    target.itemChangePassword = null;
    target.itemCertification = null;
    target.itemBirthday = null;
    target.itemSex = null;
    target.itemQQNum = null;
    target.rootLayout = null;
  }
}
