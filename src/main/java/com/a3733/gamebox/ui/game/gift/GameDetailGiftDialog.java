/*
 * A full-width bottom dialog that shows one game's vouchers, gifts and rebates as tabs. It does
 * not build the tab content itself. initView finds the GameDetailGiftDialogFragment already
 * registered under R.id.fragment in the host activity, hands it the game and the three tab flags,
 * and then selects the tab named by showUi. Closing the dialog removes that fragment again, and
 * isShowDialog checks whether one is still present. Every lookup casts the activity to
 * AppCompatActivity, so the host must be one.
 */
package com.a3733.gamebox.ui.game.gift;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.cwbgamebox.widget.dialog.BaseVBDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.databinding.DialogGameDetailGiftBinding;
import com.blankj.utilcode.util.ScreenUtils;

public class GameDetailGiftDialog extends BaseVBDialog<DialogGameDetailGiftBinding> {
    /**
     * Kept so the activity's support fragment manager can be reached in initView and on dismiss.
     */
    public Activity activity70;
    public BeanGame game;
    /**
     * Each flag says whether its tab exists. The flags are passed unchanged to the fragment, which
     * builds one page per true flag.
     */
    public boolean hasVoucher;
    public boolean hasGift;
    public boolean hasRebates;//返利
    public HMFragmentPagerAdapter pagerAdapter;
    /**
     * Which tab to open first. It is turned into a page index in initView.
     */
    public ShowUi showUi;

    public GameDetailGiftDialog(@NonNull Activity context, BeanGame game,
                                boolean hasVoucher, boolean hasGift, boolean hasRebates,
                                ShowUi showUi) {
        super(context, R.style.DialogStyleBottom);
        this.activity70 = context;
        this.game = game;
        this.hasVoucher = hasVoucher;
        this.hasGift = hasGift;
        this.hasRebates = hasRebates;
        this.showUi = showUi;
    }

    @Override
    public int getHeight() {
        // Height is 70% of ScreenUtils.getScreenHeight(), truncated to int; for example 2000 gives 1400.
        return (int) (ScreenUtils.getScreenHeight() * 0.7f);
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_game_detail_gift;
    }

    @Override
    public void initView() {
        // Precondition: a GameDetailGiftDialogFragment must already be attached under
        // R.id.fragment.
        GameDetailGiftDialogFragment fragment = (GameDetailGiftDialogFragment)
                ((AppCompatActivity) activity70).getSupportFragmentManager().findFragmentById(R.id.fragment);
        fragment.setGameData(game, hasVoucher, hasGift, hasRebates);
        // The tab index depends on which of the preceding tabs are present
        int item = 0;
        // Pages are ordered voucher, gift, rebates, and only the present ones count. SHOW_VOUCHER
        // stays 0. With SHOW_REBATES, hasVoucher=true and hasGift=false, item starts at 2 and
        // drops to 1.
        if (this.showUi != ShowUi.SHOW_VOUCHER) {
            if (this.showUi == ShowUi.SHOW_GIFT) {
                if (this.hasVoucher) {
                    item = 1;
                } else {
                    item = 0;
                }
            } else if (this.showUi == ShowUi.SHOW_REBATES) {
                if (!this.hasVoucher) {
                    item = 1;
                } else {
                    item = 2;
                }
                if (!this.hasGift) {
                    item--;
                }
            }
        }
        fragment.setCurrentItem(item);

        // Removing the fragment on dismiss stops it outliving the dialog. isShowDialog relies on
        // this.
        setOnDismissListener(dialog -> {
            removeFragment(fragment, dialog);
        });
    }

    public enum ShowUi {
        SHOW_VOUCHER,//代金券
        SHOW_GIFT,//礼包
        SHOW_REBATES;//返利
        /**
         * Returns a new array in declaration order, the same order as the tabs.
         */
        public static ShowUi[] getAll() {
            return new ShowUi[]{
                    SHOW_VOUCHER,
                    SHOW_GIFT,
                    SHOW_REBATES,
            };
        }

    }

    private void removeFragment(GameDetailGiftDialogFragment fragment, DialogInterface dialog) {
        FragmentManager fm = ((AppCompatActivity) activity70).getSupportFragmentManager();
        // commit() only schedules the removal, so findFragmentById can still return the fragment
        // until the transaction runs.
        fm.beginTransaction().remove(fragment).commit();
    }

    public static boolean isShowDialog(Activity context) {
        // Any fragment under R.id.fragment counts, whatever its type.
        Fragment fragment = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(R.id.fragment);
        return fragment != null;
    }


}
