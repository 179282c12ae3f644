package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * <p>Pages beside the current one shrink to minScale and fade to minAlpha as they slide away;
 * pages more than visiblePages away are hidden.
 */
public class ZoomOutSlideTransformer implements ViewPager.PageTransformer {

    public final float minScale;
    public final float minAlpha;
    public final int visiblePages;

    public ZoomOutSlideTransformer(float minScale, float minAlpha, int visiblePages) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        this.visiblePages = visiblePages;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.abs(position);
        if (distance > visiblePages) {
            page.setAlpha(0f);
            return;
        }
        float f = Math.min(1f, distance);
        float scale = 1f - f * (1f - minScale);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - f * (1f - minAlpha));
    }
}
