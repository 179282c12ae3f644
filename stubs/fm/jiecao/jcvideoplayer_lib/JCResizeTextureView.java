// Stand-in for the jiecao video player's JCResizeTextureView (the served fork does not fit this
// package's own files): the video's picture, kept at the video's aspect ratio inside its parent.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.view.TextureView;

public class JCResizeTextureView extends TextureView {

    private int videoWidth;
    private int videoHeight;

    public JCResizeTextureView(Context context) {
        super(context);
    }

    public void setVideoSize(int width, int height) {
        if (videoWidth != width || videoHeight != height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0 && w > 0 && h > 0) {
            if ((long) videoWidth * h > (long) w * videoHeight) {
                h = (int) ((long) w * videoHeight / videoWidth);
            } else {
                w = (int) ((long) h * videoWidth / videoHeight);
            }
        }
        setMeasuredDimension(w, h);
    }
}
