// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the customer-service channel. There is no server
// here: message status updates stay local and custom notifications are not sent.
package com.qiyukf.nimlib.sdk.ysf;

import com.qiyukf.nimlib.sdk.InvocationFuture;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public class YsfService {
    public void updateIMMessageStatus(IMMessage message, boolean notify) {}

    public void updateMessage(IMMessage message, boolean notify) {}

    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        return new InvocationFuture<>();
    }
}
