/*
 * Handles the card-list response for one prop row. On success it gives the game and the cards to
 * CoinExchangePropAdapter and shows the more-props control only when there are more than three
 * cards. On an error or a token error it clears the adapter.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanCardList
import com.a3733.gamebox.databinding.ItemClockinDataCoinExchangePrpBinding

class PropListResponseListener(
    private val adapter: CoinExchangePropAdapter?,
    private val game: BeanGame?,
    private val binding: ItemClockinDataCoinExchangePrpBinding
) :
    ResponseListener<JBeanCardList>() {
    override fun onOk(bean: JBeanCardList?) {
        val list: List<BeanCard>? = bean?.data?.list
        // A null list leaves both the adapter and llMoreProp unchanged; for example, 5 cards show
        // llMoreProp, while 3 hide it.
        if (list != null) {
            adapter?.beanGame=(game)
            adapter?.addItems(list, true)

            binding.llMoreProp.visibility= if (list.size>3) View.VISIBLE else View.GONE
        }
    }

    override fun onNg(errCode: Int, errMsg: String) {
        adapter?.clear()
    }

    override fun onTokenError(activity: Activity) {
        // The base token handling runs first, and then the rows are cleared.
        super.onTokenError(activity)
        adapter?.clear()
    }
}
