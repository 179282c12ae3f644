// Stand-in for Pangle's interaction config (an internal the in-tree listener takes); carries nothing.
package com.bytedance.sdk.openadsdk.core.model;

public class InteractionConfig {
}
