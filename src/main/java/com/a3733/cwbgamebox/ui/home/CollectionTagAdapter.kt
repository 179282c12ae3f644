/*
 * Supplies a TagGroup with one tag per entry of the collection's themeList, each view built by the
 * activity's createTagView; the tag string argument is ignored.
 */
package com.a3733.cwbgamebox.ui.home

import android.view.View
import cn.melsavio.libraries.widget.TagGroup
import com.a3733.gamebox.bean.homepage.BeanHomeCollect

class CollectionTagAdapter(
    private val collect: BeanHomeCollect,
    private val activity: UpCollectionDetailsActivity
) : TagGroup.TagAdapter() {

    override fun getCount(): Int {
        return collect.themeList.size
    }

    override fun getView(tag: String?, position: Int): View {
        return activity.createTagView(collect.themeList[position])
    }
}
