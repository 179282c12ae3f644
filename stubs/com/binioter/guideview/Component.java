// Stand-in for GuideView's Component (com.binioter:guideview, not served), under the member
// names the code implements: one layer of a guide drawn next to a highlighted view.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    /** Side of the highlighted view the layer is put on. */
    int getAnchor();

    /** How the layer lines up along that side. */
    int getFitPosition();

    /** Horizontal offset of the layer. */
    int getXOffset();

    /** Vertical offset of the layer. */
    int getYOffset();

    /** Builds the layer's view. */
    View getView(LayoutInflater inflater);
}
