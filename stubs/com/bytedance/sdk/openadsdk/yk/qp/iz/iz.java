// Stand-in for Pangle's bridged ad model (renamed internal the in-tree splash senders pass on).
package com.bytedance.sdk.openadsdk.yk.qp.iz;

public class iz {
}
