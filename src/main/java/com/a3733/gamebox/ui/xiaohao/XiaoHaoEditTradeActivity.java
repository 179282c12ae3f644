/*
 * Shows a trade the user has listed in a form and sends back the changed fields.
 * startByTradeAdapter puts the trade in the intent, and initData2 reads it. init fills the form
 * from the trade, or closes the screen when there is none. A tap on btnBuy runs save, which checks
 * the required fields. save then sends the form with the trade's id, images, video and platform,
 * and closes with RESULT_EDITED on success.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;

import java.util.ArrayList;

/**
 * Edits a sub-account trade the user has put up: server, role, price, title, description and the
 * designated buyer, filled from the trade; its pictures and video are kept. The in-game second
 * password starts empty, as the trade list does not carry it; left empty it is sent as "", which
 * keeps the stored one. Saving sends api/xiaohao/editTrade and answers result code 4 (the trade
 * changed), on which the trade lists reload.
 */
public class XiaoHaoEditTradeActivity extends BaseActivity {

    /**
     * Intent key of the serialized BeanXiaoHaoTrade.
     */
    public static final String EXTRA_TRADE = "trade";
    public static final int RESULT_EDITED = 4;

    TextView tvChooseXiaoHao;
    View rlChooseXiaoHao;
    TextView tvChooseGame;
    View rlChooseGame;
    TextView tvPaySum;
    EditText etChooseGameArea;
    EditText etRoleName;
    View rlChooseGameArea;
    EditText etPrice;
    TextView tvPriceTips;
    View rlPrice;
    EditText etGameTitle;
    View rlGameTitle;
    EditText etGameDetail;
    View llGameDetail;
    EditText etGamePassWord;
    EditText etDesignatedUser;
    View llGamePassWord;
    TextView tvGameScreen;
    TextView tvGameScreenTips;
    Button btnBuy;
    RecyclerView rvImages;
    RecyclerView rvVideo;
    RelativeLayout rlChooseRolePlatform;
    TextView tvChooseRolePlatform;

    /**
     * Read from the intent in initData2; when it is null, init closes the screen.
     */
    public BeanXiaoHaoTrade trade;

    /**
     * Does nothing when the fragment or the trade is null. The result comes back to the fragment
     * under requestCode.
     */
    public static void startByTradeAdapter(Fragment fragment, BeanXiaoHaoTrade trade, int requestCode) {
        if (fragment == null || trade == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), XiaoHaoEditTradeActivity.class);
        intent.putExtra(EXTRA_TRADE, trade);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_edit_trade;
    }

    @Override
    public void initData2() {
        trade = (BeanXiaoHaoTrade) getIntent().getSerializableExtra(EXTRA_TRADE);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("修改出售信息");
        setupStatusBar();
    }

    @Override
    public void init() {
        // Without a trade there is nothing to edit, so the screen closes before any field is
        // filled.
        if (trade == null) {
            finish();
            return;
        }
        // A trade without a game shows an empty game name instead of failing.
        tvChooseGame.setText(trade.getGame() == null ? "" : trade.getGame().getTitle());
        tvChooseXiaoHao.setText(trade.getNickname());
        tvPaySum.setText(trade.getPaySum());
        tvChooseRolePlatform.setText(trade.getPlayFromName());
        etChooseGameArea.setText(trade.getGameArea());
        etRoleName.setText(trade.getRoleName());
        // A price of 0 or less leaves the field empty, so save then stops at the price check until
        // the user enters one.
        etPrice.setText(trade.getPrice() > 0 ? String.valueOf(trade.getPrice()) : "");
        etGameTitle.setText(trade.getTitle());
        etGameDetail.setText(trade.getDesc());
        etDesignatedUser.setText(trade.getSpecifyUsername());
        // The game and the sub-account of a trade are fixed.
        rlChooseGame.setEnabled(false);
        rlChooseXiaoHao.setEnabled(false);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnBuy) {
            save();
        }
    }

    /**
     * Checks the area, then the price, then the title. It stops at the first empty one, shows that
     * field's hint as its error and moves focus there. For example, with both area and price
     * empty, only the area is marked. The progress dialog and request follow only when all three
     * are filled.
     */
    public final void save() {
        String price = getTextValue(etPrice);
        String title = getTextValue(etGameTitle);
        String area = getTextValue(etChooseGameArea);
        if (isEmptyText(area)) {
            etChooseGameArea.setError(etChooseGameArea.getHint());
            etChooseGameArea.requestFocus();
            return;
        }
        if (isEmptyText(price)) {
            etPrice.setError(etPrice.getHint());
            etPrice.requestFocus();
            return;
        }
        if (isEmptyText(title)) {
            etGameTitle.setError(etGameTitle.getHint());
            etGameTitle.requestFocus();
            return;
        }
        // The images are copied into a new list, or an empty one when the trade has none, so the
        // request gets its own list.
        ArrayList<String> images = trade.getImages() == null ? new ArrayList<>() : new ArrayList<>(trade.getImages());
        ProgressDialogUtils.show(selfActivity);
        // The empty string is sent as it stands. The platform sent is the one the trade already
        // has.
        HttpApi.getInstance().editXiaoHaoTrade(selfActivity, String.valueOf(trade.getId()), price, title, area,
                getTextValue(etGameDetail), getTextValue(etGamePassWord), images, "", trade.getVideoUrl(),
                getTextValue(etDesignatedUser), getTextValue(etRoleName), trade.getPlayFrom(),
                new ResponseListener<JBeanBase>() {
                    @Override
                    public void onOk(JBeanBase bean) {
                        // The dialog is closed on both outcomes.
                        ProgressDialogUtils.dismiss();
                        ToastUtils.show(selfActivity, bean.getMsg());
                        // Set before finish so the caller receives RESULT_EDITED.
                        setResult(RESULT_EDITED);
                        finish();
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // On failure the screen stays open with the entered values, so the user
                        // can save again.
                        ProgressDialogUtils.dismiss();
                    }
                });
    }
}
