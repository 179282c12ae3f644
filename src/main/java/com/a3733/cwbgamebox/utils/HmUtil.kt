package com.a3733.cwbgamebox.utils

object HmUtil {

    /**
     * 通过数据量、每页显示数量，来算总共多少页数出来
     * @param itemCount 数据数量
     * @param pageSize 每页显示数量
     */
    fun pageCount(itemCount: Int, pageSize: Int): Int {
        // Ceiling division. For example, 21 items with a page size of 10 gives (21 + 9) / 10 = 3,
        // and 0 items gives 0. pageSize must be above 0.
        return (itemCount + (pageSize - 1)) / pageSize
    }

}
