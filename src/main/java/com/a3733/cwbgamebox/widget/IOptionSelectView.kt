package com.a3733.cwbgamebox.widget

/**
 * One filter row of MultiFilterView: gives its current selection as key to selected id (null when
 * the row's header option is chosen).
 */
interface IOptionSelectView {
    fun getOpSelectId(): Map<String, String?>
}
