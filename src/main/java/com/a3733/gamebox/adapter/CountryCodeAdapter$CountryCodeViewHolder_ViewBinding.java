/*
 * Binds the four views of a country-code list row into a CountryCodeAdapter.CountryCodeViewHolder,
 * and later clears them. The constructor looks up each view by id in the source view and stores it
 * on the holder. unbind nulls those same fields and the stored holder, so it can succeed only once
 * after construction.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CountryCodeAdapter$CountryCodeViewHolder_ViewBinding implements Unbinder {
  public CountryCodeAdapter.CountryCodeViewHolder holder;

  @UiThread
  public CountryCodeAdapter$CountryCodeViewHolder_ViewBinding(
      CountryCodeAdapter.CountryCodeViewHolder holder, View source) {
    this.holder = holder;

    holder.tvPinYin = Utils.findRequiredViewAsType(source, R.id.tvPinYin, "field 'tvPinYin'", TextView.class);
    holder.rlGreenCityArea = Utils.findRequiredViewAsType(source, R.id.rlGreenCityArea, "field 'rlGreenCityArea'", RelativeLayout.class);
    holder.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
    holder.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeAdapter.CountryCodeViewHolder holder = this.holder;
    // A second unbind finds the holder already null and fails here, rather than silently clearing
    // nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvPinYin = null;
    holder.rlGreenCityArea = null;
    holder.tvCountryName = null;
    holder.tvCountryCode = null;
  }
}
