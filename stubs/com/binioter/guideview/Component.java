// Stand-in for GuideView's Component (com.binioter:guideview, not served), under the member
// names the code implements: one layer of a guide drawn next to a highlighted view.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    /** Side of the highlighted view the layer is put on. */
    int a();

    /** How the layer lines up along that side. */
    int b();

    /** Horizontal offset of the layer. */
    int c();

    /** Vertical offset of the layer. */
    int d();

    /** Builds the layer's view. */
    View e(LayoutInflater inflater);
}
