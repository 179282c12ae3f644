/*
 * Turns a list of "my page" sections into RecyclerView rows, one row layout per section type.
 * getItemViewType maps each item's type string to a view-type number, and onCreate maps that
 * number to a holder whose onBindNew fills the row's bound layout. Rows that hold several entries
 * (tab, modular, modular_across, svip) build a child adapter from the item's own list on every
 * bind. Asset-row clicks go through ViewExtKt.clickEventWithLogin and then through ActionUtils.
 */
package com.a3733.cwbgamebox.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.cwbgamebox.exts.ViewExtKt;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.databinding.ItemChipMineBannerBinding;
import com.a3733.gamebox.databinding.ItemChipMineModularAcrossBinding;
import com.a3733.gamebox.databinding.ItemChipMineModularBinding;
import com.a3733.gamebox.databinding.ItemChipMineNoDataBinding;
import com.a3733.gamebox.databinding.ItemChipMineSvip2Binding;
import com.a3733.gamebox.databinding.ItemChipMineTabBinding;
import com.a3733.gamebox.databinding.ItemMyVipInfoTabBinding;
import com.a3733.gamebox.databinding.LayoutMyselfAssetsBinding;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.ui.MainMySelfNewFragment;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhekouo.yyx.R;

import kotlin.Unit;

/**
 * Row adapter whose items each describe one whole section; a section's sub-entries travel inside
 * the item through getList().
 */
public class MySelfNewChipUiAdapter extends HMBaseAdapter<JBeanActionNewList.ListBean> {
    /**
     * Callback handed in by the host and kept in a public field.
     */
    public DataLoadListener dataLoadListener;

    /**
     * The footer is switched off so that the list shows only the section rows.
     */
    public MySelfNewChipUiAdapter(@NonNull Activity activity, DataLoadListener dataLoadListener) {
        super(activity);
        setEnableFooter(false);
        this.dataLoadListener = dataLoadListener;
    }

    @Override
    public int getItemViewType(int position, JBeanActionNewList.ListBean data) {
        if (data != null && data.getType() != null) {
            switch (data.getType()) {
                case "tab":
                    return 2;
                case "modular":
                    return 3;
                case "modular_across":
                    return 4;
                case "svip":
                    return 5;
                case "my_asset":
                    return 6;
                case "user_ad":
                    return 7;
                case "sign":
                    return 8;
            }
        }
        return 1;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Each case returns a holder with its own layout. Cases 8 and 1 both inflate the no-data
        // layout and bind nothing, so those rows stay as laid out.
        switch (viewType) {
            //我的资产
            case 6:
                // Asset summary row: platform-currency balance, coupon count, gold, the sqk card
                // and an optional promotional line.
                return new BaseViewHolder<LayoutMyselfAssetsBinding, JBeanActionNewList.ListBean>(getBinding(parent, R.layout.layout_myself_assets)) {

                    @Override
                    public void onBindNew(int position, JBeanActionNewList.ListBean data) {
                        // 修改大字体为 .ttf 文件
                        Typeface typeface = Typeface.DEFAULT;
                        // The font file is read from assets again on every bind, not cached,
                        // before the balance text is set.
                        binding.tvPtb.setTypeface(Typeface.createFromAsset(activity.getAssets(), "D-DIN-Bold.ttf"));
                        binding.tvPtb.setText(data.getPtb());
                        binding.tvCouponNum.setText(data.getCouponCount());
                        binding.tvGoldNum.setText(data.getGold());
                        binding.tvSqkDay.setText(data.getSqk_day_text());
                        GlideUtils.loadUrl(activity, data.getSqkImg(), binding.ivSqk);

                        //添加SQK天数
                        if (!TextUtils.isEmpty(data.getSqk_day_text())) {
                            binding.tvSqk.setVisibility(View.VISIBLE);
                            binding.tvSqkDay.setVisibility(View.VISIBLE);
                            binding.ivSqkBg.setVisibility(View.VISIBLE);
                            binding.ivSqk.setVisibility(View.GONE);
                        }else{
                            binding.tvSqk.setVisibility(View.INVISIBLE);
                            binding.tvSqkDay.setVisibility(View.INVISIBLE);
                            binding.ivSqkBg.setVisibility(View.GONE);
                            binding.ivSqk.setVisibility(View.VISIBLE);
                        }
                        //绑定平台币控件显示
                        if (!TextUtils.isEmpty(data.getPtb()) && !data.getPtb().equals("-")) {
                            if (!TextUtils.isEmpty(data.getPtbFake()) && !data.getPtbFake().equals("0.00") && !data.getPtbFake().equals("0.0") && !data.getPtbFake().equals("0") && !data.getPtbFake().equals("-")) {
                                binding.tvPtbTip.setText(String.format("(含%s绑定)平台币", data.getPtbFake()));
                            } else {
                                binding.tvPtbTip.setText("平台币");
                            }
                        } else {
                            binding.tvPtbTip.setText("");
                        }
                        //我的、平台币广告文字控制
                        if (data.getActInfo() != null && data.getActInfo().getPublicizeText() != null && !data.getActInfo().getPublicizeText().isEmpty()) {
                            binding.tvAd.setText(data.getActInfo().getPublicizeText());
                            binding.tvAd.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvAd.setVisibility(View.GONE);
                        }

                        //平台币点击交互事件
                        ViewExtKt.clickEventWithLogin(binding.tvRecharge, MainMySelfNewFragment.getEventId("PAYPTB"), true, activity, this::onPlatformCurrencyClick);
                        ViewExtKt.clickEventWithLogin(binding.tvPtb, MainMySelfNewFragment.getEventId("PTBDTL"), true, activity, this::onPtbDetailClick);
                        ViewExtKt.clickEventWithLogin(binding.llCoupon, MainMySelfNewFragment.getEventId("COUPON"), true, activity, this::onCouponClick);
                        ViewExtKt.clickEventWithLogin(binding.llGold, MainMySelfNewFragment.getEventId("GOLDDTL"), true, activity, this::onGoldClick);
                        ViewExtKt.clickEventWithLogin(binding.clSqk, MainMySelfNewFragment.getEventId("SAVING"), true, activity, this::onSavingClick);
                        //我的、平台币广告点击事件
                        binding.tvAd.setOnClickListener(v -> onAdClick(data, v));
                    }

                    // Like the other handlers here, it returns null where the Kotlin callback type
                    // expects Unit. It checks login once more itself and stops early when
                    // checkLoggedIn returns false.
                    private Unit onPlatformCurrencyClick() {
                        if (!ActionUtils.checkLoggedIn(activity, true)) return null;
                        // The page opens first, and only then is the Umeng "Platform_currency"
                        // event recorded.
                        ActionUtils.openAlternateWebPage(activity);
                        UmengMagic.getInstance().onEvent(activity, "Platform_currency");
                        return null;
                    }

                    private Unit onPtbDetailClick() {
                        if (!ActionUtils.checkLoggedIn(activity, true)) return null;
                        ActionUtils.openConfiguredWebPage(activity);
                        return null;
                    }

                    private Unit onCouponClick() {
                        if (!ActionUtils.checkLoggedIn(activity, true)) return null;
                        MyCouponActivity.start(activity);
                        return null;
                    }

                    private Unit onGoldClick() {
                        if (!ActionUtils.checkLoggedIn(activity, true)) return null;
                        // Gold detail goes through the generic action dispatcher with a BeanAction
                        // built from code 30.
                        ActionUtils.dispatchAction(activity, new BeanAction(30));
                        return null;
                    }

                    private Unit onSavingClick() {
                        if (!ActionUtils.checkLoggedIn(activity, true)) return null;
                        ActionUtils.openFeaturePage(activity);
                        return null;
                    }

                    // Called from a plain lambda listener and not through clickEventWithLogin, so
                    // no login check runs before dispatch. The item is turned into an action, and
                    // the click is reported to SensorsData afterwards.
                    @SensorsDataInstrumented
                    private void onAdClick(JBeanActionNewList.ListBean data, View view) {
                        ActionUtils.dispatchMySelfFunction(activity, data.toBeanAction());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                };
            //Tab格子
            case 2:
                // Tab grid: a new MySelfNewChipUiTabAdapter is built on every bind from
                // data.getList() and replaces the nested list's adapter.
                return new BaseViewHolder<ItemChipMineTabBinding, JBeanActionNewList.ListBean>(getBinding(parent, R.layout.item_chip_mine_tab)) {
                    @Override
                    public void onBindNew(int position, JBeanActionNewList.ListBean data) {
                        HMBaseAdapter adapter = new MySelfNewChipUiTabAdapter(activity);
                        adapter.addItems(data.getList(), true);
                        binding.rvList.setAdapter(adapter);
                    }

                };
            //有模块头部的列表
            case 3:
                // Same as the tab row, except that the section title is set above the nested list.
                return new BaseViewHolder<ItemChipMineModularBinding, JBeanActionNewList.ListBean>(getBinding(parent, R.layout.item_chip_mine_modular)) {
                    @Override
                    public void onBindNew(int position, JBeanActionNewList.ListBean data) {
                        binding.title.setText(data.getTitle());
                        HMBaseAdapter adapter = new MySelfNewChipUiModularAdapter(activity);
                        adapter.addItems(data.getList(), true);
                        binding.rvList.setAdapter(adapter);
                    }

                };
            //无模块头的列表(跨越)
            case 4:
                // Same as the tab row but with no title and with the across-style child adapter.
                return new BaseViewHolder<ItemChipMineModularAcrossBinding, JBeanActionNewList.ListBean>(getBinding(parent, R.layout.item_chip_mine_modular_across)) {
                    @Override
                    public void onBindNew(int position, JBeanActionNewList.ListBean data) {
                        HMBaseAdapter adapter = new MySelfNewChipUiModularAcrossAdapter(activity);
                        adapter.addItems(data.getList(), true);
                        binding.rvList.setAdapter(adapter);
                    }

                };
            //SVIP
            case 5:
                // SVIP card: button text, optional expiry, optional discount text and a nested
                // list of benefit entries.
                return new BaseViewHolder<ItemChipMineSvip2Binding, JBeanActionNewList.ListBean>(getBinding(parent, R.layout.item_chip_mine_svip2)) {
                    @Override
                    public void onBindNew(int position, JBeanActionNewList.ListBean data) {
                        binding.btnText.setText(data.getButtonText());
                        // The "｜" separator is added only when there is an expiry time; with none,
                        // the view is hidden and its old text is not cleared.
                        if (!TextUtils.isEmpty(data.getExpirationTime()))
                            binding.time.setText("｜" + data.getExpirationTime());
                        binding.time.setVisibility(TextUtils.isEmpty(data.getExpirationTime()) ? View.GONE : View.VISIBLE);
                        if (TextUtils.isEmpty(data.getSvipZhekouTxt())) {
                            binding.svipZheKouTv.setVisibility(View.GONE);
                        } else {
                            // When the discount text is shown, the view is made focusable and
                            // asked for focus.
                            binding.svipZheKouTv.setVisibility(View.VISIBLE);
                            binding.svipZheKouTv.setText(data.getSvipZhekouTxt());
                            binding.svipZheKouTv.setFocusable(true);
                            binding.svipZheKouTv.requestFocus();
                        }
                        // Unlike the asset row, this passes false as the flag, and onSvipClick
                        // does no login check of its own.
                        ViewExtKt.clickEventWithLogin(binding.svipLayout, MainMySelfNewFragment.getEventId("SVIP"),
                                false, activity, () -> onSvipClick(data));
                        // Inline child adapter with a single view type; the instance initializer
                        // turns off its footer, just as the outer constructor does.
                        HMBaseAdapter adapter = new HMBaseAdapter<JBeanActionNewList.ListBean>(activity) {
                            {
                                setEnableFooter(false);
                            }

                            @Override
                            public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
                                // Each benefit entry shows an icon loaded by Glide, a title and a
                                // subtitle taken from the child ListBean.
                                return new BaseViewHolder<ItemMyVipInfoTabBinding, JBeanActionNewList.ListBean>(getBinding(parent, R.layout.item_my_vip_info_tab)) {
                                    @Override
                                    public void onBindNew(int position, JBeanActionNewList.ListBean data) {
                                        GlideUtils.loadUrl(activity, data.getIcon(), binding.icon);
                                        binding.title.setText(data.getTitle());
                                        binding.desc.setText(data.getSubtitle());
                                    }

                                };
                            }
                        };
                        // addItems gets the section's list with the flag true, as in every other
                        // nested list here.
                        adapter.addItems(data.getList(), true);
                        binding.rvVipInfo.setAdapter(adapter);
                    }

                    private Unit onSvipClick(JBeanActionNewList.ListBean data) {
                        ActionUtils.dispatchMySelfFunction(activity, data.toBeanAction());
                        return null;
                    }

                };
            //签到
            case 8:
                // Sign-in rows reuse the empty no-data layout and bind nothing.
                return new BaseViewHolder<ItemChipMineNoDataBinding, JBeanActionNewList.ListBean>(getBinding(parent, R.layout.item_chip_mine_no_data)) {
                    @Override
                    public void onBindNew(int position, JBeanActionNewList.ListBean data) {

                    }
                };
            //用户广告
            case 7:
                // User advertisement row: the banner text shows only when actInfo exists; the
                // whole scroll layout is the click target.
                return new BaseViewHolder<ItemChipMineBannerBinding, JBeanActionNewList.ListBean>(getBinding(parent, R.layout.item_chip_mine_banner)) {
                    @Override
                    public void onBindNew(int position, JBeanActionNewList.ListBean data) {
                        if (data.getActInfo() != null) {
                            binding.bannerText.setText(data.getActInfo().getBannerText());
                            binding.bannerText.setVisibility(View.VISIBLE);
                        } else
                            binding.bannerText.setVisibility(View.GONE);
                        ViewExtKt.clickEventWithLogin(binding.scrollLayout, MainMySelfNewFragment.getEventId("NOTICEBANNER"),
                                true, activity, () -> onUserAdClick(data));
                    }

                    private Unit onUserAdClick(JBeanActionNewList.ListBean data) {
                        // Unlike the other dispatchMySelfFunction calls, this passes the
                        // "NOTICEBANNER" tag along with the action.
                        ActionUtils.dispatchMySelfFunction(activity, data.toBeanAction(), "NOTICEBANNER");
                        return null;
                    }

                };
            // View type 1 and any number not listed above get an empty placeholder row.
            case 1:
            default:
                return new BaseViewHolder<ItemChipMineNoDataBinding, JBeanActionNewList.ListBean>(getBinding(parent, R.layout.item_chip_mine_no_data)) {
                    @Override
                    public void onBindNew(int position, JBeanActionNewList.ListBean data) {

                    }
                };
        }
    }

    /**
     * Callback contract that hands a BeanAction to the host.
     */
    public interface DataLoadListener {
        void onAction(BeanAction action);
    }
}
