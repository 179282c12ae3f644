/*
 * Runnable that sets both statistics flags on its MainActivity to true, then selects the gold tab
 * while they are set.
 */
package com.a3733.gamebox.ui;

class MainActivity$3 implements Runnable {
    public final MainActivity this$0;

    public MainActivity$3(MainActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        MainActivity.setSuppressStatistics(this$0, true);
        MainActivity.setSkipNextStatistics(this$0, true);
        MainActivity.invokeSelectGoldTab(this$0);
    }
}
