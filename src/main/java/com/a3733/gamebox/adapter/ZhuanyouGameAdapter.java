/*
 * Lists games as rows showing icon, title and tags. Tapping a row fetches rules for that game's id
 * through HttpApi.loadZhuanyouRules and, on a non-null result, opens ZhuanyouChooseSchemeActivity
 * with it. One Handler and one dismissTask are shared by every row. queryRule posts the task with
 * a 300 ms delay, and both response callbacks remove it and dismiss the dialog. A reply that
 * arrives sooner therefore never shows a dialog.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouChooseSchemeActivity;
import com.a3733.gamebox.util.AppUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 游戏信息适配器
 */
public class ZhuanyouGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Created without an explicit Looper, so it posts to the looper of the thread that constructs
     * the adapter.
     */
    public Handler handler = new Handler();
    /**
     * Despite its name this task shows the progress dialog; queryRule schedules it and each
     * response callback cancels it.
     */
    public Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            ProgressDialogUtils.show(activity);
        }
    };

    public ZhuanyouGameAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameIntoViewHolder(inflateView(parent, R.layout.item_trans_form_game_into));
    }


    /**
     * Desc 获取转游规则
     *
     * @param appid 游戏id
     */
    public final void queryRule(String appid) {
        // 请求超过 300 毫秒才显示进度框
        handler.postDelayed(dismissTask, 300);
        // The activity is passed along with the listener; whichever callback fires must undo the
        // delayed post made just above.
        HttpApi.getInstance().loadZhuanyouRules(activity, appid, new ResponseListener<JBeanZhuanyouRule>() {
            @Override
            public void onOk(JBeanZhuanyouRule beanZhuanyouRule) {
                // Removing first keeps a still-pending task from showing the dialog after the
                // response has already arrived.
                handler.removeCallbacks(dismissTask);
                ProgressDialogUtils.dismiss();
                // A null result only closes the dialog; no screen opens.
                if (beanZhuanyouRule != null) {
                    ZhuanyouChooseSchemeActivity.start(activity, beanZhuanyouRule);
                }
            }

            @Override
            public void onNg(int errCode, String message) {
                handler.removeCallbacks(dismissTask);
                // Errors only close the dialog; errCode and message are not shown from here.
                ProgressDialogUtils.dismiss();
            }
        });
    }

    //查询转游
    public class GameIntoViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvChooseInto)
        TextView tvChooseIntoGame;
        @BindView(R.id.lineHorLighterGray)
        View lineHorLighterGray;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;

        public GameIntoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);
            // appid is read at bind time and captured by the click consumer, so a tap queries the
            // game this row last showed.
            String appid = game.getId();
            String title = game.getTitle();
            String icon = game.getTitlepic();
            tvTitle.setText(title);
            // An empty icon skips loading and clears the image the recycled row last held.
            if (!isTextEmpty(icon)) {
                GlideUtils.loadImage(activity, icon, ivIcon);
            } else {
                ivIcon.setImageDrawable(null);
            }

            // Recycled rows still hold the previous game's tag views, so they are cleared before
            // new ones are added.
            layoutTag.removeAllViews();

            List<BeanGame.AppTagBean> appTagBeanList = game.getAppTag();
            if (appTagBeanList != null && appTagBeanList.size() > 0) {
                // With at least one tag, the tag list sizes itself; with none, the row keeps a
                // fixed 15 dp strip in its place.
                layoutTag.addView(AppUtils.createTagRecyclerView(activity, appTagBeanList, 12));
                layoutTag.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutTag.getLayoutParams().height = DisplayUtils.dp2px(15F);
            }
            // The height is changed on the existing LayoutParams object, so a layout pass is
            // requested to apply it.
            layoutTag.requestLayout();

            // Left non-clickable, the label does not consume touches and taps on it reach the
            // row's click stream.
            tvChooseIntoGame.setClickable(false);

            // throttleFirst passes the first tap and drops others for 500 ms: taps at 0, 200 and
            // 600 ms query at 0 and 600 only.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            //转游
                            queryRule(appid);
                        }
                    });
        }
    }
}
