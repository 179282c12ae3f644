package cn.melsavio.libraries.widget.slidr;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.widget.slidr.model.SlidrConfig;
import cn.melsavio.libraries.widget.slidr.model.SlidrInterface;

/**
 * <p>Swipe-back for a screen: dragging the page to the right past a quarter of its width closes
 * the screen, a shorter drag lets it spring back.
 */
public class Slidr {

    /**
     * Wraps the screen's window content in a {@link SliderPanel}; call in onCreate, after
     * super.onCreate.
     */
    public static SlidrInterface c(Activity activity, SlidrConfig config) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View oldScreen = decorView.getChildAt(0);
        decorView.removeViewAt(0);
        SliderPanel panel = new SliderPanel(activity, oldScreen, config);
        panel.addView(oldScreen);
        decorView.addView(panel, 0);
        return panel;
    }
}
