// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: the long-press menu of a message.
package com.qiyukf.unicorn.widget;

import android.content.Context;
import android.widget.PopupWindow;

public class ItemBlackPopupWindow extends PopupWindow {
    public interface OnItemClickListener {
        void onClick(int index);
    }

    public ItemBlackPopupWindow(Context context) {
        super(context);
    }
}
