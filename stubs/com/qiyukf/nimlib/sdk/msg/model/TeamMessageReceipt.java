// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a team message read receipt.
package com.qiyukf.nimlib.sdk.msg.model;

public class TeamMessageReceipt {
    private final TeamMsgAckInfo info;

    public TeamMessageReceipt(TeamMsgAckInfo info) {
        this.info = info;
    }
}
