/*
 * Chooses one colour from a recommend banner bitmap's palette and hands it to the recommend
 * fragment as that banner's gradient.
 */
package com.a3733.gamebox.ui.gamehall;

import androidx.palette.graphics.Palette;

import java.util.List;

class MainHomeRecommendFragment$17$1 implements Palette.PaletteAsyncListener {
    public MainHomeRecommendFragment$17$1(MainHomeRecommendFragment$17 target) {
        this.target = target;
    }

    @Override
    public void onGenerated(Palette palette) {
        // The order of preference is muted, then vibrant, then the first swatch listed; a palette
        // with no swatches leaves the banner without a gradient.
        Palette.Swatch swatch = palette.getMutedSwatch();
        if (swatch == null) {
            swatch = palette.getVibrantSwatch();
        }

        if (swatch == null) {
            List<Palette.Swatch> swatches = palette.getSwatches();
            if (swatches != null && swatches.size() > 0) {
                swatch = swatches.get(0);
            }
        }

        if (swatch != null) {
            // The gradient runs from the swatch colour to 0, which is fully transparent in ARGB.
            int[] colors = new int[]{swatch.getRgb(), 0};
            MainHomeRecommendFragment.callSetGradientBackground(this.target.fragment,
                    this.target.bean,
                    colors);
        }

    }

    public final MainHomeRecommendFragment$17 target;
}
