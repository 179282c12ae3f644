/*
 * Feeds a row of game cards on the home page. Each ImageItemHolder shows a large picture, a small
 * icon, the name, the joined type tags and a start date or coming-soon label, and opens the game's
 * detail screen on tap. onBind also sets margins by position against getItemCount, so a row bound
 * as the last one keeps its 15 dp right margin until it is bound again.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePageImageAdapter extends HMBaseAdapter<BeanGame>  {
    public HomePageImageAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ImageItemHolder(inflateView(parent, R.layout.item_home_page_image));
    }

    public class ImageItemHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameBigIcon)
        ImageView ivGameBigIcon;
        @BindView(R.id.ivGameSmallIcon)
        ImageView ivGameSmallIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvGameInfo)
        TextView tvGameInfo;
        @BindView(R.id.tvGameTime)
        TextView tvGameTime;

        public ImageItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame item = getItem(position);
            if (item == null)
                return;

            // the first item gets a wider left margin, the last one a trailing right margin
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Margins in dp for a three-item list: position 0 gets 15 left and 0 right, position 1
            // gets 5 and 0, and position 2 gets 5 and 15. With a single item, position 0 takes the
            // first branch, so there is no 15 dp right margin.
            if (position == 0) {
                params.leftMargin = DisplayUtils.dpToPx(15.0F);
                params.rightMargin = DisplayUtils.dpToPx(0.0F);
            } else if (position == getItemCount() - 1) {
                params.leftMargin = DisplayUtils.dpToPx(5.0F);
                params.rightMargin = DisplayUtils.dpToPx(15.0F);
            } else {
                params.leftMargin = DisplayUtils.dpToPx(5.0F);
                params.rightMargin = DisplayUtils.dpToPx(0.0F);
            }
            // Setting the params back makes the view apply the changed margins.
            itemView.setLayoutParams(params);

            BeanGame.MorepicBean morepic = item.getMorepic();
            String imgUrl = null;
            // The big picture is the first entry of morepic's big list; if morepic is null or the
            // list is null or empty, imgUrl stays null and is passed to Glide as is.
            if (morepic != null) {
                List<String> bigList = morepic.getBig();
                if (bigList != null && !bigList.isEmpty()) {
                    if (bigList.size() > 0) {
                        imgUrl = bigList.get(0);
                    }
                }
            }

            GlideUtils.loadRoundedWithQuality(activity, imgUrl, ivGameBigIcon, 6.f, R.drawable.shape_place_holder, 95);
            GlideUtils.loadRounded(activity, item.getTitlepic(), ivGameSmallIcon, 6.f, R.drawable.shape_place_holder);
            String title = item.getTitle();
            tvGameName.setText(title);

            String startTimeDesc;
            // A start time of 0 shows the coming_soon string; any other value is formatted with
            // the Chinese month-day pattern and followed by the starting string.
            if (item.getStartTime() == 0) {
                startTimeDesc = activity.getString(R.string.coming_soon);
            } else {
                startTimeDesc = TimeUtils.formatTimestamp(item.getStartTime(), TimeUtils.chineseMonthDayPattern);
                startTimeDesc += activity.getString(R.string.starting);
            }
            tvGameTime.setText(startTimeDesc);

            List<String> types = item.getType();
            StringBuilder gameInfo = new StringBuilder();
            // isFirst turns false only after an entry is appended, so skipped entries never leave
            // a leading separator; for example types RPG and Card give "RPG | Card", and a null or
            // empty list gives empty text.
            boolean isFirst = true;
            if (types != null && !types.isEmpty()) {
                for (String type : types) {
                    if (isEmpty2(type))
                        continue;

                    if (!isFirst) {
                        gameInfo.append(" | ");
                    }
                    gameInfo.append(type);
                    isFirst = false;
                }
            }
            tvGameInfo.setText(gameInfo.toString());

            // Tap handling drops taps within 500 ms of an accepted one and passes the small icon
            // as the source view of the detail screen.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item, ivGameSmallIcon, null, null, null);
                        }
                    });
        }
    }
}
