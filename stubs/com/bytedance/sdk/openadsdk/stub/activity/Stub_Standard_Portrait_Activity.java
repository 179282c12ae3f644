// Stand-in for Pangle's Stub_Standard_Portrait_Activity (its ad pages); the stand-in SDK never starts it.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
