// Stand-in for the Qiyu (NetEase) customer-service SDK: link taps in chat messages.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {
    void onURLClicked(Context context, String url);
}
