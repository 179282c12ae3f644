package cn.melsavio.libraries.widget.slidr.model;

/**
 * <p>Hears the swipe-back gesture of a screen: drag state (1 while dragging), how far the page
 * has moved (0 to 1), and whether it came back (opened) or left (closed).
 */
public interface SlidrListener {

    void onSlideStateChanged(int state);

    void onSlideChange(float percent);

    void onSlideOpened();

    void onSlideClosed();
}
