/*
 * Response bean extending JBeanBase that holds two lists: keyword entries, each linked to a
 * game_id, and game entries with a title and subtitle.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

data class BeanHotSearch(var data: BeanData) : JBeanBase() {

    data class BeanData(
        val hot_search: List<HotSearch>,
        val hot_search_game: List<HotSearchGame>
    )

    /**
     * text_color may be null, so code that shows this keyword needs a fallback colour.
     */
    data class HotSearch(
        val keyword: String,
        val game_id: Int,
        val text_color: String?,
        val index: Int
    )

    data class HotSearchGame(
        val id: Int,
        val title: String,
        val classid: String?,
        val titlepic: String?,
        val subtitle: String
    )
}
