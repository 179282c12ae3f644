/*
 * Models a badge response: data holds grouped badge lists and the badge currently worn. Each item
 * carries integer flags from the server plus a selection flag kept only on the client, which
 * SelectManager reads and writes through Selectable.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.util.select.SelectManager

import java.io.Serializable

data class BeanBadge(
    val data: DataBean? = null
) {
    data class DataBean(
        val list: List<BeanBadgeList>? = null,
        val wear: BeanBadgeItem? = null
    )

    data class BeanBadgeList(
        var list: List<BeanBadgeItem>? = ArrayList(),
        val key: String? = "",
        val title: String? = "",
        var isExpand: Boolean = true,
        var year_text: String? = "", //2022年
        var month_text: String? = "", //11月
        var is_show_year: Boolean = false
    )

    data class BeanBadgeItem(
        val id: String? = "",
        val type_id: String? = "",
        val icon_url: String? = "",
        val name: String? = "",
        val subtitle: String? = "",
        val arrive_text: String? = "",
        var have_num: Int = 0, //达成数量
        var is_new: Int = 0, //是否新获得 0否1是
        var is_did: Int = 0, //是否获得 0否1是
        var create_time: Long = 0,
        var record_id: String? = "",
        var is_wear: Int = 0,
    ) : Serializable, SelectManager.Selectable {
        /** 客户端新加的字段 **/
        @JvmField
        var isSelected: Boolean = false

        /**
         * True only when is_did is exactly 1; any other value, such as 0 or 2, counts as not
         * obtained.
         */
        fun isHave(): Boolean {
            return is_did == 1
        }

        /**
         * The backing field is declared in the body, not the constructor, so equals, hashCode and
         * copy ignore it.
         */
        override fun isSelected(): Boolean {
            return isSelected
        }

        override fun setSelected(selected: Boolean) {
            isSelected = selected
        }
    }
}
