/*
 * Lists games as rows from item_app_manager_up, each with an icon, a name, two info lines, a
 * progress bar and a DownloadButton. onBind asks DownloadMagic for the game's download task. If a
 * task exists, the row shows the task's info and progress; otherwise it shows info built from the
 * game itself and the game's size. The button's external listener sends later state changes to
 * updateProgress, which rewrites that holder's bar and size line. A throttled row click opens
 * GameDetailActivity unless detailDisabled is set.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.StringUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UpdateAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * When true, row clicks do nothing instead of opening the game detail screen.
     */
    public boolean detailDisabled;

    public UpdateAdapter(Activity activity, boolean detailDisabled) {
        super(activity);
        this.detailDisabled = detailDisabled;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_app_manager_up));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo1)
        TextView tvInfo1;
        @BindView(R.id.tvInfo2)
        TextView tvInfo2;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnUninstall)
        TextView btnUninstall;
        @BindView(R.id.btnMore)
        ImageView btnMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These are hidden once per holder and never shown again in onBind, so every row of
            // this adapter keeps them hidden.
            btnUninstall.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
            // Each holder has its own listener, so a button's callbacks update only that holder's
            // views.
            downloadButton.setExternalListener(new DHExternalListener(this));
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);

            DownloadInfo downloadInfo = DownloadMagic.getInstance().getDownloadInfoById(game.getId());
            GlideUtils.loadUrl(activity, game.getTitlepic(), ivGameIcon);
            tvGameName.setText(game.getTitle());
            // With a task, tvInfo2 is filled through updateProgress; without one, tvInfo2 shows
            // the game's size and the bar is reset to 0 and hidden, so a reused row shows no old
            // progress.
            if (downloadInfo != null) {
                tvInfo1.setText(downloadInfo.getInfoText());
                updateProgress(downloadInfo, this);
                progressBar.setProgress(DownloadButton.getPercent(downloadInfo));
                progressBar.setVisibility(View.VISIBLE);
            } else {
                tvInfo1.setText(DownloadMagic.toDownloadInfo(game).getInfoText());
                tvInfo2.setText(game.getSizeA());
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
            }
            downloadButton.init(activity, game);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (detailDisabled) {
                                return;
                            }
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });

        }
    }

    public class DHExternalListener implements DownloadButton.ExternalListener {
        public ViewHolder holder;

        public DHExternalListener(ViewHolder holder) {
            this.holder = holder;
        }

        /**
         * DownloadButton状态改变的外部监听
         *
         * @param info 当前下载任务的状态信息
         */
        @Override
        public void onInfoChanged(DownloadInfo info) {
            if (holder != null) {
                updateProgress(info, holder);
            }
        }
    }

    /**
     * Does nothing for null info. The bar gets DownloadButton.getPercent and is made visible;
     * tvInfo2 shows sizes formatted by StringUtils.formatFileSize.
     */
    public final void updateProgress(DownloadInfo info, ViewHolder holder) {
        if (info != null) {
            long current = info.getDownloadLength();
            long total = info.getTotalLength();
            String currentStr = StringUtils.formatFileSize(current);
            String totalStr = StringUtils.formatFileSize(total);

            holder.progressBar.setProgress(DownloadButton.getPercent(info));
            holder.progressBar.setVisibility(View.VISIBLE);

            if (total > 0) {
                String percentStr = DownloadButton.getPercentStr(info);
                // For 5 MB of 20 MB the text is currentStr/totalStr followed by the percent in
                // parentheses; once current equals total, only currentStr and the percent remain.
                holder.tvInfo2.setText(total == current ?
                        String.format("%s (%s)", currentStr, percentStr) :
                        String.format("%s/%s (%s)", currentStr, totalStr, percentStr));
            } else {
                // A total of 0 or less shows only the formatted total, without the downloaded size
                // or a percent.
                holder.tvInfo2.setText(String.format("%s", totalStr));
            }
        }
    }
}
