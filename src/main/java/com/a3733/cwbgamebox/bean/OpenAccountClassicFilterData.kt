/*
 * Pairs a section title with a nullable list of category entries.
 */
package com.a3733.cwbgamebox.bean

class OpenAccountClassicFilterData {
    var title: String? = null
    var dataList: List<OpenAccountClassicBean>? = null
}
