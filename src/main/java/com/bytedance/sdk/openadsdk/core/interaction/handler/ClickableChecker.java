/*
 * Decides whether a view's click should be handled, using a tag on the view, the clickable id list
 * held in the TouchState, and the ad's click and interaction types. perform maps shouldHandleClick
 * to 0 to handle the click or 1 to skip it. TouchClickListener uses isClickable and
 * isPointInClickableChild to consume an up event that lands on a listed child. touchState must be
 * set first, because both isClickable and shouldHandleClick dereference it.
 */
package com.bytedance.sdk.openadsdk.core.interaction.handler;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

import java.util.List;
import java.util.Map;

public class ClickableChecker extends InteractionAction{

    /**
     * The no-argument form leaves adModel null, so shouldHandleClick returns true until adModel is
     * set.
     */
    public ClickableChecker() {
    }

    public ClickableChecker(AdInfo adModel, Context context) {
        this.adModel = adModel;
        this.context = context;
    }

    @Override
    public int perform(Map<String, Object> params, InteractionParams value) {
        // 判断 view 的因素 tag，id...
        if(!shouldHandleClick(view)) {
            // Reads the view field set through setView, not an argument.
            return 1;
        }

        return 0;
    }

    /**
     * 判断 view 是否为指定 id 的可点击 view
     * @return boolean
     */
    public boolean isClickable(View v, Context context) {
        int id = v.getId();

        List<Integer> clickIds = touchState.getClickIds();
        // 列表为空时填入默认的可点击 id
        if (clickIds != null && clickIds.size() == 0) {
            clickIds.add(2114387836);
            clickIds.add(2114387870);
            clickIds.add(2114387639);
            clickIds.add(2114387472);
            clickIds.add(2114387474);
            clickIds.add(2114387962);
            clickIds.add(2114387631);
        }

        return clickIds != null && clickIds.contains(id);
    }

    /**
     * 判断是否有点在在子view里
     *
     * @param clickView 父 view
     */
    public boolean isPointInClickableChild(View clickView, Point clickPoint) {
        // Searches depth-first; a view that is not a ViewGroup yields false.
        if (clickView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) clickView;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View v = vg.getChildAt(i);
                Context context0 = context == null ? AppContextHolder.getContext() : context;
                // The first listed child met decides the result, and later siblings are never
                // checked. The bounds include both edges: a child at x 100 with width 50 accepts x
                // from 100 to 150.
                if (isClickable(v, context0)) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    if (clickPoint.x >= location[0] && (clickPoint.x <= location[0] + v.getWidth())
                            && clickPoint.y >= location[1] && (clickPoint.y <= location[1] + v.getHeight())) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    // Unlisted children are searched recursively, and a hit inside one ends the
                    // loop.
                    if (isPointInClickableChild(v, clickPoint)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断是否处理点击:
     * - 有 tag 且为 click 时，取决于当前点击状态
     * - 指定 id 的 view，取决于点击类型与当前点击状态
     * @param v 点击对象
     * @return boolean
     */
    public boolean shouldHandleClick(View v) {
        // A missing view or ad defaults to handling the click.
        if(v == null || adModel == null) {
            return true;
        }
        Object tag = v.getTag(2097610717);
        // String.valueOf(null) gives "null", so only the tag null check separates untagged views.
        String value = String.valueOf(v.getTag(2097610717));
        // 通过 tag 判断 view 的点击类型
        if (tag != null && !TextUtils.isEmpty(value)) {
            // A view tagged with any other value falls through to true.
            if ("click".equals(value)) {
                return touchState.isClickEnabled();
            }
        } else {
            Context mContext = context == null ? AppContextHolder.getContext() : context;
            if(isClickable(v, mContext)){
                // For a listed id, the click is handled unless click type is 1; in that case it
                // depends on isClickEnabled.
                return adModel.getClickType() != 1 || touchState.isClickEnabled();
            }

            // An untagged, unlisted view on an ad with interaction type 1 depends on
            // isClickEnabled.
            if(adModel.getInteractionType() == 1) {
                return touchState.isClickEnabled();
            }
        }
        return true;
    }
}
