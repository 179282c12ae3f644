// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a collected-items list answer.
package com.qiyukf.nimlib.session;

import java.util.ArrayList;

public class SessionListResponse {
    public final int type;
    public final ArrayList<CollectInfo> sessions;

    public SessionListResponse(int type, ArrayList<CollectInfo> sessions) {
        this.type = type;
        this.sessions = sessions;
    }
}
