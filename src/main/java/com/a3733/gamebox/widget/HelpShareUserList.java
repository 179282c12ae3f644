/*
 * Shows a row of user avatars as cells in a TagGroup. The constructors inflate the layout into
 * this view and bind rootLayout and tagGroup. initData() then sets the cell count, sizes each cell
 * to an equal share of 260 dp, and installs an adapter that builds one avatar cell per position.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;

import java.util.List;

public class HelpShareUserList extends LinearLayout {

    public Activity activity;

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;

    /**
     * Can only be lowered by initData(), never raised. Once it is 2, a later call with 3 keeps it
     * at 2.
     */
    public int columnCount = 3;
    public int itemWidth;

    public HelpShareUserList(Context context) {
        super(context);
        bindViews();
    }

    public HelpShareUserList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public HelpShareUserList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    public final void bindViews() {
        View contentView = View.inflate(getContext(), R.layout.item_help_share_user, this);
        ButterKnife.bind(this, contentView);
    }

    public void initData(Activity activity, final List<BeanUser> users, int columnCount) {
        // For example, the default 3 with an argument of 2 becomes 2, so each cell is 260 dp
        // divided by 2. An argument of 5 leaves it at 3.
        if (this.columnCount > columnCount) {
            this.columnCount = columnCount;
        }

        itemWidth = DisplayUtils.dpToPx(260.0F) / this.columnCount;

        this.activity = activity;
        setVisibility(VISIBLE);
        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public View getView(String item, int position) {
                // The adapter's count is the columnCount argument, so positions beyond the list
                // get a cell with no avatar.
                BeanUser user = position >= users.size() ? null : users.get(position);
                return createUserView(user);
            }

            @Override
            public int getCount() {
                return columnCount;
            }
        });
    }

    /**
     * Each call inflates a fresh cell. The image loads only for a non-null user, and the cell
     * width is set from itemWidth.
     */
    public final View createUserView(@Nullable BeanUser user) {
        View view = View.inflate(getContext(), R.layout.item_help_share_user_child, null);
        ImageView ivAvatar = view.findViewById(R.id.ivAvatar);
        if (user != null) {
            GlideUtils.loadSquareSmall(activity, user.getAvatar(), ivAvatar);
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

}
