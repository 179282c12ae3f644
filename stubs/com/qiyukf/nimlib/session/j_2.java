// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use (name as the in-tree code writes it): saves a message's
// changed state to the local store.
package com.qiyukf.nimlib.session;

public final class j_2 {
    public static void b(c_2 message) {
        MessageStore.save(message);
    }
}
