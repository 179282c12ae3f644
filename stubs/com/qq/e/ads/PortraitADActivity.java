// Stand-in for GDT's portrait ad activity; the stand-in SDK never starts it.
package com.qq.e.ads;

import android.app.Activity;

public class PortraitADActivity extends Activity {
}
