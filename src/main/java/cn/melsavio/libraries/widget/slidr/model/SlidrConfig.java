package cn.melsavio.libraries.widget.slidr.model;

/**
 * <p>How a screen swipes back: from anywhere or only from the left edge, and who hears it.
 * Built with {@link Builder}: c(edgeOnly), e(listener), a() to build.
 */
public class SlidrConfig {

    /**
     * Share of the width the page must be dragged past for the screen to close.
     */
    public float distanceThreshold = 0.25f;
    /**
     * Share of the width, from the left, where an edge-only drag may start.
     */
    public float edgeSize = 0.18f;
    public boolean edgeOnly;
    public SlidrListener listener;
    /**
     * Colour of the shade behind the page, which fades as the page moves away; 0 shows none.
     */
    public int scrimColor = 0xFF000000;

    public void ad(int scrimColor) {
        this.scrimColor = scrimColor;
    }

    public boolean isEdgeOnly() {
        return edgeOnly;
    }

    public SlidrListener getListener() {
        return listener;
    }

    public static class Builder {
        public final SlidrConfig config = new SlidrConfig();

        public Builder c(boolean edgeOnly) {
            config.edgeOnly = edgeOnly;
            return this;
        }

        public Builder e(SlidrListener listener) {
            config.listener = listener;
            return this;
        }

        public SlidrConfig a() {
            return config;
        }
    }
}
