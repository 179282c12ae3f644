/*
 * Models a response whose optional data holds a head title and subtitle, a head game block with
 * its own title, image and game list, and a list of tabs.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase

data class BeanNewMiniGameInfo(var data: DataBean?) : JBeanBase() {

    data class DataBean(var head_game: BeanHeadGame?,
                        var tab_list: List<BeanTab>?,
                        var head_subtitle: String?,
                        var head_title: String?)

    data class BeanHeadGame(var type:Int = 0,
                            var title: String?,
                            var title_img: String?,
                            var game_list: List<BeanGame>?)

    /**
     * Unlike the other tab fields, id is non-nullable, so each tab must carry one.
     */
    data class BeanTab(var title: String?,
                       var subtitle: String?,
                       var title_img: String?,
                       var id: String)
}
