// Stand-in for the QQ mini-game SDK: builds the entries of a game's "more" panel.
package com.tencent.qqmini.sdk.launcher.ui;

import java.util.ArrayList;

public class MoreItemList {
    public static final int ID_SHARE_QQ = 1;
    public static final int ID_SHARE_QZONE = 2;
    public static final int ID_SHARE_WX_FRIENDS = 3;
    public static final int ID_SHARE_WX_MOMENTS = 4;
    public static final int ID_RESTART = 5;

    public static class Builder {
        private final ArrayList<MoreItem> items = new ArrayList<>();

        private Builder add(int id, String text, int drawable) {
            items.add(new MoreItem(id, text, drawable));
            return this;
        }

        public Builder addShareQQ(String text, int drawable) { return add(ID_SHARE_QQ, text, drawable); }

        public Builder addShareQzone(String text, int drawable) { return add(ID_SHARE_QZONE, text, drawable); }

        public Builder addShareWxFriends(String text, int drawable) { return add(ID_SHARE_WX_FRIENDS, text, drawable); }

        public Builder addShareWxMoments(String text, int drawable) { return add(ID_SHARE_WX_MOMENTS, text, drawable); }

        public Builder addRestart(String text, int drawable) { return add(ID_RESTART, text, drawable); }

        public ArrayList<MoreItem> build() { return new ArrayList<>(items); }
    }
}
