/*
 * Models the response for the full category screen. BeanData holds the category list plus two sort
 * option lists, and each Category owns a mutable list of CategoryItem entries whose checked and
 * enabled flags can be changed in place. The extra Category and CategoryItem fields start as null
 * and have private setters, so other code can only read them.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.UpGameMoreData

data class BeanClassifyCateAll(
    var data: BeanData
) : JBeanBase() {

    data class BeanData(
        /**
         * 游戏分类的大列表
         */
        var list: MutableList<Category>,
        /**
         * 游戏排序的小列表
         */
        var sort_list: List<UpGameMoreData.SortBean>,
        /**
         * 游戏分类的大小区排序列表
         */
        var size_list: List<UpGameMoreData.SortBean>,
    )

    data class Category(
        val id: Int,
        val name: String,
        var list: MutableList<CategoryItem>,
        val key: String,
        val not_selected_img: String = "",
        val selected_img: String = "",
        val title: String
    ) {

        /**
         * 背景图
         */
        var bg_img: String? = null
            /**
             * Private setter: callers cannot assign this, so it stays null unless set by something
             * that bypasses the setter.
             */
            private set
        var click_id: String? = null
            private set
        var icon: String? = null
            private set
        var subtitle: String? = null
            private set

    }

    class CategoryItem(
        val id: Int,
        val title: String,
        val pid: String?,
        val pid_list: MutableList<Int>?,    //对应过滤列表的id
        var isChecked: Boolean?,    //判断是否选中
        var isEnable: Boolean?  //判断是否可选
    ) {

        var big_id: String? = null
            private set //所属大标签ID
        var click_id: String? = null
            private set

        /**
         * Only id and title decide equality, so items that differ only in pid, pid_list, isChecked
         * or isEnabled count as equal in sets, maps and list lookups.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as CategoryItem

            if (id != other.id) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            // Mirrors equals by hashing only id and title; for id 3 and title "A" the result is 31
            // * 3 + 65 = 158.
            var result = id
            result = 31 * result + title.hashCode()
            return result
        }
    }
}
