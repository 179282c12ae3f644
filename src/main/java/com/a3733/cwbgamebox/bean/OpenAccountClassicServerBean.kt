/*
 * One server area label with a nullable selected flag for choice lists.
 */
package com.a3733.cwbgamebox.bean

class OpenAccountClassicServerBean {

    var area_text: String? = null
    var selected: Boolean? = null
}
