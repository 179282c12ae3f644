/*
 * Binds one banner row. If the item carries a user ad with a background image URL, the row shows
 * the banner, loads that image through the adapter's activity and makes the root a tap target for
 * the ad; otherwise the banner is hidden. The tap goes through the login-aware click helper with
 * an event id derived from the ad's click id. The callback then checks login again before
 * dispatching the ad.
 */
package com.a3733.cwbgamebox.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.cwbgamebox.exts.ViewExtKt;
import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.databinding.ItemChipMineBannerBinding;
import com.a3733.gamebox.ui.MainMySelfNewFragment;
import com.a3733.gamebox.util.ActionUtils;

import kotlin.Unit;

class MySelfNewChipUiAdapter$6 extends HMBaseAdapter<JBeanActionNewList.ListBean>.BaseViewHolder<ItemChipMineBannerBinding, JBeanActionNewList.ListBean> {
    public final MySelfNewChipUiAdapter this$0$;

    public MySelfNewChipUiAdapter$6(MySelfNewChipUiAdapter adapter, ItemChipMineBannerBinding binding) {
        adapter.super(binding);
        this$0$ = adapter;
    }

    @Override
    public void onBindNew(int position, JBeanActionNewList.ListBean item) {
        // Items without a user ad hide the banner and clear the click action, then return.
        if (item.getUserAd() == null) {
            this.binding.banner.setVisibility(View.GONE);
            this.binding.getRoot().setOnClickListener(null);
            return;
        }
        if (TextUtils.isEmpty(item.getUserAd().getBgImgUrl())) {
            this.binding.banner.setVisibility(View.GONE);
            return;
        } else {
            // Set back to visible because a recycled holder may have been hidden by an earlier
            // item with no ad or no image.
            this.binding.banner.setVisibility(View.VISIBLE);
        }

        GlideUtils.loadUrlNoSize(MySelfNewChipUiAdapter.getBannerImageActivity(this.this$0$), item.getUserAd().getBgImgUrl(), this.binding.banner);
        // A blank click id falls back to the fixed GOLDADV key before the event id lookup.
        ViewExtKt.clickEventWithLogin(this.binding.getRoot(), MainMySelfNewFragment.getEventId(TextUtils.isEmpty(item.getUserAd().getClick_id()) ? "GOLDADV" : item.getUserAd().getClick_id()), false, MySelfNewChipUiAdapter.getBannerClickActivity(this.this$0$), () -> {
            return handleBannerClick(item);
        });
    }

    private Unit handleBannerClick(JBeanActionNewList.ListBean item) {
        // If the user is not logged in, the tap ends here without dispatching the ad.
        if (!ActionUtils.checkLoggedIn(MySelfNewChipUiAdapter.getBannerLoginActivity(this.this$0$), true)) {
            return null;
        }

        ActionUtils.dispatchAction(MySelfNewChipUiAdapter.getBannerActionActivity(this.this$0$), item.getUserAd());
        return null;
    }
}
