// Stand-in for the QQ mini-game SDK: the app's share hook.
package com.tencent.qqmini.sdk.launcher.core.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.qqmini.sdk.launcher.model.ShareData;
import com.tencent.qqmini.sdk.launcher.ui.MoreItem;
import com.tencent.qqmini.sdk.launcher.ui.MoreItemList;

import java.util.ArrayList;

public class ShareProxy {
    public ArrayList<MoreItem> createMoreItems(MoreItemList.Builder builder) { return builder.build(); }

    public int getDefaultShareTarget() { return 0; }

    public boolean isShareTargetAvailable(Context context, int shareTarget) { return false; }

    public void onShareActivityResult(int requestCode, int resultCode, Intent data) {}

    public void share(Activity activity, ShareData shareData) {}

    /** No mini game runs here, so there is no share panel to show. */
    public void showSharePanel(Object miniAppContext) {}
}
