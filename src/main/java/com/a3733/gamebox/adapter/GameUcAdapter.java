/*
 * Lists BeanGame items in item_game rows. Each row shows an icon, title, tags, a line with
 * download count and size, and a download button. onCreate inflates the row and wraps it in
 * ViewHolder, whose constructor applies dark-mode colours once. onBind fills the row from the game
 * at that position and attaches a throttled tap handler that opens the game's detail screen.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.StringUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameUcAdapter extends HMBaseAdapter<BeanGame> {

    public GameUcAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.tvAddDate)
        TextView tvAddDate;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // darkMode is read only when a holder is created, so holders created earlier keep
            // their colours if the flag changes later.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void onBind(int position) {
            // onBind expects a non-null item at every position, because game is dereferenced
            // without a check.
            BeanGame game = getItem(position);

            // tvOtherInfo is passed as null so the helper leaves it alone. Its text is built just
            // below.
            GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvTitle, null,
                    tvBriefContent, layoutTag, null, null, ivTuijian, null);

            // With a download total, the line shows the count and then the size, separated by
            // three spaces. The count is shortened by formatLargeNumberString and placed into the
            // download_times string. With an empty total, only the size is shown.
            String totaldown = game.getTotaldown();
            if (!isEmpty(totaldown)) {
                totaldown = String.format(activity.getString(R.string.download_times),
                        StringUtils.formatLargeNumberString(totaldown));
                tvOtherInfo.setText(String.format("%s   %s", totaldown, game.getSizeA()));
            } else {
                tvOtherInfo.setText(game.getSizeA());
            }

            // The button is initialised again for this game on each bind, since one holder can be
            // bound to different positions.
            downloadButton.init(activity, game);

            // throttleFirst lets the first tap through and ignores taps during the next 500 ms.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // A tap does nothing if the game's classid is empty. Otherwise
                            // ivGameIcon is passed to the detail screen starter along with the
                            // game.
                            if (!isEmpty(game.getClassid())) {
                                GameDetailActivity.start(activity, game, ivGameIcon);
                            }
                        }
                    });
        }
    }
}
