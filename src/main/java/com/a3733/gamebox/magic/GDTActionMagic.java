/*
 * Lazily fetches and caches a click ID from the GDTAction SDK behind a double-checked singleton.
 */
package com.a3733.gamebox.magic;

import android.content.Context;

import com.qq.gdt.action.GDTAction;

public class GDTActionMagic {

    public volatile static GDTActionMagic instance;

    public static GDTActionMagic getInstance() {
        if (null == instance) {
            synchronized (GDTActionMagic.class) {
                if (null == instance) {
                    instance = new GDTActionMagic();
                }
            }
        }
        return instance;
    }

    public String clickId = null;

    /**
     * The first call queries the SDK; a null result or an exception caches an empty string, so the
     * SDK is asked only once.
     */
    public String getClickId(Context context) {
        if (clickId == null) {
            try {
                clickId = GDTAction.getClickID(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            clickId = clickId == null ? "" : clickId;
        }

        return clickId;
    }
}
