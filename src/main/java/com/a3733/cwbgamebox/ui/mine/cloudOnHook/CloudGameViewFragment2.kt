/*
 * Shows the user's cloud on-hook equipment: it loads the account's cloud data, keeps the purchased
 * equipment list and one selected entry, and pushes both into the layout binding. Data flows from
 * requestData through refreshPurchased into selectEquipment, which sets currentEquipment and
 * binding.equipment. Per-device calls such as getEquipmentDetails, quitting or renaming feed fresh
 * details back through selectEquipment. The layout's clicks arrive through the overridden OnCloud
 * methods, which choose between trial, buy, renew, refresh, quit, edit and search. Login events on
 * RxBus trigger a full reload or clear everything, and onResume refreshes the selection or, after
 * a purchase page, reloads all data.
 */
package com.a3733.cwbgamebox.ui.mine.cloudOnHook

import android.os.Bundle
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
import com.a3733.cwbgamebox.bean.BeanCloudEquipment.EquipmentBean
import com.a3733.cwbgamebox.bean.BeanCloudOnHook
import com.a3733.cwbgamebox.bean.BeanCloudOnHook.DataBean
import com.a3733.cwbgamebox.bean.BeanCloudScreenshot
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.utils.CloudMagic
import com.a3733.cwbgamebox.widget.dialog.CloudEditNameDialog
import com.a3733.cwbgamebox.widget.dialog.CloudQuitTipDialog
import com.a3733.cwbgamebox.widget.dialog.CloudSearchGameDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.FragmentCloudGameViewBinding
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
 * Both binding.fragment and binding.cloud are set to this instance in init, so layout click
 * expressions land on the overrides below.
 */
class CloudGameViewFragment2 : BaseVBFragment<FragmentCloudGameViewBinding>(), OnCloud {

    companion object {
        fun newInstance(): CloudGameViewFragment2 {
            return CloudGameViewFragment2()
        }
    }

    /**
     * Created only in clickSelectEquipment together with the popup; initEquipmentList, which runs
     * inside that popup, is the only other place that reads it.
     */
    lateinit var adapter: CloudSelectEquipmentAdapter
    /**
     * Last successful full response; null before the first load and after logout, and
     * refreshEquipmentList patches only its list and available_devices.
     */
    var data: DataBean? = null
    /**
     * Selected equipment; after each reload it is matched back into the list by id, not by
     * reference.
     */
    var currentEquipment: EquipmentBean? = null
    var editNameDialog: CloudEditNameDialog? = null
    var searchDialog: CloudSearchGameDialog? = null
    var quitTipDialog: CloudQuitTipDialog? = null
    /**
     * Assigned in initRxBus via init and disposed in onDestroy, so init must run before the
     * fragment is destroyed.
     */
    lateinit var subscribe: Disposable
    var tipDialog: CommonDialog? = null
    var popup: CommonPopupWindowUtils? = null
    /**
     * Set by openPayUrl and read then reset by onResume, so returning from the pay page causes
     * exactly one full reload.
     */
    var isGotoBuyEquipment = false
    /**
     * refreshPurchased may point this at data.list itself (a cast does not copy), so writes in
     * selectEquipment also change data.list.
     */
    var list: MutableList<EquipmentBean> = ArrayList()
    var isHaveEquipment: ObservableField<Boolean> = ObservableField(false)

    override fun getLayoutId(): Int {
        return R.layout.fragment_cloud_game_view
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        init()
    }

    override fun getBgRes(): Int {
        return R.color.transparent
    }

    /**
     * Retry path of the empty view: shows its loading state, then repeats the full request.
     */
    private fun reloadFromEmpty() {
        binding.emptyView.startLoading(true)
        requestData()
    }

    /**
     * Get equipment data.
     */
    fun requestData() {
        // On success this also dismisses a progress dialog opened by requestTrial. A missing data
        // object leaves the old data and list in place.
        HttpApi.getInstance().getCloudOnHookInfo(mActivity, object : ResponseListener<BeanCloudOnHook>() {
            override fun onOk(bean: BeanCloudOnHook?) {
                binding.emptyView.onOk()
                binding.emptyView.visibility = View.GONE
                // Overwritten on every success, even with null.
                CloudMagic.pendingValue = bean?.data?.loading_tip
                ProgressDialogUtils.dismiss()
                bean?.data?.let {
                    data = it
                    refreshPurchased()
                }
                showTipDialog(bean?.data?.tip_text)
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                // Failure keeps the previous data and shows the error with a retry option in the
                // empty view.
                binding.emptyView.onNg(true, errMsg)
                ProgressDialogUtils.dismiss()
            }
        })
    }

    /**
     * Request the details of an equipment.
     *
     * @param equipment Equipment.
     * @param message Toast shown after the details are returned; none if null.
     * @param isShowProgressDialog Whether the wait progress dialog is displayed.
     * @param result Callback.
     */
    fun getEquipmentDetails(
        equipment: EquipmentBean? = currentEquipment,
        message: String? = null,
        isShowProgressDialog: Boolean = true,
        result: (EquipmentBean?) -> Unit = {}
    ) {
        // Also dismisses a dialog the caller may have opened, for example the one
        // requestQuitOnHook shows before passing false here.
        if (equipment == null || !UserMagic.getInstance().isLoggedIn) {
            ProgressDialogUtils.dismiss()
            return
        }
        if (isShowProgressDialog) {
            ProgressDialogUtils.show(mActivity)
        }
        HttpApi.getInstance().getCloudEquipmentDetail(mActivity, equipment.id, object : ResponseListener<BeanCloudEquipment>() {
            override fun onOk(bean: BeanCloudEquipment?) {
                ProgressDialogUtils.dismiss()
                // If the details are not obtained, request all data again.
                val info = bean?.data?.info
                // Missing details mean the device is no longer known, so everything is reloaded;
                // otherwise the fresh object replaces its list entry.
                if (info == null) {
                    requestData()
                } else {
                    selectEquipment(info)
                }
                // Invoked even with null, so callers such as the equipment popup can tell failure
                // from success.
                result(bean?.data?.info)
                message?.let { ToastUtils.show(mActivity, it) }
                // Tip dialog pop-up
                showTipDialog(bean?.data?.tip_text)
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                ProgressDialogUtils.dismiss()
                // Only the view is rebound to the requested equipment; currentEquipment and the
                // list's selection flags are not changed.
                binding.equipment = equipment
            }
        })
    }

    /**
     * Refresh equipment screenshots.
     */
    fun refreshScreenshot() {
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance().loadCloudScreenshot(mActivity, currentEquipment?.id,
            currentEquipment?.game?.id,
            object : ResponseListener<BeanCloudScreenshot?>() {
                override fun onOk(bean: BeanCloudScreenshot?) {
                    ProgressDialogUtils.dismiss()
                    val data = bean?.data
                    // The id check drops a screenshot that arrives after the user switched to
                    // another device; the success toast is shown either way.
                    if (data != null && !data.screenshot.isNullOrEmpty() &&
                        data.id == currentEquipment?.id) {
                        currentEquipment?.screenshot = data.screenshot
                        binding.equipment = currentEquipment
                    }
                    ToastUtils.show(mActivity, mActivity.getString(R.string.refresh_success))
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

    /**
     * Request to quit hanging up.
     */
    fun requestQuitOnHook() {
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance().requestCloudEquipment(mActivity,
            this.currentEquipment?.id,
            currentEquipment?.game?.id,
            currentEquipment?.game?.packageName,
            object : ResponseListener<JBeanBase?>() {
                override fun onOk(bean: JBeanBase?) {
                    // Runs only after the server accepted the quit.
                    CloudPluginMagic.stopCloudPlugin() // Clean up the cached game process.
                    // An empty server message falls back to the local success text.
                    val msg = if (bean?.msg.isNullOrEmpty()) mActivity.getString(R.string.quit_on_hook_success) else bean?.msg
                    // No new progress dialog: the one shown at the start stays up until the detail
                    // response dismisses it.
                    getEquipmentDetails(currentEquipment, msg, false)
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

    /**
     * Request to try the cloud service.
     */
    fun requestTrial() {
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance().receiveCloudFreeTime(mActivity, object : ResponseListener<JBeanBase?>() {
            override fun onOk(bean: JBeanBase?) {
                requestData() // The progress dialog is dismissed once the data is back
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                ProgressDialogUtils.dismiss()
            }
        })
    }

    /**
     * Refresh equipment data.
     */
    fun refreshEquipmentList() {
        // Lighter than requestData: only list and available_devices are copied, and if data is
        // still null both assignments are skipped and refreshPurchased returns at once.
        HttpApi.getInstance().getCloudEquipmentList(mActivity, object : ResponseListener<BeanCloudOnHook?>() {
            override fun onOk(bean: BeanCloudOnHook?) {
                ProgressDialogUtils.dismiss()
                bean?.data?.let {
                    data?.list = it.list
                    data?.available_devices = it.available_devices
                    refreshPurchased()
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                ProgressDialogUtils.dismiss()
            }
        })
    }

    /**
     * Refresh the purchased equipment list and the views showing it.
     */
    fun refreshPurchased() {
        val data = this.data ?: return
        val list = data.list
        if (!list.isNullOrEmpty()) {
            this.list = data.list as MutableList<EquipmentBean>
            // With no argument, selectEquipment keeps the previous selection by id or falls back
            // to the first entry.
            selectEquipment()
        } else {
            this.list.clear()
            // selectEquipment is not called here because on an empty list it would call
            // requestData again.
            currentEquipment = null // Empty the selected equipment
            binding.equipment = currentEquipment // Push the latest equipment to the binding to refresh the view
        }
        isHaveEquipment.set(!list.isNullOrEmpty()) // Set whether the user has equipment
        // Formats the count of purchased devices, e.g. a list of 3 gives the text with "3".
        binding.tvPurchased.text = String.format(mActivity.getString(R.string.bought_cloud_equipment), list?.size.toString())
        // The purchase entry is visible only when available_devices is exactly 1 and at least one
        // device is owned; a value of 0 or 2 hides it.
        binding.tvPurchase.visibility = if (data.available_devices == 1 && isHaveEquipment.get() == true) View.VISIBLE else View.GONE
        binding.data = data
    }

    /**
     * Reset display of all UI views (used when the user logs out).
     */
    fun clearData() {
        // Called on a logout event; resets the state and binding to the empty state, like a server
        // response without devices.
        data = null
        currentEquipment = null
        list.clear()
        isHaveEquipment.set(false)
        binding.data = data
        binding.equipment = currentEquipment
        binding.tvPurchase.visibility = View.GONE
    }

    /**
     * Mark the selected equipment in the list; the list is requested again when it is empty.
     *
     * @param remoteEquipmentData Freshly loaded equipment that replaces its entry in the list.
     */
    fun selectEquipment(remoteEquipmentData: EquipmentBean? = null) {
        // An empty list means nothing to match, so a full reload is started instead; this also
        // covers detail responses arriving before the first load.
        if (list.isEmpty()) {
            requestData()
            return
        }
        // Clears every flag first so that exactly one entry ends up selected.
        list.forEach { it.isSelected = false }
        if (remoteEquipmentData != null) {
            currentEquipment = remoteEquipmentData
        }
        if (currentEquipment != null) {
            // Matched by id, because remote details and the reloaded list hold different objects;
            // e.g. ids [5, 8] with current id 8 gives index 1.
            val bean = list.firstOrNull { it.id == currentEquipment?.id }
            val index = list.indexOf(bean)
            if (bean == null || !CollectionUtil.isValidIndex(list, index)) {
                // The equipment is gone, fall back to the first one
                currentEquipment = null
                // With currentEquipment null the recursive call takes the else branch and picks
                // list[0]; it ends because the list is not empty.
                selectEquipment()
                return
            }
            if (remoteEquipmentData == null) {
                bean.isSelected = true
                currentEquipment = bean
            } else {
                val equipment = currentEquipment
                equipment?.isSelected = true
                // Swaps the fresh details into the list so the popup and later lookups see them.
                list[index] = equipment!!
            }
        } else {
            list[0].isSelected = true
            currentEquipment = list[0]
        }
        binding.equipment = currentEquipment
    }

    /**
     * Buy or renew, depending on the current equipment.
     */
    fun clickBuyOrRenew() {
        val tv = binding.tvPurchase
        // expire_code 2 routes to clickRenew; any other value, or no equipment, goes to clickBuy.
        if (currentEquipment != null && currentEquipment?.expire_code == 2) { // Renew.
            clickRenew(tv)
        } else { // Buy.
            clickBuy(tv)
        }
    }

    /**
     * Try cloud service, or buy.
     */
    override fun clickTryOrBought(view: View) {
        if (!UserMagic.getInstance().isLoggedIn) {
            LoginActivity.start(mActivity)
            return
        }
        data?.let {
            // The trial is offered only to a new user with positive free_time; with data still
            // null the click does nothing.
            if (it.new_user && it.free_time > 0) { // New user with free time.
                requestTrial()
            } else {
                clickBuy(view)
            }
        }
    }

    /**
     * Equipment operation click renew.
     */
    override fun clickRenew(view: View) {
        // From clickBuyOrRenew expire_code is always 2 here, so the outcome depends only on
        // available_devices being 1.
        if (data?.available_devices != 1 && currentEquipment?.expire_code == 2) {
            ToastUtils.show(mActivity, mActivity.getString(R.string.cloud_no_enough_tip))
        } else {
            openPayUrl(true)
        }
    }

    /**
     * Equipment operation click buy.
     */
    override fun clickBuy(view: View) {
        // Buying likewise requires available_devices to be exactly 1; otherwise the same shortage
        // toast is shown.
        if (data != null && data?.available_devices == 1) {
            openPayUrl(false)
        } else {
            ToastUtils.show(mActivity, mActivity.getString(R.string.cloud_no_enough_tip))
        }
    }

    /**
     * Refresh the current equipment.
     */
    override fun clickRefresh(view: View) {
        // With expire_code 1 and the game's cloudStatus other than 1, only the screenshot is
        // reloaded; every other state reloads full details with a success toast.
        if (currentEquipment?.expire_code == 1 && currentEquipment?.game?.cloudStatus != 1) { // Only the screenshot is refreshed in this state
            refreshScreenshot()
        } else {
            getEquipmentDetails(currentEquipment, mActivity.getString(R.string.refresh_success))
        }
    }

    /**
     * Select the equipment to be used for cloud hosting.
     */
    override fun clickSelectEquipment(view: View) {
        if (list.isEmpty()) {
            ToastUtils.show(mActivity, mActivity.getString(R.string.equipment_get_error))
            return
        }
        // The popup and adapter are built once and reused; each opening only reloads the items
        // from the current list.
        if (popup == null) {
            adapter = CloudSelectEquipmentAdapter(mActivity)
            popup = CommonPopupWindowUtils.Builder(mActivity)
                .setLayoutId(R.layout.popup_cloud_equipment)
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimAmount(1.0f)
                .setHeight(R.style.AnimDown)
                .setViewInterface { view, layoutResId -> initEquipmentList(view, layoutResId) }
                .setFocusable(true)
                .build()
        }
        adapter.addItems(list, true)
        // Anchored under the device selector, lifted by 10dp and aligned to its end.
        popup?.showAsDropDown(binding.tvSelectEquipment, 0, -SizeUtils.dp2px(10f), Gravity.END)
    }

    /**
     * Initialize device list.
     *
     * @param view View.
     * @param layoutResId Layout resource.
     */
    private fun initEquipmentList(view: View, layoutResId: Int) {
        val rvEquipment = view.findViewById<RecyclerView>(R.id.rvEquipment)
        adapter.enableFooter = false

        // Select the clicked item.
        adapter.onItemClick = { bean: EquipmentBean ->
            adapter.selectManager.setSelected(bean, true)
        }
        // Load the details of the newly selected equipment and close the popup once they arrive.
        adapter.selectManager.setOnSelectChangeListener { p: Int, unselectP: Int, t: EquipmentBean ->
            if (p != unselectP) { // Prevent repeated selection or deselection.
                // Uses the default progress dialog; the popup closes only when details arrive, so
                // on a null result it stays open for another choice.
                getEquipmentDetails(t) { bean ->
                    if (bean != null) {
                        popup?.dismiss()
                    }
                }
            }
        }

        // A one-column grid; removing the item animator avoids change animations when selection
        // flags are rebound.
        rvEquipment.layoutManager = GridLayoutManager(context, 1)
        rvEquipment.itemAnimator = null
        rvEquipment.adapter = adapter
    }

    /**
     * Start cloud play of the current equipment's game.
     */
    override fun clickCloudPlay(view: View) {
        // Nothing happens when no equipment is selected or it has no game.
        currentEquipment?.game?.let {
            CloudMagic.startCloudPlayActivity(mActivity, it)
        }
    }

    /**
     * Click to modify the equipment name.
     */
    override fun clickEditName(view: View) {
        // A new dialog is built on every click so it always edits the current equipment.
        editNameDialog = CloudEditNameDialog(mActivity, currentEquipment)
        editNameDialog?.editListener = { bean: EquipmentBean?, msg: String? ->
            val msg = if (msg.isNullOrEmpty()) mActivity.getString(R.string.your_equipment_name_modified_successfully) else msg
            getEquipmentDetails(bean, msg, false)
        }
        editNameDialog?.show()
    }

    /**
     * Show the game search dialog for the current equipment.
     */
    override fun clickCheck(view: View) {
        // Ignores rapid repeat taps and never opens a second search dialog while one is showing.
        if (ViewUtil.isDoubleClick()) return
        if (searchDialog == null || !searchDialog!!.isShowing) {
            searchDialog = CloudSearchGameDialog(mActivity, currentEquipment)
            searchDialog?.onRemoveGame = { game: BeanGame? ->
                if (game?.id == currentEquipment?.game?.id) { // Recheck the current equipment when the ids match.
                    getEquipmentDetails(currentEquipment, null, false)
                }
            }
            searchDialog?.show()
        }
    }

    override fun clickQuitOnHook(view: View) {
        // Built once, so its text is the quit_tip of data at first use; later reloads do not
        // change it.
        if (quitTipDialog == null) {
            quitTipDialog = CloudQuitTipDialog(data?.quit_tip)
            quitTipDialog?.quitListener = { requestQuitOnHook() }
        }
        quitTipDialog?.show(childFragmentManager, CloudQuitTipDialog::class.java.simpleName)
    }

    /**
     * Initialize RxBus for receiving messages.
     */
    fun initRxBus() {
        // Refresh the data on login
        subscribe = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java).subscribe {
            // Any user event leads to a full reload if logged in, otherwise to clearData.
            if (UserMagic.getInstance().isLoggedIn) {
                requestData()
            } else {
                clearData()
            }
        }
    }

    fun init() {
        binding.fragment = this
        binding.cloud = this

        // The retry in the empty view repeats the full load.
        binding.emptyView.setOnRetryListener { reloadFromEmpty() }

        initRxBus()

        // First load; the empty view stays visible until it succeeds.
        requestData()
    }

    override fun onDestroy() {
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        if (searchDialog?.isShowing == true) {
            searchDialog?.dismiss()
        }
        if (editNameDialog?.isShowing == true) {
            editNameDialog?.dismiss()
        }
        // Dismissed without a showing check, unlike the dialogs above.
        quitTipDialog?.dismiss()
        super.onDestroy()
        // Stops login events from reaching a destroyed view binding.
        RxBus.disposeSafely(subscribe)
    }

    override fun onResume() {
        super.onResume()

        // Refresh the current equipment; after returning from a purchase, request all data again.
        if (isGotoBuyEquipment) {
            requestData()
        } else {
            getEquipmentDetails(currentEquipment, isShowProgressDialog = false)
        }

        isGotoBuyEquipment = false
    }

    fun showTipDialog(msg: String?, positiveText: String = mActivity.getString(R.string.sure), listener: View.OnClickListener? = null) {
        // Empty messages are skipped, and no dialog is shown on a finishing activity.
        if (msg.isNullOrEmpty() || ActivityUtils.isActivityFinishing(mActivity)) {
            return
        }
        // Each call replaces the kept reference, so onDestroy dismisses only the latest tip
        // dialog.
        tipDialog = CommonDialog(mActivity, listener != null)
        tipDialog?.setMsg(msg)
        tipDialog?.setTitle(mActivity.getString(R.string.tips))
        // A positive button is added only when a listener is given.
        if (listener != null) {
            tipDialog?.setPositiveBtn(positiveText, listener)
        }
        tipDialog?.show()
    }

    fun openPayUrl(isRenew: Boolean = false) {
        data ?: return
        // Nothing opens without data and a pay URL, and a logged-out user is sent to login
        // instead.
        var url = data?.pay_url ?: return
        if (!UserMagic.getInstance().isLoggedIn) {
            LoginActivity.start(mActivity)
            return
        }
        if (isRenew) {
            // Every '#' gets equip_id inserted before it, with '&' if the URL already has '?' and
            // '?' otherwise; e.g. "pay#x" with id 12 becomes "pay?equip_id=12#x". Without a '#'
            // the URL is left unchanged.
            url = url.replace("#", "${if (url.contains("?")) "&" else "?"}equip_id=${currentEquipment?.id}#")
        }
        WebViewActivity.startNoToolBar(mActivity, url) // Purchase or renew cloud hosting devices.
        // Set after launching so the next onResume reloads all data.
        isGotoBuyEquipment = true
    }

}
