/*
 * Panel cell view that shows one prize image and name. The constructor inflates its layout, binds
 * the child views, then applies optional image and name values from XML attributes. At runtime
 * setData replaces the name and loads the image URL, and setFocus swaps the cell background
 * between selected and normal shapes.
 */
package com.bridaro.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.R2;
import cn.melsavio.libraries.glide.GlideUtils;

import com.bridaro.ItemDataBean;

public class LuckyMonkeyPanelItemView extends RelativeLayout implements ItemView {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_SELECTED = 1;
    /**
     * Order matters: index 0 is read as the image drawable and index 1 as the name in the
     * three-argument constructor.
     */
    public static final int[] attrs = {R.attr.prizeImg, R.attr.prizeName};
    @BindView(R2.id.ivImg)
    ImageView ivImg;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.overlay)
    View overlay;
    @BindView(R2.id.itemBg)
    RelativeLayout itemBg;

    public LuckyMonkeyPanelItemView(Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelItemView(Context context, @Nullable AttributeSet attrset) {
        this(context, attrset, 0);
    }

    /**
     * Both shorter constructors delegate here, so every instance inflates and binds the same way.
     */
    public LuckyMonkeyPanelItemView(Context context, @Nullable AttributeSet attrset, int defStyleAttr) {
        super(context, attrset, defStyleAttr);
        // The layout must be inflated before binding, or the bound fields would have no child
        // views to find.
        inflate(context, R.layout.view_panel_item, this);
        ButterKnife.bind(this, this);
        // Attributes absent from XML give a null drawable or name, and the layout defaults are
        // then left unchanged.
        TypedArray typedArray = context.obtainStyledAttributes(attrset, attrs);
        Drawable drawable = typedArray.getDrawable(0);
        if (drawable != null) {
            ivImg.setImageDrawable(drawable);
        }
        String name = typedArray.getString(1);
        if (name != null) {
            tvName.setText(name);
        }
        // The TypedArray is recycled only after both values have been read.
        typedArray.recycle();
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException; a null dataBean
     * throws before anything changes.
     */
    public void setData(ItemDataBean dataBean) {
        tvName.setText(dataBean.getName());
        GlideUtils.loadUrl(((Activity) getContext()), dataBean.getImageUrl(), ivImg);
    }

    @Override
    public void setFocus(boolean isFocus) {
        // A null itemBg makes the call do nothing.
        if (itemBg != null) {
            // 金币icon
            if (isFocus) {
                itemBg.setBackgroundResource(R.drawable.shape_turn_table_gold_select);
            } else {
                itemBg.setBackgroundResource(R.drawable.shape_turn_table_gold_normal);
            }
        }
    }

}
