/*
 * Holds one eagerly created shared instance whose init method takes a Context and does no work.
 */
package com.a3733.gamebox.magic;

import android.content.Context;

public class AliOSSMagic {

    public static final AliOSSMagic INSTANCE = new AliOSSMagic();

    public static AliOSSMagic getInstance() {
        return INSTANCE;
    }

    public void init(final Context context) {
    }

}
