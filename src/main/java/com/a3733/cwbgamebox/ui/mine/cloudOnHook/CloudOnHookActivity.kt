/*
 * Drives the cloud on-hook (AFK) page for the logged-in user: it loads the on-hook data, keeps the
 * owned equipment list with one selected "current" equipment, and pushes both into data binding.
 * `fetchOnHookData` and `refreshEquipmentList` feed `refreshView`, which calls `selectEquipment`
 * to pick or keep the selection. `getEquipmentDetails` reloads one equipment and merges it back
 * through `selectEquipment`. The state in `data`, `list` and `currentEquipment` is shared by all
 * click handlers, is reset by login-state events, and is reloaded in `onResume`, with a full
 * reload when a pay page was opened.
 */
package com.a3733.cwbgamebox.ui.mine.cloudOnHook

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.CommonPopupWindowUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.adapter.CloudSelectEquipmentAdapter
import com.a3733.cwbgamebox.bean.BeanCloudEquipment
import com.a3733.cwbgamebox.bean.BeanCloudOnHook
import com.a3733.cwbgamebox.bean.BeanCloudScreenshot
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.utils.CloudMagic
import com.a3733.cwbgamebox.widget.dialog.CloudEditNameDialog
import com.a3733.cwbgamebox.widget.dialog.CloudQuitTipDialog
import com.a3733.cwbgamebox.widget.dialog.CloudSearchGameDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.ActivityCloudOnHookBinding
import com.a3733.gamebox.magic.CloudPluginMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.util.ViewUtil
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

/**
 * The `click*` overrides are the `OnCloud` handlers, which the layout reaches through
 * `binding.activity` set in `init`.
 */
class CloudOnHookActivity : BaseVBActivity<ActivityCloudOnHookBinding>(), OnCloud {

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    CloudOnHookActivity::class.java
                )
            )
        }
    }

    /**
     * Built on the first `clickSelectEquipment` and reused after that; `adapter` is created in the
     * same step, so it is initialised only once this is non-null.
     */
    var popup: CommonPopupWindowUtils? = null

    /**
     * Last on-hook payload. `fetchOnHookData` replaces it, `refreshEquipmentList` overwrites only
     * its list and purchase flag, and `clearData` sets it to null.
     */
    var data: BeanCloudOnHook.DataBean? = null

    /**
     * Assigned in `initRxBus8` during `init` and disposed in `onDestroy`.
     */
    lateinit var subscribe: Disposable
    lateinit var adapter: CloudSelectEquipmentAdapter

    //当前的算力机详情
    var currentEquipment: BeanCloudEquipment.EquipmentBean? = null
    /**
     * Set by `openPayUrl` after the pay page opens; `onResume` reads it to choose a full reload
     * over a detail refresh, then resets it.
     */
    var isGotoBuyEquipment = false

    var tipDialog: CommonDialog? = null
    var editNameDialog: CloudEditNameDialog? = null
    var searchDialog: CloudSearchGameDialog? = null
    var quitTipDialog: CloudQuitTipDialog? = null

    /**
     * After `refreshView` this is the same list object as `data.list`, so the `isSelected` flags
     * and the item replacement done in `selectEquipment` also show up in `data`.
     */
    var list: MutableList<BeanCloudEquipment.EquipmentBean> = mutableListOf()
    /**
     * True only when the loaded data has at least one equipment; `refreshView` combines it with
     * `available_devices` to show `tvPurchase`.
     */
    var isHaveEquipment: ObservableField<Boolean> = ObservableField(false)

    override fun isSlidrEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cloud_on_hook
    }

    override fun initData2() {

    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText(getString(R.string.cloud_on_hook))
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        toolbar?.setRightTitleDrawable(R.mipmap.ic_cloud_on_hook_feedback)
        toolbar?.setRightTitleClickListener {
            if (!ViewUtil.isDoubleClick()) {
                CloudFeedbackActivity.start(this)
            }
        }
    }

    /**
     * The event subscription is made before the first fetch. A retry on the empty view shows its
     * loading state and fetches again.
     */
    override fun init() {
        binding.activity = this
        binding.emptyView.setOnRetryListener {
            binding.emptyView.startLoading(true)
            fetchOnHookData()
        }
        initRxBus8()
        fetchOnHookData()
    }

    override fun getPageDynamicName(): String {
        return "AFK_pageView"
    }

    /**
     * Only `expire_code` 2 leads to renewal; any other code, or no current equipment, goes to
     * buying.
     */
    fun clickBuyOrRenew() {
        if (currentEquipment?.expire_code == 2) {
            clickRenew(binding.tvPurchase)//续费
        } else {
            clickBuy(binding.tvPurchase)//前往购买
        }
    }

    /**
     * Both callbacks dismiss the progress dialog, because callers such as `claimFreeTime` and
     * `quitOnHook` leave it open and rely on this request to close it. On failure the empty view
     * shows the error and offers a retry.
     */
    fun fetchOnHookData() {
        HttpApi.getInstance().getCloudOnHookInfo(this,
            object : ResponseListener<BeanCloudOnHook>() {
                override fun onOk(bean: BeanCloudOnHook?) {
                    binding.emptyView.onOk()
                    binding.emptyView.visibility = View.GONE
                    // Written on every success, so a response without `loading_tip` sets it to
                    // null.
                    CloudMagic.pendingValue = bean?.data?.loading_tip
                    ProgressDialogUtils.dismiss()
                    bean?.data?.apply {
                        data = this
                        refreshView()
                    }
                    // `showTipDialog` returns at once when `tip_text` is null or empty.
                    showTipDialog(bean?.data?.tip_text)
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    binding.emptyView.onNg(true, errMsg)
                    ProgressDialogUtils.dismiss()
                }

            })
    }


    /**
     * The new screenshot is applied only if the response id still equals the current equipment's
     * id, so a reply for an equipment that is no longer selected is ignored. The success toast
     * appears on any success, even when nothing changed.
     */
    private fun refreshScreenshot() {
        ProgressDialogUtils.show(this)
        HttpApi.getInstance().loadCloudScreenshot(this,
            currentEquipment?.id,
            currentEquipment?.game?.id,
            object : ResponseListener<BeanCloudScreenshot?>() {
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }

                override fun onOk(bean: BeanCloudScreenshot?) {
                    ProgressDialogUtils.dismiss()
                    bean?.data?.apply {
                        if (!screenshot.isNullOrEmpty() && this.id == currentEquipment?.id) {
                            currentEquipment?.screenshot = this.screenshot
                            binding.equipment = currentEquipment
                        }
                    }
                    ToastUtils.show(
                        this@CloudOnHookActivity,
                        getString(R.string.refresh_success)
                    )

                }
            })
    }

    // 只刷新算力机列表和可购买状态
    fun refreshEquipmentList() {
        // If `data` is null the two copies are skipped and `refreshView` does nothing, so this
        // call has no effect before a full load.
        HttpApi.getInstance().getCloudEquipmentList(this,
            object : ResponseListener<BeanCloudOnHook>() {
                override fun onOk(bean: BeanCloudOnHook?) {
                    ProgressDialogUtils.dismiss()
                    bean?.data?.let { newData ->
                        data?.list = newData.list
                        data?.available_devices = newData.available_devices
                        refreshView()
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }

            })
    }


    /**
     * Each user event either reloads everything (logged in) or wipes all on-hook state (logged
     * out).
     */
    private fun initRxBus8() {
        subscribe = RxBus.getDefault().toObservableOfType(
            UserMagic.UserEvent::class.java
        ).subscribe {
            if (UserMagic.getInstance().isLoggedIn()) {
                fetchOnHookData()
            } else {
                clearData()
            }
        }
    }

    /**
     * Open dialogs are dismissed before the activity is torn down. The bus subscription is
     * released last.
     */
    override fun onDestroy() {
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        if (searchDialog?.isShowing == true) searchDialog?.dismiss()
        if (editNameDialog?.isShowing == true) editNameDialog?.dismiss()
        quitTipDialog?.dismiss()
        super.onDestroy()
        RxBus.disposeSafely(subscribe)
    }

    /**
     * On the first resume after `init`, `currentEquipment` is still null, so `getEquipmentDetails`
     * only dismisses the progress dialog and returns.
     */
    override fun onResume() {
        super.onResume()
        if (isGotoBuyEquipment) {  // 购买算力机 或者 续费算力机的时候用到（完成购买时）
            fetchOnHookData()
        } else {
            getEquipmentDetails(currentEquipment, null, false)
        }
        isGotoBuyEquipment = false
    }

    /**
     * Clears every piece of selection state and the bound views, hiding the purchase button, so
     * nothing from the previous account stays visible.
     */
    private fun clearData() {
        data = null
        currentEquipment = null
        list.clear()
        isHaveEquipment.set(false)
        binding.data = data
        binding.equipment = currentEquipment
        binding.tvPurchase.visibility = View.GONE
    }

    //刷新页面显示
    private fun refreshView() {
        data?.apply {
            // 算力和算力机列表刷新
            if (!this.list.isNullOrEmpty()) {
                this@CloudOnHookActivity.list = this.list as MutableList<BeanCloudEquipment.EquipmentBean>
                selectEquipment()
            } else {
                this@CloudOnHookActivity.list.clear()
                currentEquipment = null
                binding.equipment = currentEquipment
            }
            // isHaveEquipment 刷新
            isHaveEquipment.set(!this.list.isNullOrEmpty())
            binding.tvPurchased.text = String.format(
                getString(R.string.bought_cloud_equipment),
                this.list?.size.toString()
            )
            binding.tvPurchase.visibility = if (available_devices == 1 && isHaveEquipment.get() == true
            )
                View.VISIBLE else View.GONE
            binding.data = this
        }
    }

    /**
     * Example with list [A id 1, B id 2]: if the current id is 2 and no remote item is given, B
     * from the list becomes current. A remote item R with id 2 becomes current and replaces B at
     * index 1. A current id of 5, which is not in the list, is cleared, and the recursive call
     * falls through to picking A. The recursion stops after one level because the second call has
     * no current and no remote item. An empty list triggers a full reload.
     */
    private fun selectEquipment(remoteEquipmentData: BeanCloudEquipment.EquipmentBean? = null) {
        if (list.isNotEmpty()) {
            // Clears every flag first so that only one item ends up selected.
            list.forEach { it.isSelected = false }

            if (remoteEquipmentData != null) {
                // The remote item becomes current before the lookup, so the search below matches
                // on the remote id.
                currentEquipment = remoteEquipmentData
            }
            if (currentEquipment != null) {
                val firstOrNull = list.firstOrNull { item -> item.id == currentEquipment?.id }
                val index: Int = if (firstOrNull != null) {
                    list.indexOf(firstOrNull)
                } else {
                    -1
                }
                if (firstOrNull == null || !CollectionUtil.isValidIndex(list, index)) {
                    currentEquipment = null
                    selectEquipment() // 如果为null 重新调用该方法，这里为递归调用
                } else {
                    // Without a remote item, the list's own object replaces `currentEquipment`, so
                    // the binding shows the freshest list entry.
                    if (remoteEquipmentData == null) {  // 远程没有返回，及没有重新选择新算力机，最新数据
                        firstOrNull.isSelected = true  // 算力机设置为选中
                        currentEquipment = firstOrNull  // 当前算力机设置为找到的算力机
                    } else {  // 远程数据存在
                        currentEquipment?.isSelected = true  // 当前算力机（是在远程中找到的算力机）设置为选中
                        list[index] = currentEquipment!!  // 最新数据设置为当前算力机（远程算力机）
                    }
                }
            } else {
                list[0].isSelected = true  // 默认第一个
                currentEquipment = list[0]
            }
            binding.equipment = currentEquipment
        } else {
            //因为某些原因列表没有数据，重新请求一次
            fetchOnHookData()
        }
    }

    /**
     * Returns early, only dismissing the progress dialog, when there is no equipment or the user
     * is logged out. On success, a missing `info` causes a full reload; otherwise the item is
     * merged through `selectEquipment`. Then `result` runs with `info` (possibly null), the
     * optional `msg` toast shows, and the tip dialog opens. On failure the passed equipment is
     * bound again unchanged.
     */
    fun getEquipmentDetails(equipmentData: BeanCloudEquipment.EquipmentBean? = currentEquipment, msg: String? = null, isShowProgressDialog: Boolean = true, result: (bean: BeanCloudEquipment.EquipmentBean?) -> Unit = {}) {
        if (equipmentData == null || !UserMagic.getInstance().isLoggedIn()) {
            ProgressDialogUtils.dismiss()
            return
        }
        if (isShowProgressDialog) {
            ProgressDialogUtils.show(this)
        }
        HttpApi.getInstance().getCloudEquipmentDetail(this, equipmentData.id,
            object : ResponseListener<BeanCloudEquipment?>() {
                override fun onOk(bean: BeanCloudEquipment?) {
                    ProgressDialogUtils.dismiss()
                    val equipmentDetailsData = bean?.data?.info
                    if (equipmentDetailsData == null) {
                        fetchOnHookData()
                    } else {
                        selectEquipment(equipmentDetailsData)
                    }
                    result(equipmentDetailsData)
                    if (msg != null) ToastUtils.show(
                        this@CloudOnHookActivity,
                        msg
                    )
                    showTipDialog(bean?.data?.tip_text)
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                    binding.equipment = equipmentData //失败时还是设置原有的算力机即可
                }

            })
    }

    /**
     * 退出托管
     */
    private fun quitOnHook() {
        // The progress dialog shown here stays open through the success path; the follow-up
        // `getEquipmentDetails` runs without showing another one and dismisses this one.
        ProgressDialogUtils.show(this)
        HttpApi.getInstance().requestCloudEquipment(this, currentEquipment?.id,
            currentEquipment?.game?.id, currentEquipment?.game?.packageName,
            object : ResponseListener<JBeanBase>() {
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }

                override fun onOk(bean: JBeanBase?) {
                    CloudPluginMagic.stopCloudPlugin()
                    val tip =
                        if (bean?.msg.isNullOrEmpty()) getString(R.string.quit_on_hook_success) else bean?.msg
                    getEquipmentDetails(currentEquipment, tip, false)
                }
            })
    }

    /**
     * Nothing happens when there is no `pay_url`, and a logged-out user is sent to login. For
     * renewal, `equip_id` is inserted in front of each '#'. Example: "pay?a=1#/p" with id 7
     * becomes "pay?a=1&equip_id=7#/p". A URL with no '#' is left unchanged.
     */
    private fun openPayUrl(isRenew: Boolean = false) {
        var payUrl = data?.pay_url ?: return
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.start(this)
            return
        }
        if (isRenew) {
            payUrl =
                payUrl.replace("#", "${if (payUrl.contains("?")) "&" else "?"}equip_id=${currentEquipment?.id}#")
        }
        WebViewActivity.startNoToolBar(this, payUrl)
        // Flags the next `onResume` to reload everything so a completed purchase or renewal shows
        // up.
        isGotoBuyEquipment = true
    }

    /**
     * 领取免费试用算力
     */
    private fun claimFreeTime() {
        // On success the progress dialog stays open until `fetchOnHookData` dismisses it.
        ProgressDialogUtils.show(this)
        HttpApi.getInstance().receiveCloudFreeTime(this,
            object : ResponseListener<JBeanBase?>() {
                override fun onOk(bean: JBeanBase?) {
                    fetchOnHookData()
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }

            })
    }

    /**
     * 显示对话框 （自定义文案，确定）
     */
    fun showTipDialog(
        msg: String?,
        positiveText: String = getString(R.string.sure),
        listener: View.OnClickListener? = null
    ) {
        // Skips empty messages and dead activities. Each call builds a new `CommonDialog` and
        // keeps it in `tipDialog` for `onDestroy`.
        if (msg.isNullOrEmpty() || ActivityUtils.isActivityDead(this)) return
        tipDialog = CommonDialog(this, listener != null).apply {
            setMsg(msg)
            setTitle(getString(R.string.tips))
            listener?.let {
                setPositiveBtn(positiveText, listener)
            }
        }
        tipDialog?.show()
    }


    //当前的算力机
    override fun clickCloudPlay(view: View) {
        // Does nothing when there is no current equipment or it has no game.
        currentEquipment?.game?.let {
            CloudMagic.startCloudPlayActivity(this, it)
        }
    }

    override fun clickQuitOnHook(view: View) {
        // The dialog is created once with the `quit_tip` present at that moment; later reloads of
        // `data` do not change its text.
        if (quitTipDialog == null) {
            quitTipDialog = CloudQuitTipDialog(data?.quit_tip)
            quitTipDialog?.quitListener = {
                quitOnHook()
            }
        }
        quitTipDialog?.show(supportFragmentManager, CloudQuitTipDialog::class.java.simpleName)
    }

    override fun clickRefresh(view: View) {
        // A screenshot-only refresh runs when `expire_code` is 1 and the game's `cloudStatus` is
        // not 1. Any other case does a full detail refresh with a progress dialog and a success
        // toast.
        if (currentEquipment?.expire_code == 1 && currentEquipment?.game?.cloudStatus != 1) {
            refreshScreenshot()//刷新截图
        } else {
            getEquipmentDetails(currentEquipment, getString(R.string.refresh_success))
        }
    }

    override fun clickEditName(view: View) {
        // A new dialog is created on each click. After a successful edit, the edited equipment is
        // reloaded with either the server message or a default text.
        editNameDialog = CloudEditNameDialog(this, currentEquipment)
        editNameDialog?.editListener = { equipmentData, msg ->
            val editSuccessMsg =
                if (msg.isNullOrEmpty()) getString(R.string.your_equipment_name_modified_successfully) else msg
            getEquipmentDetails(equipmentData, editSuccessMsg, false)
        }
        editNameDialog?.show()
    }

    override fun clickCheck(view: View) {
        if (ViewUtil.isDoubleClick()) return
        // A new search dialog is built only when none is showing. Its removal callback reloads
        // details only if the removed game is the one on the current equipment.
        if (searchDialog?.isShowing != true) {
            searchDialog = CloudSearchGameDialog(this, currentEquipment)
            searchDialog?.onRemoveGame = { //移除算力机中的游戏后调用
                if (it?.id == currentEquipment?.game?.id) {
                    getEquipmentDetails(currentEquipment, null, false)
                }
            }
            searchDialog?.show()
        }
    }

    /**
     * The popup is built once, but the adapter gets the current `list` on every open. An item tap
     * closes the popup and loads that equipment with a progress dialog, which then switches
     * `currentEquipment` through `selectEquipment`. The popup is anchored at the end of
     * `tvSelectEquipment`, raised by 10dp.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun clickSelectEquipment(view: View) {
        if (list.isNullOrEmpty()) {
            ToastUtils.show(this@CloudOnHookActivity, getString(R.string.equipment_get_error))
            return
        }
        if (popup == null) {
            adapter = CloudSelectEquipmentAdapter(this)
            val builder = CommonPopupWindowUtils.Builder(this)
            builder.setLayoutId(R.layout.popup_cloud_equipment)
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimAmount(1.0f)
                .setHeight(R.style.AnimDown)
                .setViewInterface { popupView, layoutRes ->
                    val rvEquipment: RecyclerView = popupView.findViewById(R.id.rvEquipment)
                    adapter.setEnableFooter(false)
                    adapter.onItemClick = { equipment ->
                        popup?.dismiss()
                        getEquipmentDetails(equipment)
                    }
                    adapter.selectManager.setSelectListener {
                        adapter.notifyDataSetChanged()
                    }
                    rvEquipment.layoutManager = GridLayoutManager(this, 1)
                    rvEquipment.itemAnimator = null
                    rvEquipment.adapter = adapter
                }
                .setFocusable(true)
            popup = builder.build()
        }
        adapter.addItems(list, true)
        popup?.showAsDropDown(
            binding.tvSelectEquipment,
            0,
            -SizeUtils.dp2px(10f),
            Gravity.END
        )
    }

    /**
     * 前往购买
     */
    override fun clickBuy(view: View) {
        // Buying proceeds only when `available_devices` is 1; otherwise a toast says no devices
        // are left.
        if (data?.available_devices == 1) {
            openPayUrl()  // 可以购买 去购买算力机
        } else {
            ToastUtils.show(selfActivity, getString(R.string.cloud_no_enough_tip))
        }
    }

    override fun clickRenew(view: View) {
        // Renewal is allowed when devices are available or the equipment's `expire_code` is not 2.
        // Coming from `clickBuyOrRenew`, the code is always 2, so there it depends on
        // `available_devices` alone.
        if (data?.available_devices == 1 ||
            currentEquipment?.expire_code != 2
        ) { // 可以续费
            openPayUrl(true)
        } else {
            ToastUtils.show(selfActivity, getString(R.string.cloud_no_enough_tip))
        }
    }

    /**
     * 试玩或者抢购
     */
    override fun clickTryOrBought(view: View) {
        // Login comes first. A new user with `free_time` above 0 claims the free trial; everyone
        // else goes to buying. Nothing happens while `data` is null.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.start(this)//登录
            return
        }
        data?.apply {
            if (new_user && free_time > 0) {
                claimFreeTime()  // 领取免费体验
            } else {
                clickBuy(view)  // 去购买
            }
        }
    }
}
