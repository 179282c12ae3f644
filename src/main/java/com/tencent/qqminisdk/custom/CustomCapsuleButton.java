/*
 * Builds a capsule of two image buttons inside a RelativeLayout that the mini-game host can use as
 * its ICapsuleButton: a "more" button on the left and a "close" button on the right. All four
 * constructors lead to the four-argument one, which calls initView to create both children in
 * code. Clicks on either child reach onClick, which forwards them to the last ClickListener set
 * and then reports the click to the analytics helper. A task posted at the end of initView asks
 * the listener to preload recommendations if it is a CustomCapsuleClickListener.
 */
package com.tencent.qqminisdk.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qqmini.sdk.R;
import com.tencent.qqmini.sdk.launcher.core.ICapsuleButton;
import com.tencent.qqmini.sdk.launcher.utils.DisplayUtil;

public class CustomCapsuleButton extends RelativeLayout implements ICapsuleButton, View.OnClickListener {

    public static final String TAG = "CustomCapsuleButton";

    /**
     * 更多
     */
    public ImageView moreButton;

    /**
     * 关闭
     */
    public ImageView closeButton;
    public ClickListener clickListener;

    public CustomCapsuleButton(Context context) {
        this(context, null);
    }

    public CustomCapsuleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCapsuleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomCapsuleButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * dp/px
     *
     * @param dp float dp数值，可以写小数
     * @return pixel int
     */
    public final int dp2px(float dp) {
        return DisplayUtil.dip2px(getContext(), dp);
    }

    /**
     * Runs only from the task posted in initView, so it sees a listener only if setClickListener
     * was called before that task ran; a null listener or any other ClickListener type does
     * nothing.
     */
    private void showRecommend(){
        //更新推荐列表
        if(clickListener instanceof CustomCapsuleClickListener){
            ((CustomCapsuleClickListener)clickListener).getRecommend();
        }
    }

    public final void initView() {
        // 更多
        moreButton = new ImageView(getContext());
        moreButton.setId(R.id.mini_sdk_capsule_btn_more_menu);
        moreButton.setContentDescription("更多");
        // Each child is 40x30 dp converted to pixels, so the two together fill the 80x30 dp
        // capsule that CustomNavigationBar lays out.
        LayoutParams lp = new LayoutParams(dp2px(40f), dp2px(30f));
        lp.addRule(ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        moreButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        moreButton.setImageResource(R.drawable.mini_sdk_top_btns_more_bg);
        moreButton.setOnClickListener(this);
        this.addView(moreButton, lp);

        // 关闭
        closeButton = new ImageView(getContext());
        closeButton.setId(R.id.mini_sdk_capsule_btn_close_menu);
        closeButton.setContentDescription("关闭");
        lp = new LayoutParams(dp2px(40f), dp2px(30f));
        lp.addRule(ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        // RIGHT_OF refers to the more button's id, which is why that id is set on the more button
        // before it is added.
        lp.addRule(RIGHT_OF, R.id.mini_sdk_capsule_btn_more_menu);
        closeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        closeButton.setImageResource(R.drawable.mini_sdk_top_btns_close_bg);
        closeButton.setOnClickListener(this);
        this.addView(closeButton, lp);

        // Posting defers the fetch past the current message, so an owner that calls
        // setClickListener right after construction, as CustomNavigationBar does on attach, is
        // already in place when showRecommend runs.
        moreButton.post(CustomCapsuleButton.this::showRecommend);
    }

    @Override
    public ImageView getMoreView() {
        return moreButton;
    }

    /**
     * These host callbacks are empty here, so red-dot updates and unread counts passed in have no
     * effect on this button.
     */
    @Override
    public void updateRedDotVisible() {
    }

    @Override
    public void setUnReadCount(int i, boolean b) {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Identity checks choose the callback; a null listener skips it, but the tracking call
        // below still runs for every click.
        if(v == moreButton) {
            if(clickListener != null) {
                clickListener.onMoreClick();
            }
        }
        else if(v == closeButton) {
            if(clickListener != null) {
                clickListener.onCloseClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener{

        void onMoreClick();

        void onCloseClick();
    }
}
