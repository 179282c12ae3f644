// Stand-in for the Qiyu (NetEase) customer-service SDK: unread-count changes (none arrive here).
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
