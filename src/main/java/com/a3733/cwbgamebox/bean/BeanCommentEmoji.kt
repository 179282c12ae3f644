/*
 * Models a JBeanBase response whose data holds a list of emoji, each pairing a name with an icon
 * string.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase
import java.io.Serializable

/**
 * The nested classes also implement Serializable, because serializing this bean needs its data and
 * list elements to be serializable too.
 */
data class BeanCommentEmoji(
    var data: BeanData
) : JBeanBase(), Serializable {

    data class BeanData(
        var list: List<BeanEmoji>
    ) : Serializable

    data class BeanEmoji(
        var name: String,
        var icon: String
    ) : Serializable
}
