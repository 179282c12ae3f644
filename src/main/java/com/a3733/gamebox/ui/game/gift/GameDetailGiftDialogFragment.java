/*
 * Builds the content of the gift dialog: a view pager with up to three child pages (vouchers,
 * gifts, rebates) and a header for picking one of the user's game sub-accounts. setGameData stores
 * the flags, builds the pages, gives each page the game and then loads the accounts for that game.
 * The chosen account's id and nickname reach the voucher and gift pages through onRefresh. The
 * chosen account is held in a static field, so it is shared across instances and kept across
 * reloads while the new list still contains it. Any UserMagic.UserEvent on RxBus triggers a
 * reload, and that subscription ends in onDestroyView.
 */
package com.a3733.gamebox.ui.game.gift;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.cwbgamebox.ui.base.BaseVBFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.databinding.FragmentGameDetailGiftDialogBinding;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.OnPageSelectChangeListener;
import com.a3733.gamebox.util.TabLayoutUtils;
import com.a3733.gamebox.widget.dialog.ConfirmDownloadDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog;
import com.a3733.lib_hmycloud.utils.HandlerTool;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GameDetailGiftDialogFragment extends BaseVBFragment<FragmentGameDetailGiftDialogBinding> {
    /**
     * Static, so a selection made in one instance is offered again by the next one. loadAccounts
     * replaces it with the first account when the new list lacks it.
     */
    public static JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount;
    public BeanGame game;
    /**
     * Each child page stays null until setupViewPager creates it for a true flag. A null page
     * means that tab is absent.
     */
    public GameDetailGiftVoucherFragment voucherFragment;
    public GameDetailGiftGiftFragment giftFragment;
    public GameDetailGiftRebatesFragment rebatesFragment;
    public boolean hasVoucher;
    public boolean hasGift;
    public boolean hasRebates;//返利
    /**
     * String form of the selected account id. It stays null until an account is chosen and is
     * passed to the voucher and gift pages.
     */
    public String xiaohaoId = null;
    public Disposable userEventDisposable;

    /**
     * The most recent account list from the server. It is null before the first successful load.
     */
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList;
    /**
     * Created on first use and reused on every later tap.
     */
    public XiaohaoGiftSelectDialog selectDialog;

    public HMFragmentPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_gift_dialog;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        initRxBus();
        binding.rlXiaoHao.setOnClickListener(this::onSelectAccountClick);
        binding.tvTip.setOnClickListener(this::onDownloadTipClick);
    }

    public final void initRxBus() {
        // Every user event reloads the account list, whatever the event carries.
        userEventDisposable = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent.class).subscribe(this::onUserEvent);
    }

    @SensorsDataInstrumented
    private void onSelectAccountClick(View view) {

        showSelectDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDownloadTipClick(View view) {
        showDownloadDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onUserEvent(UserMagic.UserEvent event) throws Exception {
        loadAccounts();
    }

    /**
     * Returns early while game is null, which is the case before setGameData runs.
     */
    public final void loadAccounts() {
        if (game == null) {
            return;
        }
        HttpApi.getInstance().loadMyXiaoHaoByGameIdDefault(activity, game.getId(), new ResponseListener<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onOk(JBeanXiaoHaoChooseAccount response) {
                // Both callbacks dismiss the shared progress dialog before touching the views.
                ProgressDialogUtils.dismiss();
                if (response != null) {
                    JBeanXiaoHaoChooseAccount.DataBean data = response.getData();
                    if (data != null) {
                        accountList = data.getList();

                        // With no accounts, the selector is hidden and the tip is shown instead.
                        // The server's text is used when present, otherwise a default string.
                        if (accountList == null || accountList.isEmpty()) {
                            binding.rlXiaoHao.setVisibility(View.GONE);
                            binding.tvTip.setVisibility(View.VISIBLE);
                            if (!isEmptyText(data.getText())) {
                                binding.tvTip.setText(data.getText());
                            } else {
                                binding.tvTip.setText(R.string.please_create_a_game_account_first);
                            }
                        } else {
                            binding.rlXiaoHao.setVisibility(View.VISIBLE);
                            binding.tvTip.setVisibility(View.GONE);
                            JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selected;
                            // The earlier choice is kept only if its id is still listed. For
                            // example, a previous id of 5 with new ids [7, 9] selects 7.
                            if (selectedAccount == null || !containsSelectedAccount()) {
                                selected = accountList.get(0);
                            } else {
                                selected = selectedAccount;
                            }

                            // setSelectedAccount already refreshes the child fragments
                            setSelectedAccount(selected);
                            return;
                        }
                    }
                }
                // Reached on a null response, null data or an empty list. The pages are still
                // refreshed with whatever xiaohaoId already held.
                onRefresh();
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                // A failed request also refreshes the pages, using the previous account id.
                onRefresh();
            }
        });
    }

    /**
     * Precondition: accountList and selectedAccount are non-null. loadAccounts checks both before
     * calling this. Accounts match when their getId() values compare equal with ==.
     */
    public final boolean containsSelectedAccount() {
        for (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account: accountList) {
            if (selectedAccount.getId() == account.getId()) {
                return true;
            }
        }

        return false;
    }

    public final void showSelectDialog() {
        if (selectDialog == null) {
            selectDialog = new XiaohaoGiftSelectDialog(activity);
        }

        // The reused dialog is reloaded with the current list and selection on each show. The
        // listener is replaced, and a null choice is ignored.
        selectDialog.initData(accountList, selectedAccount);
        selectDialog.setOnSelectListener(new XiaohaoGiftSelectDialog.XiaoHaoSelectListener() {
            @Override
            public void onSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean choose) {
                if (choose != null) {
                    setSelectedAccount(choose);
                }
            }
        });

        selectDialog.show();
    }

    public final void showDownloadDialog() {
        int index = binding.viewPagerDialog.getCurrentItem();
        String content;
        // The voucher page (page 0 when it exists) gets the voucher message, and every other page
        // gets the game-account message.
        if (index == 0 && voucherFragment != null) {
            content = "请进入游戏创建小号再领取代金券";
        } else {
            content = "请先下载安装游戏并登录创建游戏账号哦！";
        }

        // Confirm opens AppManagerActivity. Cancel does nothing.
        DialogManager.getInstance().showConfirmDownloadNew658Dialog(activity, game, content,
                getString(R.string.download_game),
                getString(R.string.download_later),
                new ConfirmDownloadDialog.onClickCallback() {
                    @Override
                    public void onConfirm() {
                        AppManagerActivity.start(activity, 0, false, true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Precondition: account is non-null. It is written to the static field, so the choice outlives
     * this fragment.
     */
    public final void setSelectedAccount(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
        selectedAccount = account;
        xiaohaoId = String.valueOf(selectedAccount.getId());
        binding.tvXiaoHao.setText(selectedAccount.getNickname());

        // Must follow setText, because onRefresh reads the nickname back from tvXiaoHao.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Ending the subscription before the view is torn down stops user events from reaching the
        // binding afterwards.
        RxBus.disposeSafely(userEventDisposable);
        super.onDestroyView();
    }

    /**
     * Only the voucher and gift pages receive the account. The rebates page is not updated here.
     */
    public void onRefresh() {
        if (voucherFragment != null) {
            voucherFragment.setmXiaohaoId(xiaohaoId, binding.tvXiaoHao.getText().toString());
        }
        if (giftFragment != null) {
            giftFragment.setmXiaohaoId(xiaohaoId, binding.tvXiaoHao.getText().toString());
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean isFromUser) {
        super.onShownChanged(shown, isFromUser);
    }

    public void setCurrentItem(int index) {
        // Ignored until setupViewPager has built the adapter.
        if (pagerAdapter != null && pagerAdapter.getCount() >= index) {
            binding.viewPagerDialog.setCurrentItem(index);
        }
    }

    /**
     * Order matters. The flags are set before setupViewPager so it knows which pages to build. The
     * game is passed to the pages once they exist. loadAccounts runs last because it needs game.
     */
    public void setGameData(BeanGame game, boolean hasVoucher, boolean hasGift, boolean hasRebates) {
        this.game = game;
        this.hasVoucher = hasVoucher;
        this.hasGift = hasGift;
        this.hasRebates = hasRebates;
        setupViewPager();

        if (voucherFragment != null) {
            voucherFragment.setmGame(game);
        }
        if (giftFragment != null) {
            giftFragment.setmGame(game);
        }
        if (rebatesFragment != null) {
            rebatesFragment.setmGame(game);
        }

        loadAccounts();
    }

    public void setupViewPager() {
        // Each page is created at most once and then reused by this instance.
        if (hasVoucher) {
            if (voucherFragment == null) {
                voucherFragment = new GameDetailGiftVoucherFragment();
            }
        }
        if (hasGift) {
            if (giftFragment == null) {
                giftFragment = new GameDetailGiftGiftFragment();
            }
        }

        if (hasRebates) {
            if (rebatesFragment == null) {
                rebatesFragment = new GameDetailGiftRebatesFragment();
            }
        }

        if (pagerAdapter == null) {
            pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        }
        // Pages are added in a fixed order: voucher, gift, rebates. The index computed in
        // GameDetailGiftDialog.initView relies on this order.
        if (voucherFragment != null) {
            pagerAdapter.addItem(voucherFragment, "代金券");
        }
        if (giftFragment != null) {
            pagerAdapter.addItem(giftFragment, "礼包");
        }

        if (rebatesFragment != null) {
            pagerAdapter.addItem(rebatesFragment, "返利");
        }

        binding.viewPagerDialog.setAdapter(pagerAdapter);

        // Adds one tab per page, titled by the adapter, and then links the tab layout to the
        // pager.
        for (int i = 0, l = pagerAdapter.getCount(); i < l; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        binding.tabLayout.setupWithViewPager(binding.viewPagerDialog);
        binding.viewPagerDialog.addOnPageChangeListener(new OnPageSelectChangeListener() {

            @Override
            public void onPageSelectedNew(int position) {
                // The rebates page is recognised by its title. Opening it hides the account header
                // and stores the current time for this game's id.
                if (pagerAdapter.getPageTitle(position).equals("返利")) {
                    binding.xiaoHaoLayout.setVisibility(View.GONE);
                    SharedPreferMagic.getInstance().saveFanliClickTime(game.getId(), System.currentTimeMillis());
                } else {
                    binding.xiaoHaoLayout.setVisibility(View.VISIBLE);
                }
                // The selected tab is bolded 100 ms after the page change.
                HandlerTool.instance().postDelayed(() -> setBoldTab(position), 100);
            }

            private void setBoldTab(int position) {
                TabLayoutUtils.getInstance().setBoldTab(binding.tabLayout, position);
            }
        });
        // In special packages only the tab strip is hidden. The pages stay in the pager.
        if (AppUtils.isInSpecialPackages(activity)) {
            binding.tabLayout.setVisibility(View.GONE);
        }
    }
}
