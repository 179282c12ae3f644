/*
 * Picks one colour from a banner bitmap's palette and passes it to the page fragment as the
 * gradient for that banner.
 */
package com.a3733.gamebox.ui.gamehall;

import androidx.palette.graphics.Palette;

import java.util.List;

class MainHomePageFragment$23$1 implements Palette.PaletteAsyncListener {
    public MainHomePageFragment$23$1(MainHomePageFragment$23 target) {
        this.target = target;
    }

    @Override
    public void onGenerated(Palette palette) {
        // Tries the muted swatch first, then the vibrant one, then the first of all swatches; if
        // none exists, no gradient is applied.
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
            // The second stop is 0, an ARGB value that is fully transparent.
            int[] colors = new int[]{swatch.getRgb(), 0};
            MainHomePageFragment.forwardApplyGradient(this.target.fragment, this.target.bean, colors);
        }

    }

    public final MainHomePageFragment$23 target;
}
