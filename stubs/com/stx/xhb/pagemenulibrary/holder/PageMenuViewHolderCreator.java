// Stand-in for PageMenuLayout's PageMenuViewHolderCreator (JitPack only, not served), under the
// member names the code implements: makes the holder for one menu entry's view.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

public interface PageMenuViewHolderCreator {

    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
