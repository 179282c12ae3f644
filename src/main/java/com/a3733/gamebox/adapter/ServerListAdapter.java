/*
 * Binds server opening entries (BeanServer) to rows in one of two layouts chosen by mode. Mode 1
 * uses a grid row and keeps every loaded page in its own list; other modes use a list row with
 * download and remind buttons. Rows compare each server's newstime with serverTimeMillis, set
 * through setServerTimeMillis, to decide whether it has already opened. Both holders clear views
 * left from a previously bound item, then fill name, icon, tags and time. A throttled click opens
 * GameDetailActivity when the server has a game with an id. In list rows, mode 2 hides the
 * download button and mode 3 hides the remind button.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.util.ViewUtil;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.RemindMeButton;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ServerListAdapter extends HMBaseAdapter<BeanServer> {

    /**
     * Stays null when the adapter is built with a plain Activity; the remind callback then
     * refreshes without checking for dragging.
     */
    private BasicActivity basicActivity;
    /**
     * 1 selects the grid row and page accumulation in addItems; 2 hides the list row's download
     * button; 3 hides its remind button; any other value gives the plain list row.
     */
    private int mode;
    private boolean showDownloadButton = true; // 是否显示下载按钮
    /**
     * Defaults to 0, so until it is set every server with a positive newstime is treated as not
     * yet open. Set it before items are bound.
     */
    private long serverTimeMillis;

    public void setServerTimeMillis(long serverTimeMillis) {
        this.serverTimeMillis = serverTimeMillis;
    }

    /**
     * Besides the download button, this flag also decides whether list rows get an item click
     * listener at all.
     */
    public void setShowDownloadButton(boolean showDownloadButton) {
        this.showDownloadButton = showDownloadButton;
    }

    public ServerListAdapter(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        if (activity instanceof BasicActivity) {
            basicActivity = (BasicActivity) activity;
        }
    }

    /**
     * Only mode 1 reads this list. It holds every page loaded so far, so a shared adapter in
     * another mode would never see it.
     */
    private List<BeanServer> servers = new ArrayList<>(); // 配合GRIDE 样式使用且不要和其他的共用一个适配器

    @Override
    public void addItems(List<BeanServer> items, boolean isClear) {
        // Mode 1 routes through addServerItems, which always replaces the base adapter's contents
        // with the full accumulated list; other modes defer to the base behaviour unchanged.
        if (mode == 1) {
            addServerItems(items, isClear);
        } else {
            super.addItems(items, isClear);
        }
    }

    /**
     * Appends the page to servers, clearing first when isClear is set, then passes the whole list
     * to the base adapter. For example, pages of 10 and then 6 items end with 16 items handed over
     * with isClear true. A null items list makes ArrayList.addAll throw NullPointerException.
     */
    private void addServerItems(List<BeanServer> items, boolean isClear) {
        if (isClear)
            servers.clear();

        servers.addAll(items);

        // A new list is handed on, so the base adapter never receives the servers object itself;
        // later clears or appends on servers do not touch the list passed here.
        List<BeanServer> all = new ArrayList<>(servers);
        int totalSize = all.size();
        int startIndex = 0;
        int currentSize = 0;
        long openTime = 0;
        long openTime2;
        List<Integer> indexes = new ArrayList<>();
        while (startIndex < totalSize) {
            if (all.get(startIndex).getNewstime() > serverTimeMillis) {
                openTime2 = all.get(startIndex).getNewstime();
                if (startIndex != 0) {
                    if (openTime == openTime2) { // 如果时间相同(那么下一个开的时间与当前时间相同)
                        currentSize++;
                    } else {
                        if (currentSize % 2 != 0) {
                            indexes.add(indexes.size() + startIndex);
                        }
                        currentSize = 1;
                    }
                } else {
                    currentSize = 1;
                }
                startIndex++;
                openTime = openTime2;
            } else {
                if (startIndex != 0) {
                    if ((indexes.size() + startIndex) % 2 != 0) {
                        indexes.add(startIndex + indexes.size());
                    }
                }
                break;
            }
        }
        // isClear is always true here because all already contains every earlier page; appending
        // instead would duplicate them.
        super.addItems(all, true);
    }

    @Override
    public int getItemViewType(int position, BeanServer item) {
        return super.getItemViewType(position, item);
    }

    /**
     * viewType is ignored: the holder class depends only on mode, so every row in one adapter uses
     * the same layout.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (mode) {
            case 1:
                return new GridViewHolder(inflateView(parent, R.layout.item_server_gride));
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_server_list));
        }
    }

    public class GridViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvServerName)
        TextView tvServerName;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        /**
         * Loaded once per holder and reused on every bind, instead of being fetched from resources
         * on each onBind.
         */
        private Drawable timeIcon;

        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            timeIcon = activity.getResources().getDrawable(R.mipmap.ic_time);
            // setCompoundDrawables draws nothing without bounds, so the icon is sized here to 18dp
            // square once.
            timeIcon.setBounds(0, 0, DisplayUtils.dp2px(18F), DisplayUtils.dp2px(18F));
        }

        @Override
        public void onBind(int position) {
            boolean isTimeShow = false;
            final BeanServer item = getItem(position);
            final BeanGame game = item.getGame();
            // An item with neither a title nor a game hides the whole row, including its time
            // header.
            if (isTextEmpty(item.getTitle()) && game == null) {
                tvTime.setVisibility(View.GONE);
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                // Holders are recycled, so tag views added for the previous item must be removed
                // before this item's tags are added.
                layoutTag.removeAllViews();
                if (game != null) {
                    tvGameName.setText(game.getTitle());
                    WidgetUtil.bindMainTitle(tvGameName, tvSubTitle, game);
                    GlideUtils.loadUrl(activity, game.getTitlepic(), ivGameIcon);

                    final List<BeanGame.AppTagBean> tags = game.getAppTag();
                    if (tags != null && tags.size() > 0) {
                        final View tagListView = AppUtils.createTagRecyclerView(activity, tags, 10);
                        layoutTag.addView(tagListView);
                    }
                    String discountStr = game.getDiscount();
                    if (isTextEmpty(discountStr)) {
                        tvDiscount.setVisibility(View.INVISIBLE);
                    } else {
                        tvDiscount.setVisibility(View.VISIBLE);
                        tvDiscount.setText(discountStr);
                    }
                } else {
                    tvDiscount.setVisibility(View.INVISIBLE);
                    tvGameName.setText(item.getTitle());
                    GlideUtils.loadUrl(activity, "", ivGameIcon);
                }

                // A newstime at or before serverTimeMillis counts as opened and shows the "open
                // today" text with no icon. A later time shows the formatted time with the clock
                // icon.
                if (item.getNewstime() <= serverTimeMillis) {
                    isTimeShow = true;
                }

                if (isTimeShow) {
                    tvTime.setCompoundDrawables(null, null, null, null);
                    tvTime.setText(R.string.it_is_open_today);
                } else {
                    tvTime.setCompoundDrawables(timeIcon, null, null, null);
                    String time = TimeUtils.formatTimestamp(item.getNewstime(), TimeUtils.timePattern);
                    tvTime.setText(time);
                }

                // The first row always shows its time. An opened row shows its label only when the
                // row before it has not opened yet, so the "open today" label appears once, at the
                // boundary. A pending row shows its time only when it differs from the previous
                // row's. For example, newstimes T1, T1, T2 (all in the future) make rows 0 and 2
                // visible and hide row 1.
                if (position != 0) {
                    if (isTimeShow) {
                        Log.d("opened >>> ", "opened");
                        if (getItem(position - 1).getNewstime() > serverTimeMillis) { // 前面一个还没开
                            tvTime.setVisibility(View.VISIBLE);
                        } else {
                            if (position % 2 == 0) {
                                Log.d("position >>> ", "position");
                            } else {
                                if (position == 1) {
                                } else if (getItem(position - 2).getNewstime() > serverTimeMillis) {
                                }
                            }
                            tvTime.setVisibility(View.GONE);
                        }
                    } else {
                        long countDown1 = getItem(position - 1).getNewstime();
                        long countDown2 = item.getNewstime();
                        tvTime.setVisibility(countDown2 != countDown1 ? View.VISIBLE : View.GONE);
                    }
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                }

                tvServerName.setText(item.getState());
                // throttleFirst passes only the first click in each 500ms window. A row without a
                // game ignores clicks, an empty game id shows a toast, and otherwise the detail
                // page opens with the icon and, only when it is currently shown, the discount
                // view.
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS) // 500ms 内只发送第一次点击事件
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (game == null)
                                    return;

                                if (TextUtils.isEmpty(game.getId())) {
                                    ToastUtils.show(activity, activity.getString(R.string.the_correct_game_id_was_not_obtained));
                                } else {
                                    GameDetailActivity.start(activity, game, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                                }
                            }
                        });
            }
        }
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo1)
        TextView tvInfo1;
        @BindView(R.id.hsvCenter)
        ListHorizontalScrollView hsvCenter;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvInfo2)
        TextView tvInfo2;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnRemindMe)
        RemindMeButton btnRemindMe;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resets tvOtherInfo and the tag container first so a recycled row keeps nothing from its
         * previous item, then fills it from the game or, when there is none, from the server's own
         * title.
         */
        @Override
        public void onBind(int position) {
            final BeanServer item = getItem(position);
            BeanGame game = item.getGame();

            tvOtherInfo.setVisibility(View.GONE);
            layoutTag.removeAllViews();
            String discountStr = "";
            if (game == null) {
                tvDiscount.setVisibility(View.INVISIBLE);
                tvGameName.setText(item.getTitle());
                GlideUtils.loadUrl(activity, "", ivGameIcon);
                tvOtherInfo.setText(discountStr);
            } else {
                tvGameName.setText(game.getTitle());
                GlideUtils.loadUrl(activity, game.getTitlepic(), ivGameIcon);
                tvOtherInfo.setText(String.format(activity.getString(R.string.playing_people_num), StringUtils.formatLargeNumberString(game.getTotaldown())));

                // Strips the "折" character from the game's discount so the tag shows just the
                // number, e.g. "3.5折" becomes "3.5". Without that character the text is used as
                // is, which may be empty or null.
                if (!TextUtils.isEmpty(game.getDiscount()) && game.getDiscount().contains("折")) {
                    discountStr = game.getDiscount().replace("折", "");
                } else {
                    discountStr = game.getDiscount();
                }
                // 添加折扣标签
                final List<BeanGame.AppTagBean> tags = game.getAppTag() == null
                        ? new ArrayList<BeanGame.AppTagBean>() : new ArrayList<BeanGame.AppTagBean>(game.getAppTag());
                // tags is a new list, so inserting the extra tag at index 0 leaves the game's own
                // tag list unchanged.
                BeanGame.AppTagBean discountTag;
                // Only one leading tag is added. A non-empty discount takes priority; otherwise an
                // accelerated game (getIsAccelerate() == 1) gets the configured accelerate text,
                // but only when that text is non-empty.
                if (!TextUtils.isEmpty(discountStr)) {
                    discountTag = new BeanGame.AppTagBean(discountStr);
                    tags.add(0, discountTag);
                } else if (game.getIsAccelerate() == 1) {
                    if (!TextUtils.isEmpty(ConfigsMagic.getInstance().getAccelerateText())) {
                        discountTag = new BeanGame.AppTagBean(ConfigsMagic.getInstance().getAccelerateText());
                        tags.add(0, discountTag);
                    }
                }

                // At most the first three tags are drawn, each spaced 8dp. For example, a discount
                // tag plus four app tags shows the discount and the first two app tags.
                if (tags != null && tags.size() > 0) {
                    for (int i = 0; i < tags.size(); i++) {
                        final BeanGame.AppTagBean tag = tags.get(i);
                        if (i >= 3) {
                            break;
                        }
                        View tagView = AppUtils.createTagViewSimple(activity, i, tag.getName(), discountStr, 0, 10, R.drawable.shape_f7f8fa_co2, R.color.color_93999f, game.getIsAccelerate());
                        layoutTag.addView(tagView);
                        ViewUtil.setSpacing(tagView, SizeUtils.dp2px(8F));
                    }
                }

                discountStr = game.getDiscount();
                if (isTextEmpty(discountStr)) {
                    tvDiscount.setVisibility(View.INVISIBLE);
                } else {
                    tvDiscount.setVisibility(View.GONE);
                    tvDiscount.setText(discountStr);
                }
            }

            // tvInfo1 shows the raw state, while setServerInfo writes the formatted open time and
            // the state into tvInfo2.
            tvInfo1.setText(item.getState());
            setServerInfo(item, item.getRealCountdownSecond());

            // The download button appears only when the adapter allows it, the server has a game
            // to download, and mode is not 2.
            if (showDownloadButton && game != null && mode != 2) {
                downloadButton.setVisibility(View.VISIBLE);
                downloadButton.init(activity, game);
                downloadButton.setMode(3);
            } else {
                downloadButton.setVisibility(View.GONE);
            }
            // The remind button is initialised even when hidden in mode 3, so its listener is
            // still attached to this item.
            btnRemindMe.setVisibility(mode == 3 ? View.GONE : View.VISIBLE);
            btnRemindMe.init(activity, item, new RemindMeButton.RemindListener() {
                @Override
                public void onRemindUpdate() {
                    // While the activity reports dragging, remind updates skip refreshing the time
                    // text.
                    if (basicActivity != null && basicActivity.isDragging()) {
                        return;
                    }

                    setServerInfo(item, item.getRealCountdownSecond());
                }
            });

            if (showDownloadButton) {
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS) // 500ms 内只发送第一次点击事件
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (game == null)
                                    return;

                                if (TextUtils.isEmpty(game.getId())) {
                                    ToastUtils.show(activity, activity.getString(R.string.the_correct_game_id_was_not_obtained));
                                } else {
                                    GameDetailActivity.start(activity, game, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                                }
                            }
                        });
            }

            hsvCenter.setOnClickListener(view -> itemView.performClick()); // 将横向滚动区域的点击转发给整个条目
        }

        /**
         * Formats newstime with the short date-time pattern and appends the state in parentheses,
         * e.g. "<time> (<state>)".
         */
        private void setServerInfo(BeanServer item, long countdownSecond) {
            String time = TimeUtils.formatTimestamp(item.getNewstime(), TimeUtils.shortDateTimePattern);
            String info2 = String.format("%s (%s)", time, item.getState());
            tvInfo2.setText(info2);
        }
    }
}
