// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the app's user-info provider hook.
package com.qiyukf.nimlib.sdk.uinfo;

public interface UserInfoProvider {
}
