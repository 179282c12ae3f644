/*
 * Bottom sheet, half the screen tall, that lets the user reorder home game tabs by long-press drag
 * and pick one by tapping. Each show reads the saved order into showInfos and refills the adapter;
 * drags move the adapter's items through RecyItemTouchHelperCallback. A tap records selectedId and
 * dismisses. On dismissal the adapter order is compared with the snapshot: a changed order is
 * saved and onChange is called, otherwise onSelect is called, with selectedId in both cases (null
 * when closed without a tap).
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.a3733.cwbgamebox.adapter.MainPlayChannelAdapter
import com.a3733.gamebox.adapter.myself.OnRecyclerItemClickListener
import com.a3733.gamebox.adapter.myself.RecyItemTouchHelperCallback
import com.a3733.gamebox.bean.BeanUpHomeTab
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.DialogMainPalyChannelBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class MainPlayChannelDialog(
    val activity: Activity,
    val onSelect: (id: String?) -> Unit,
    val onChange: (id: String?) -> Unit): BaseVBDialog<DialogMainPalyChannelBinding>(activity, R.style.DialogStyleBottom) {

    lateinit var adapter: MainPlayChannelAdapter
    private lateinit var mItemTouchHelperCallback: RecyItemTouchHelperCallback
    /**
     * Order read from preferences at the last show; dismiss compares the dragged adapter order
     * against it.
     */
    private var showInfos: List<BeanUpHomeTab.ShowInfoBean>? = null
    /**
     * Stays null unless an item was tapped since the last show.
     */
    private var selectedId: String? = null

    @SuppressLint("CheckResult")
    override fun initListener() {
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { dismissOnClick(it) }
    }

    private fun dismissOnClick(o: Any) {
        dismiss()
    }

    /**
     * Walks the snapshot by index and stops at the first position where the adapter has no item or
     * a different id, then saves the whole adapter list and returns true. Example: snapshot
     * [a,b,c] and adapter [b,a,c] differ at index 0, so the new order is saved. A null or empty
     * snapshot returns false without saving.
     */
    fun saveChannelsIfChanged(): Boolean {
        showInfos?.forEachIndexed { index, infosBean ->
            if (!CollectionUtil.isValidIndex(adapter.getItems(), index)
                || adapter.getItems()[index]?.id != infosBean.id) {
                SharedPreferMagic.getInstance().saveMyGameTabSort(adapter.getItems())
                return true
            }
        }
        return false
    }

    override fun dismiss() {
        // The dialog is closed before saving and notifying, so the callbacks run with the sheet
        // already gone.
        super.dismiss()
        if (saveChannelsIfChanged()) {
            onChange(selectedId) // order changed
        } else {
            onSelect(selectedId) // order unchanged
        }
    }

    override fun initView() {
        adapter = MainPlayChannelAdapter(activity).apply {
            setEnableFooter(false)
        }
        // Three-column grid of tabs.
        binding.rvChannel.layoutManager = GridLayoutManager(activity, 3)
        binding.rvChannel.setHasFixedSize(true)
        binding.rvChannel.adapter = adapter

        // The callback gets the adapter so that drags reorder the adapter's own item list.
        mItemTouchHelperCallback = RecyItemTouchHelperCallback(adapter)
        val mItemTouchHelper = ItemTouchHelper(mItemTouchHelperCallback)
        mItemTouchHelper.attachToRecyclerView(binding.rvChannel)

        binding.rvChannel.addOnItemTouchListener(object : OnRecyclerItemClickListener(binding.rvChannel) {
            override fun onItemClick(vh: RecyclerView.ViewHolder?) {
                vh?.let { viewHolder ->
                    try {
                        // layoutPosition is read so the tapped item matches what is on screen
                        // after drags.
                        val title = adapter.getItem(viewHolder.layoutPosition)
                        title?.let {
                            selectedId = it.id
                            dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Dragging starts only on long press, which keeps a plain tap free for selecting a
            // tab.
            override fun onLongClick(vh: RecyclerView.ViewHolder?) {
                vh?.let { viewHolder ->
                    mItemTouchHelper.startDrag(viewHolder)
                }
            }

        })

        mItemTouchHelperCallback.setListener(object : RecyItemTouchHelperCallback.ItemTouchHelperListener {
            override fun onDragFinished() {

            }

            override fun getList(): List<Any?>? {
                return adapter.getItems()
            }
        })

        mItemTouchHelperCallback.setEdit(true)

        // The list is also filled on every show from a fresh read, so this first fill is replaced
        // when the dialog opens.
        adapter.addItems(SharedPreferMagic.getInstance().getMyGameTabSort(), true)
    }

    override fun show() {
        super.show()
        showInfos = SharedPreferMagic.getInstance().getMyGameTabSort()
        // Reset so a tap from a previous showing does not carry over into this one.
        selectedId = null
        adapter.addItems(showInfos, true)
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        // Half of the screen height.
        return ScreenUtils.getScreenHeight() / 2
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_main_paly_channel
    }

}
