/*
 * Shows topic banners as a strip of images inside a topic row, each sized from screen width and a
 * ratio. Spacers appear only at the two ends, and a click opens that topic's game screen and logs
 * an event. The ratio comes from the first item of each non-empty batch passed to addItems, and it
 * is read when a holder is created.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;

import java.util.List;

public class TuijianZhuantiAdapter extends HMBaseAdapter<BeanZhuanti.InfoBean> {

    public int[] screenSize;
    public double scale = 2.25;

    public TuijianZhuantiAdapter(Activity activity) {
        super(activity);

        // Turns off the base adapter's footer flag for this nested strip.
        enableFooter = false;
        screenSize = DisplayUtils.getScreenSize(activity);
    }

    @Override
    public void addItems(List<BeanZhuanti.InfoBean> items, boolean refresh) {
        super.addItems(items, refresh);
        if (items != null && !items.isEmpty()) {
            scale = items.get(0).getScale();
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_screenshots));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.paddingLeft)
        View paddingLeft;
        @BindView(R.id.paddingRight)
        View paddingRight;
        @BindView(R.id.imageView)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Each image is two thirds of the screen width. On a 1080 px screen with the default
            // 2.25 ratio, that gives 720 by 320 px.
            int width = (int) (screenSize[0] / 1.5f);
            int height = (int) (width / scale);
            DisplayUtils.setSize(imageView, width, height);
        }

        @Override
        public void onBind(int position) {
            final BeanZhuanti.InfoBean item = getItem(position);

            // Spacers show only before the first image and after the last one, padding the strip
            // ends without adding gaps between images.
            paddingLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            paddingRight.setVisibility(isLastPosition(position) ? View.VISIBLE : View.GONE);
            GlideUtils.loadUrl(activity, item.getTitlepic(), imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps rejected by isClickTooFast do nothing. Otherwise an Element
                    // built from the image URL and the image view go to the topic game screen, and
                    // the click is then logged as click_zhuanti.
                    if (isClickTooFast()) {
                        return;
                    }
                    TabZhuantiGameActivity.Element element = new TabZhuantiGameActivity.Element(item.getTitlepic());
                    TabZhuantiGameActivity.start(activity, item, imageView, element);

                    UmengMagic.getInstance().onEvent(activity, "click_zhuanti");
                }
            });
        }
    }
}
