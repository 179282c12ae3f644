/*
 * Holds one viewer image: the full image URL, a thumbnail URL derived from it, and optional
 * on-screen bounds of the source thumbnail. setImgUrl fills the thumbnail when none is set yet,
 * and getBounds falls back to the screen centre when no bounds were given.
 */
package cn.melsavio.libraries.photoviewer;

import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;

import cn.melsavio.libraries.glide.GlideUtils;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private String imgUrl;
    private String thumbUrl;
    /**
     * Source rectangle stored as left, top, right, bottom in a plain int array; stays null until
     * setBounds gets a non-null Rect.
     */
    private int[] bounds;

    public ImageBean() {
    }

    public ImageBean(String imgUrl) {
        setImgUrl(imgUrl);
    }

    public Rect getBounds() {
        if (bounds == null) {
            int[] screenSizes = new int[]{
                    Resources.getSystem().getDisplayMetrics().widthPixels,
                    Resources.getSystem().getDisplayMetrics().heightPixels};
            // Zero-size rect at the screen centre; for example, a 1080x1920 screen gives (540,
            // 960, 540, 960).
            return new Rect(screenSizes[0] / 2, screenSizes[1] / 2, screenSizes[0] / 2, screenSizes[1] / 2);
        } else {
            return new Rect(bounds[0], bounds[1], bounds[2], bounds[3]);
        }
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setBounds(Rect bounds) {
        if (bounds != null) {
            this.bounds = new int[4];
            this.bounds[0] = bounds.left;
            this.bounds[1] = bounds.top;
            this.bounds[2] = bounds.right;
            this.bounds[3] = bounds.bottom;
        }
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        if (TextUtils.isEmpty(thumbUrl)) {
            setThumbUrl(imgUrl);
        }
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = GlideUtils.appendProcessParam(thumbUrl, "?x-oss-process=style/square_middle");
    }
}
