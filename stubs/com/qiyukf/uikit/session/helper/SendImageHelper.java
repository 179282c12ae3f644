// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use: picking an image to send.
package com.qiyukf.uikit.session.helper;


public final class SendImageHelper {
    public interface Callback {
    }
}
