// Stand-in for the Qiyu (NetEase) customer-service SDK: image load result callback.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
