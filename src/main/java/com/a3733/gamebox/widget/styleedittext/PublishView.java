/*
 * Adds no behaviour beyond passing its context to BaseView's constructor.
 */
package com.a3733.gamebox.widget.styleedittext;

import android.content.Context;

import cn.melsavio.libraries.widget.BaseView;

public class PublishView extends BaseView {

    public PublishView(Context context) {
        super(context);
    }
}
