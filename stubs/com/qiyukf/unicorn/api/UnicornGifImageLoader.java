// Stand-in for the Qiyu (NetEase) customer-service SDK: the app's GIF loader hook.
package com.qiyukf.unicorn.api;

import android.widget.ImageView;

public interface UnicornGifImageLoader {
    void loadGifImage(String uri, ImageView imageView, String mimeType);
}
