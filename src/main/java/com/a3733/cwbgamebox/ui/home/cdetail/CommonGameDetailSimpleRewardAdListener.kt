/*
 * Reward-ad listener for the simple page whose callbacks do nothing.
 */
package com.a3733.cwbgamebox.ui.home.cdetail

import com.a3733.gamebox.ads.csj.TTAdManagerHolder

internal class CommonGameDetailSimpleRewardAdListener : TTAdManagerHolder.OnAwardADListener() {
    override fun onRewardVerified(isRewardVerify: Boolean) {
    }

    override fun onAdError() {
    }
}
