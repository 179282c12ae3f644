/*
 * Nested data classes model a guess list as wrapper, then BeanData, then a list of Item entries.
 */
package com.a3733.cwbgamebox.bean

data class BeaSearchGuessLike(var data: BeanData) {

    data class BeanData(
        val guess: List<Item>
    )

    /**
     * Every Item field is non-null.
     */
    data class Item(
        val type: Int,
        val title: String,
        val id: String,
        val classid: String,
        val big_id: String,
        val web_url: String,
        val tag: String,
        val img: String
    )
}
