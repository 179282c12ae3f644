/*
 * Response whose nullable data object carries toolbox entries, which are read from the JSON key
 * list.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase
import com.google.gson.annotations.SerializedName

class JBeanToolBoxIndex : JBeanBase() {

    @SerializedName("data")
    var data: DataBean? = null

    class DataBean {

        @SerializedName("list")
        var toolBoxList: List<ToolBoxBean>? = null
    }

}
