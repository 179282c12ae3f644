/*
 * A (BeanGame)->Unit callback that holds a list adapter, a row holder, the game and prop adapters
 * and a prop list. When a game is picked, it asks ClockInDataListAdapter.refreshPropList to reload
 * that row's props for the chosen game.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.PropExchangeData

class CoinExchangePropDialogListener(private val adapter: ClockInDataListAdapter,
                                     private val holder: ClockInDataListAdapter.CoinExchangePropHolder,
                                     private val gameAdapter: CoinExchangePropGameAdapter,
                                     private val list : MutableList<PropExchangeData>,
                                     private val propAdapter: CoinExchangePropAdapter):(BeanGame)->Unit{
    override fun invoke(it: BeanGame) {
        // The second argument is null and the flag is true; what they select is decided inside
        // refreshPropList.
        adapter.refreshPropList(holder.binding, null, gameAdapter,list ,it,true,propAdapter)
    }
}
