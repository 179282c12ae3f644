// Stand-in for Tencent's GDT Action conversion SDK: no ad click id is known.
package com.qq.gdt.action;

import android.content.Context;

public class GDTAction {
    public static String getClickID(Context context) { return null; }
}
