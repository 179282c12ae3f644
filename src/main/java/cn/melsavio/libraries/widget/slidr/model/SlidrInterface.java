package cn.melsavio.libraries.widget.slidr.model;

/**
 * <p>The handle of a screen's swipe-back, as {@link cn.melsavio.libraries.widget.slidr.Slidr}
 * returns it.
 */
public interface SlidrInterface {
}
