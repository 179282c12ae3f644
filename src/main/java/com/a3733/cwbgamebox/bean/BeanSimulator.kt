/*
 * Holds a data payload carrying an integer id, plus a separate integer code holder.
 */
package com.a3733.cwbgamebox.bean

data class BeanSimulator(var data: BeanData) {
    data class BeanData(var id: Int)
    data class DeleteBeanData(var code: Int)
}
