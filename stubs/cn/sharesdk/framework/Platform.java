// Stand-in for a ShareSDK share platform. No platform client is available here: the client check
// answers false and a share reports cancel through the listener set on the platform.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import com.mob.tools.utils.ShareSDKCallback;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void isClientValid(ShareSDKCallback<Boolean> callback) {
        if (callback != null) {
            callback.onCallback(false);
        }
    }

    /**
     * This stub ignores the params and never calls onComplete or onError, whereas ShareSDK hands
     * them to the platform's client and reports the outcome through whichever callback applies.
     */
    public void share(ShareParams params) {
        if (listener != null) {
            listener.onCancel(this, ACTION_SHARE);
        }
    }

    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String url;
        private String text;
        private String imageUrl;
        private Bitmap imageData;
        private String site;
        private String siteUrl;
        private int shareType;

        public void setTitle(String title) { this.title = title; }

        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }

        public void setUrl(String url) { this.url = url; }

        public void setText(String text) { this.text = text; }

        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

        public void setImageData(Bitmap imageData) { this.imageData = imageData; }

        public void setSite(String site) { this.site = site; }

        public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }

        public void setShareType(int shareType) { this.shareType = shareType; }
    }
}
