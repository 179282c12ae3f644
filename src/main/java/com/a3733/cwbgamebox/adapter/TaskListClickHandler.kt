/*
 * Handles task-list callbacks. Only type 1 calls receiveTask, passing false, the beginner info,
 * the tapped task, the task adapter and the top button view; every other type does nothing.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.UpHomeSelectIndex

internal class TaskListClickHandler(
    private val adapter: HomeNewOrReturnAdapter,
    private val bean: UpHomeSelectIndex.DataBean,
    private val taskAdapter: NewOrReturnTaskAdapter,
    private val holder: HomeNewOrReturnAdapter.TaskListHolder
) : (Int, UpHomeSelectIndex.NewTaskItem) -> Unit {
    override operator fun invoke(type: Int, item: UpHomeSelectIndex.NewTaskItem) {
        if (type == 1) {
            adapter.receiveTask(
                false, bean.beginnerInfo, item, taskAdapter, holder.binding.layoutTop.tvBtn
            )
        }
    }
}
