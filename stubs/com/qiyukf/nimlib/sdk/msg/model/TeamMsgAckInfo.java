// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: read counts of a team message.
package com.qiyukf.nimlib.sdk.msg.model;

public class TeamMsgAckInfo {
}
