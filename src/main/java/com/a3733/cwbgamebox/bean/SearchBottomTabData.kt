/*
 * Wraps the bottom-tab search data: a game list plus two category item lists, collect and type,
 * all nullable.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.SearchHotGame

/**
 * 底部 数据
 * "data":{ "game":[
 * { }
 * ]}
 */
class SearchBottomTabData : JBeanBase() {
    var data: Data? = null

    class Data {
        var game: List<SearchHotGame>? = null
        var collect: List<BeanClassifyCate.Item>? = null
        var type: List<BeanClassifyCate.Item>? = null
    }
}
