/*
 * Runs with the new unfold flag. It stores the flag on the adapter, passes the flag and row
 * position to sandBoxUnfoldListener when one is set, then rebinds the holder's sandbox layout from
 * the bean.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.UpHomeSelectIndex

internal class SandBoxUnfoldAction(
    private val adapter: UpIndexItemAdapter,
    private val position: Int,
    private val holder: UpIndexItemAdapter.SandBoxHolder,
    private val bean: UpHomeSelectIndex.DataBean
) : Function1<Boolean, Unit> {

    override operator fun invoke(unfold: Boolean) {
        adapter.sandBoxIsUnfold = unfold
        adapter.sandBoxUnfoldListener?.invoke(unfold, position)
        holder.bindSandBoxLayout(bean)
    }
}
