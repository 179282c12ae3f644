/*
 * Forces every instance to scale with CENTER_CROP, filling the view and cropping any overflow,
 * whichever constructor is used.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class HMImageView extends AppCompatImageView {
    public HMImageView(Context context) {
        super(context);
        initScaleType(context);
    }

    public HMImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScaleType(context);
    }

    public HMImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScaleType(context);
    }

    /**
     * This runs after super has applied the XML attributes, so it overrides any scaleType given in
     * a layout file.
     */
    public final void initScaleType(Context context) {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
