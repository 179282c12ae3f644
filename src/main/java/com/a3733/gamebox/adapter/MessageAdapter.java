/*
 * Lists the user's messages and supports an optional multi-select mode. Selection state lives in
 * checkedItems, keyed by adapter position. addItems, setShowCheckBox, setCheckAll and checkbox
 * taps all update it, and checkChangeListener is told whether every row is checked after list
 * loads and checkbox taps. A row tap either toggles the checkbox (in select mode), copies a gift
 * code, or hands the message to AppUtils as a push action. An unread row that is tapped is marked
 * read and reported through pushMsgReadListener.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanInform;
import com.a3733.gamebox.util.AppUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageAdapter extends HMBaseAdapter<JBeanInform.Data> {

    public OnCheckChangeListener checkChangeListener;
    /**
     * Positions that were never put read as false from SparseBooleanArray, so unchecked is the
     * default.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    /**
     * When true, every row shows a checkbox and row taps toggle it instead of opening the message.
     */
    public boolean showCheckBox;

    public OnPushMsgReadListener pushMsgReadListener;

    public MessageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void addItems(List<JBeanInform.Data> list, boolean isNew) {
        if (isNew) {
            checkedItems.clear();
        }
        super.addItems(list, isNew);
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll());
        }
    }

    public boolean isCheckedAll() {
        // When enableFooter is set, the last adapter position is the footer and is not counted;
        // with 5 messages plus a footer, positions 0 to 4 are checked. An empty list yields true.
        int count = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < count; i++) {
            if (checkedItems.get(i) == false)
                return false;
        }
        return true;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        // Leaving select mode clears every selection. The full refresh then rebinds each row so
        // its checkbox shows or hides.
        if (!showCheckBox) {
            checkedItems.clear();
        }
        notifyDataSetChanged();
    }

    public void setCheckAll(boolean checked) {
        // Puts every adapter position, then refreshes so each row reads its new state on rebind.
        // The check listener is not called here.
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            checkedItems.put(i, checked);
        }
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_user_message));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvArrowMore)
        TextView tvArrowMore;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.itemGame)
        View itemGame;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.redMessagePoint)
        View redMessagePoint;

        @BindView(R.id.llCode)
        LinearLayout llCode;
        @BindView(R.id.tvCode)
        TextView tvCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanInform.Data item = getItem(position);
            if (!isEmpty(item.getGameName())) {
                tvTitle.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.VISIBLE);
                // Type "460" messages show their title and the system icon even when a game name
                // is present.
                if ("460".equals(item.getType())) {
                    tvTitle.setText(item.getTitle());
                    ivIcon.setImageResource(R.mipmap.ic_message_system);
                } else {
                    tvTitle.setText(item.getGameName());
                    GlideUtils.loadUrl(activity, item.getGamePic(), ivIcon);
                }
            } else {
                // With no game name and no title, both title and icon are hidden. A title alone
                // shows with the system icon.
                if (isEmpty(item.getTitle())) {
                    tvTitle.setVisibility(View.GONE);
                    ivIcon.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(item.getTitle());
                    ivIcon.setVisibility(View.GONE);
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(R.mipmap.ic_message_system);
                }
            }
            tvContent.setText(item.getDesc());
            tvTime.setText(TimeUtils.formatTimestamp(item.getCreateTime(), TimeUtils.minuteDateTimePattern));

            if (showCheckBox) {
                checkbox.setVisibility(View.VISIBLE);
                // Holders are reused, so the checkbox state is restored from checkedItems on each
                // bind.
                checkbox.setChecked(checkedItems.get(position));
                RxView.clicks(checkbox)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) {
                                // A CheckBox toggles before its click listener runs, so
                                // isChecked() already holds the new state stored for this
                                // position.
                                checkedItems.put(position, checkbox.isChecked());
                                if (checkChangeListener != null) {
                                    checkChangeListener.onCheckChanged(isCheckedAll());
                                }
                            }
                        });
            } else {
                checkbox.setVisibility(View.GONE);
            }

            // Type "0" messages never show the unread dot, whatever their read flag says.
            if ("0".equals(item.getType()) || item.isRead()) {
                redMessagePoint.setVisibility(View.GONE);
            } else {
                redMessagePoint.setVisibility(View.VISIBLE);
            }

            // these message types carry a gift code in the extra field
            boolean isCodeType = "410".equals(item.getType()) ||
                    "420".equals(item.getType());

            // The "more" arrow is hidden for types "0", "400", "410" and "420", which are never
            // opened as a push action.
            if ("0".equals(item.getType()) ||
                    "400".equals(item.getType()) ||
                    isCodeType) {
                tvArrowMore.setVisibility(View.GONE);
            } else {
                tvArrowMore.setVisibility(View.VISIBLE);
            }

            // A code row appears only when the type carries a code and extra is non-empty. The
            // same test decides the tap action below.
            if (isCodeType && !TextUtils.isEmpty(item.getExtra())) {
                llCode.setVisibility(View.VISIBLE);
                tvCode.setText("礼包码：" + item.getExtra());
            } else {
                llCode.setVisibility(View.GONE);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // In select mode a row tap goes through the checkbox's own click path,
                            // so it toggles and updates checkedItems exactly like a direct
                            // checkbox tap.
                            if (showCheckBox) {
                                checkbox.performClick();
                                return;
                            }
                            // Messages of type "0" and messages with no type are not actionable,
                            // and no read marking happens for them.
                            if (isClickTooFast()
                                    || isEmpty(item.getType())
                                    || "0".equals(item.getType()))
                                return;
                            if (isCodeType && !TextUtils.isEmpty(item.getExtra())) {
                                MixUtils.copyTextToClipboard(activity, item.getExtra());
                                ToastUtils.show(activity, "礼包码已复制");
                            } else {
                                // extra serves as both the target id and the URL, and the push
                                // handler picks what applies to the type.
                                BeanPushAd bpa = new BeanPushAd();
                                bpa.setTitle(item.getTitle());
                                bpa.setDesc(item.getDesc());
                                bpa.setTuiType(item.getType());
                                bpa.setTuiTypeId(item.getExtra());
                                bpa.setUrl(item.getExtra());
                                bpa.setTuiCate(item.getClassId());
                                bpa.setAction(item.getActionCode());
                                // The icon view is passed only when it is visible; otherwise null
                                // is passed in its place.
                                boolean needAnim = ivIcon.getVisibility() == View.VISIBLE;
                                AppUtils.handlePushAdWithViews(activity,
                                        bpa, needAnim ? ivIcon : null, item.getGamePic(),
                                        null, null);
                            }

                            // Setting the read flag on the item keeps the dot hidden on later
                            // rebinds, because the bind check reads isRead. The id is reported
                            // only once per row, since the dot is gone afterwards.
                            if (redMessagePoint.getVisibility() == View.VISIBLE) {
                                redMessagePoint.setVisibility(View.GONE);
                                item.setRead(true);
                                if (pushMsgReadListener != null) {
                                    pushMsgReadListener.onPushMsgRead(item.getId());
                                }
                            }
                        }
                    });
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public void setOnPushMsgReadListener(OnPushMsgReadListener pushMsgReadListener) {
        this.pushMsgReadListener = pushMsgReadListener;
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(boolean checkedAll);
    }

    public interface OnPushMsgReadListener {
        void onPushMsgRead(String pushMsgId);
    }
}
