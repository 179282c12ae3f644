/*
 * RelativeLayout that measures its height with the same spec as its width, keeping it square.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RectangleLayout1To1 extends RelativeLayout {
    public RectangleLayout1To1(Context context) {
        super(context);
    }

    public RectangleLayout1To1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleLayout1To1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is reused as the height spec; for example, an exact width of 300px also
        // forces the height to exactly 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
