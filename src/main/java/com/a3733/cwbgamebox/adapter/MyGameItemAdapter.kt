/*
 * Builds the sectioned "my game" screen as a multi-type adapter over UpHomeSelectIndex.DataBean
 * rows. Each row's viewType picks a holder: banner, recommendations, game or sandbox list,
 * download section, empty state, sandbox guide, cloud on-hook fragment or subscription tip.
 * getItemViewType first remaps some rows to the empty types 10000 and 10005, and onCreate then
 * turns the final type into a holder. firstId and secondId identify the tab and change messages,
 * list sources and margins. The host screen supplies behaviour through nullable callbacks, which
 * the holders, the nested list adapters and the dialogs invoke.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanMyGameEmpty
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.gameLibrary.AddSandBoxGameActivity
import com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudGameViewFragment2
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.ItemMyGameEmptyBinding
import com.a3733.gamebox.databinding.ItemMyGameInstructionsSpBinding
import com.a3733.gamebox.databinding.ItemMyGameOnHookSpBinding
import com.a3733.gamebox.databinding.ItemMyGamePlaySpBinding
import com.a3733.gamebox.databinding.ItemMyGameRecommendSpBinding
import com.a3733.gamebox.databinding.ItemMyGameSandboxEmptyBinding
import com.a3733.gamebox.databinding.ItemMyGameSubscrubeTipsBinding
import com.a3733.gamebox.databinding.ItemUpBannerBinding
import com.a3733.gamebox.download.DownloadMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.AnimationManager
import com.a3733.gamebox.widget.AutoHeightBanner
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

// Item view types
const val viewTypeDefault = 10000
/**
 * Download-section row types. DownloadGameHolder labels 10001 as downloading, 10002 as awaiting
 * install and 10003 as installed. DownloadGameDeleteLambda maps each to a different DownloadMagic
 * flag.
 */
const val viewTypeSingleDelete = 10001
const val viewTypeMultiDelete = 10002
const val viewTypeBatchDelete = 10003
/**
 * Same value as the empty-sandbox type that getItemViewType returns and onCreate maps to
 * EmptySandboxHolder.
 */
const val viewTypeExtra = 10005

/**
 * Row types not handled in onCreate fall through to HomePcCloudGameAdapter's holders.
 */
@SuppressLint("CheckResult")
class MyGameItemAdapter(mActivity: FragmentActivity, val firstId: Int, val secondId: Int) :
    HomePcCloudGameAdapter(mActivity) {

    /**
     * Host-supplied empty-state settings; resolveEmptyBean may replace them with a login or
     * permission prompt.
     */
    var empty: BeanMyGameEmpty? = null

    /**
     * Precedence is login first, then the installed-apps permission, then the configured bean.
     * With no configuration it returns a plain "no data" bean without a button. Example:
     * isNeedLogin while logged out on firstId 1 and secondId 4 gives the reserved-games login
     * message with a login button.
     */
    fun resolveEmptyBean(): BeanMyGameEmpty {
        val am = empty ?: return BeanMyGameEmpty(0, "暂无数据", R.mipmap.ic_my_game_empty, "", false, false, null)

        if (am.isNeedLogin && !UserMagic.getInstance().isLoggedIn()) {
            var msg = "你还未登录，登录查看在玩游戏"
            // The default message is the playing-games one; firstId 1 with secondId 4 and firstId
            // 3 get their own wording.
            if (firstId == 1 && secondId == 4) {
                msg = "你还未登录，登录查看预约游戏"
            } else if (firstId == 3) {
                msg = "你还未登录，登录查看云挂机"
            }
            // Only the configured firstId is kept; the button opens the login screen.
            return BeanMyGameEmpty(am.firstId, msg, R.mipmap.ic_my_game_unlogin, "立即登录", true, false) {
                LoginActivity.start(mActivity)
            }
        } else if (am.isApplyPermission && !SharedPreferMagic.getInstance().isAppManagerGetInstalledApp()) {
            // Called on every resolve, which happens on each bind of an empty row while the
            // permission is missing.
            showApplyPermission?.invoke()
            return BeanMyGameEmpty(
                am.firstId,
                "未获取到应用列表\n开启权限，可享更多游戏服务",
                R.mipmap.ic_my_game_unpermission,
                "前往开启",
                false,
                true
            ) {
                applyPermission?.invoke()
            }
        }
        return am
    }


    /**
     * 申请权限
     */
    var applyPermission: (() -> Unit)? = null
    /**
     * Notified whenever an empty row is about to show the permission prompt.
     */
    var showApplyPermission:(() -> Unit)?=null

    /**
     * 换一批
     */
    var onRecommendChange: (() -> Unit)? = null

    /**
     * Passed into each nested game-list adapter and also called when a download pause, resume or
     * delete fails, or from the delete dialog.
     */
    var onRefreshData: (() -> Unit)? = null

    /**
     * 操作结果
     */
    var onOperateResult: ((Int) -> Unit)? = null

    /**
     * Only its emptiness matters here: it decides whether the subscription tip shows its edit
     * button.
     */
    var preGameList: ArrayList<BeanGame> = ArrayList()

    override fun isSectionExposure(): Boolean {
        return false
    }

    /**
     * Examples: a type-75 row with an empty sandboxList on firstId 2 becomes 10005. A type-75 row
     * with an empty gameList on any other firstId becomes 10000. A type-79 row while logged out
     * becomes 10000. Every other row keeps its own viewType.
     */
    override fun getItemViewType(position: Int, item: UpHomeSelectIndex.DataBean): Int {
        when (item.viewType) {
            75 -> {
                // 列表为空时显示空布局
                if(firstId == 2){
                    if (item.sandboxList.isNullOrEmpty()) {
                        return  10005
                    }
                }else{
                    if (item.gameList.isNullOrEmpty()) {
                        return 10000
                    }
                }
            }
            79 -> {
                if (!UserMagic.getInstance().isLoggedIn()) {
                    return  10000
                }
            }
            else -> {

            }
        }
        return  item.viewType
    }


    /**
     * The three download types reuse the play-list layout that type 75 uses, but bind through
     * DownloadGameHolder.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {

        return when (viewType) {
            77 -> BannerHolder(
                getBinding(
                    parent,
                    R.layout.item_up_banner
                ) as ItemUpBannerBinding
            )

            76 -> RecommendGameHolder(
                getBinding(
                    parent,
                    R.layout.item_my_game_recommend_sp
                ) as ItemMyGameRecommendSpBinding
            )

            75 -> PlayGameHolder(
                getBinding(
                    parent,
                    R.layout.item_my_game_play_sp
                ) as ItemMyGamePlaySpBinding
            )

            10001,
            10002,
            10003 -> DownloadGameHolder(
                getBinding(
                    parent, R.layout.item_my_game_play_sp
                ) as ItemMyGamePlaySpBinding
            )

            10000 -> EmptyGameHolder(
                getBinding(
                    parent,
                    R.layout.item_my_game_empty
                ) as ItemMyGameEmptyBinding
            )

            10005 -> EmptySandboxHolder(
                getBinding(
                    parent,
                    R.layout.item_my_game_sandbox_empty
                ) as ItemMyGameSandboxEmptyBinding
            )

            78 -> InstructionsHolder(
                getBinding(
                    parent,
                    R.layout.item_my_game_instructions_sp
                ) as ItemMyGameInstructionsSpBinding
            )

            79 -> OnHookHolder(
                getBinding(
                    parent,
                    R.layout.item_my_game_on_hook_sp
                ) as ItemMyGameOnHookSpBinding
            )
            80 -> SubscribeTipsHolder(
                getBinding(
                    parent,
                    R.layout.item_my_game_subscrube_tips
                ) as ItemMyGameSubscrubeTipsBinding
            )
            else -> super.onCreate(parent, viewType)
        }
    }

    /**
     * Empty override: nothing is applied to the first row's view here.
     */
    override fun setInFirstBg(itemView: View?, position: Int) {
    }

    /**
     * Open so that DownloadGameHolder can reuse the list binding and add its own operation bar.
     */
    open inner class PlayGameHolder(val binding: ItemMyGamePlaySpBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean

            // The sandbox tab (firstId 2) lists sandboxList; every other tab lists gameList.
            val gameList: List<Any>? = if (firstId == 2) {
                bean.sandboxList
            } else {
                bean.gameList
            }
            // Hidden by default; DownloadGameHolder shows it again after calling this method.
            binding.llOperate.visibility = View.GONE
            if (bean.headerTitle.isNullOrEmpty()) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = bean.headerTitle
            }
            // A fresh nested adapter is built on each bind and receives the same refresh and
            // operate-result callbacks, so actions inside the list reach the host.
            val adapter = NewMyGameListAdapter(mActivity, bean.viewType, firstId, secondId)
            adapter.onRefreshData = onRefreshData
            adapter.onOperateResult = onOperateResult
            adapter.setEnableFooter(false)
            binding.rvGame.layoutManager = LinearLayoutManager(mActivity)
            binding.rvGame.isNestedScrollingEnabled = false
            binding.rvGame.itemAnimator = null
            // The old decoration is removed first, so rebinding a recycled view does not stack a
            // second 10 dp spacing.
            if (binding.rvGame.itemDecorationCount > 0) {
                binding.rvGame.removeItemDecorationAt(0)
            }
            binding.rvGame.addItemDecoration(
                RecycleViewItemDecoration(
                    SizeUtils.dp2px(10f), 0, false
                )
            )
            var bottom = 0

            // Only firstId 1 with secondId 3 gets a 10 dp bottom margin; the other sides are fixed
            // at 18/10/18 dp.
            if (firstId == 1 && secondId == 3) {
                bottom = SizeUtils.dp2px(10f)
            }
            ViewUtil.setMargins(
                binding.rvGame,
                SizeUtils.dp2px(18f),
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(18f),
                bottom
            )
            binding.rvGame.adapter = adapter
            adapter.addItems(gameList, true)
        }
    }


    inner class DownloadGameHolder(mBinding: ItemMyGamePlaySpBinding) : PlayGameHolder(mBinding) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            super.onBind(position)
            val bean = getItem(position) as UpHomeSelectIndex.DataBean
            val gameList = bean.gameList
            var deleteTips = "删除将清空列表所有的下载任务和安装包"
            // Each download type gets its label with a count, for example three games awaiting
            // install shows "待安装·3". The tip text differs per type.
            when (bean.viewType) {
                10001 -> {
                    // The label follows the current state: "pause all" while any download is
                    // active, otherwise "continue all".
                    binding.tvPause.text =
                        if (DownloadMagic.getInstance().countActive() > 0) activity.getString(R.string.pause_all)
                        else activity.getString(R.string.continue_all)
                    binding.tvOperate.text = "下载中·${gameList?.size}"
                    binding.llOperate.visibility = View.VISIBLE
                    binding.tvPause.visibility =  View.VISIBLE
                    deleteTips = "删除将清空下载中列表所有的<br>下载任务和安装包"
                }
                10002 -> {
                    binding.tvOperate.text = "待安装·${gameList?.size}"
                    binding.tvPause.visibility = View.GONE
                    binding.llOperate.visibility = View.VISIBLE
                    deleteTips = "删除将清空待安装列表所有的安装包"
                }
                10003 -> {
                    binding.tvOperate.text = "已安装·${gameList?.size}"
                    binding.tvPause.visibility = View.GONE
                    binding.llOperate.visibility = View.VISIBLE
                    deleteTips = "删除将清空已安装列表所有的安装包"
                }
                else -> {
                    binding.llOperate.visibility = View.GONE
                }
            }
            // Toggles every download. If any are active, all are paused; otherwise
            // download(mActivity, null, null) resumes them. The label flips to match. With fewer
            // than one non-simulator task, only a toast is shown.
            RxView.clicks(binding.tvPause)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (DownloadMagic.getInstance().nonSimulatorCount < 1) {
                        ToastUtils.show(mActivity, "下载列表为空")
                        return@subscribe
                    }
                    try {
                        if (DownloadMagic.getInstance().countActive() > 0) {
                            DownloadMagic.getInstance().pauseAll()
                            binding.tvPause.text = activity.getString(R.string.continue_all)
                        } else {
                            DownloadMagic.getInstance().download(mActivity, null, null)
                            binding.tvPause.text = activity.getString(R.string.pause_all)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // After a failure the host refreshes the data so the label and list can
                        // resync.
                        onRefreshData?.invoke()
                    }
                }
            // Fixes the tip chosen above as an immutable value for the click lambda.
            val tips = deleteTips
            RxView.clicks(binding.tvDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // With no non-simulator downloads, no dialog opens.
                    if (DownloadMagic.getInstance().nonSimulatorCount < 1) {
                        ToastUtils.show(mActivity, "下载列表为空")
                        return@subscribe
                    }
                    // The first dialog callback asks the host to refresh; the second reports this
                    // row's position to onOperateResult.
                    val dialog = NewCommonDialog.create(
                        activity, "删除提示",
                        tips, { _, _ ->
                            onRefreshData?.invoke()
                        }
                    ) { _, _ ->
                        onOperateResult?.invoke(position)
                    }
                    dialog?.show()
                }

        }

    }

    inner class BannerHolder(val binding: ItemUpBannerBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean
            // bindBanner does nothing when bannerList is empty.
            bindBanner(mActivity, binding.banner, bean.bannerList)
        }
    }

    inner class SubscribeTipsHolder(val binding: ItemMyGameSubscrubeTipsBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean
            binding.tvTip.text = bean.headerTitle
            // The edit button is visible only when preGameList has items.
            if (CollectionUtil.isEmpty(preGameList)) {
                binding.tvEdit.visibility = View.GONE
            } else {
                binding.tvEdit.visibility = View.VISIBLE
            }

            if (!CollectionUtil.isEmpty(preGameList)) {
                binding.tvEdit.visibility  = View.VISIBLE
            } else {
                binding.tvEdit.visibility  = View.GONE
            }

            // Throttled to one click per second; the edit button itself is handed to editListener.
            RxView.clicks(binding.tvEdit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { v ->
                    editListener?.invoke(binding.tvEdit)
                }
        }
    }

    inner class InstructionsHolder(val binding: ItemMyGameInstructionsSpBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            // The click goes through clickEventWithLogin with the row's click_id before the
            // add-sandbox-game screen opens.
            binding.root.clickEventWithLogin(item.click_id) {
                AddSandBoxGameActivity.start(mActivity)
            }
        }
    }

    /**
     * Receives the subscription tip's edit button when it is clicked.
     */
    var editListener: ((TextView) -> Unit)? = null


    inner class RecommendGameHolder(val binding: ItemMyGameRecommendSpBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            if (item.headerTitle.isNullOrEmpty()) {
                binding.llTop.visibility = View.GONE
            } else {
                binding.llTop.visibility = View.VISIBLE
                binding.tvTitle.text = item.headerTitle
            }
            // Spins the refresh icon for 500 ms and asks the host for a new batch; setRecommend
            // later puts the new batch into these rows.
            RxView.clicks(binding.llChangeIt)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    AnimationManager.getInstance().startRotation(binding.ivRotate, 500)
                    onRecommendChange?.invoke()
                }

            val adapter = UpGameSearchListAdapter(mActivity)
            // 0 when the row asks for buttons, 1 when isShowBtn is false.
            var btnStatus = 0
            if (!item.isShowBtn) {
                btnStatus = 1
            }
            adapter.btnStatus = btnStatus
            binding.rvGame.isNestedScrollingEnabled = false
            binding.rvGame.itemAnimator = null
            binding.rvGame.layoutManager = LinearLayoutManager(mActivity)
            binding.rvGame.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.gameList, true)
        }
    }

    inner class EmptyGameHolder(val binding: ItemMyGameEmptyBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            // Uses the adapter's empty configuration, not the row's own data, so every empty row
            // looks the same.
            val bean = resolveEmptyBean()
            binding.tvEmpty.text = bean.msg
            binding.ivEmpty.setImageResource(bean.icon)
            // The button appears only when there is both a label and a callback. On the sandbox
            // tab (firstId 2) it also gets an add icon on its left.
            if (!bean.btnText.isNullOrEmpty() && bean.onBtnClick != null) {
                if (bean.firstId == 2) {
                    val drawableLeft = mActivity.resources.getDrawable(R.mipmap.ic_my_game_sandbox_add)
                    binding.tvBtn.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
                } else {
                    binding.tvBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                binding.tvBtn.text = bean.btnText
                binding.tvBtn.visibility = View.VISIBLE
                RxView.clicks(binding.tvBtn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        bean.onBtnClick?.invoke()
                    }
            } else {
                binding.tvBtn.visibility = View.GONE
                // Clears the click listener as well as hiding the button, so a recycled view keeps
                // no earlier action.
                binding.tvBtn.setOnClickListener(null)
            }
        }
    }

    companion object {
        // 定义一个方法来处理绑定 Banner
        fun bindBanner(mActivity: Activity, banner: AutoHeightBanner, list: List<JBeanIndexIndex.BannerBean>) {
            // An empty list leaves the banner view unconfigured.
            if (list.isNotEmpty()) {
                // 设置 Banner 的生命周期观察者
                banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                // 设置 Banner 不拦截触摸事件
                banner.setIntercept(false)
                // 设置 Banner 的适配器，并传递圆角半径
                banner.setAdapter(BannerImageAdapter(mActivity, list).setRadius(list[0].radius.toFloat()))
                // 设置 Banner 的高度，根据屏幕尺寸和缩放比例
                banner.setHeight(DisplayUtils.getScreenSize(mActivity)[0], list[0].scale.toFloat())
                // 设置 Banner 的自动切换时间，5秒
                banner.setLoopTime(5000)
                // 设置 Banner 的指示器
                banner.setIndicator(RectangleIndicator(mActivity))
                // 设置 Banner 的指示器选中颜色
                banner.setIndicatorSelectedColor(Color.WHITE)
                // 设置 Banner 的指示器正常颜色
                banner.setIndicatorNormalColor(Color.parseColor("#66ffffff"))
                // 设置 Banner 的指示器宽度，正常状态和选中状态的宽度
                banner.setIndicatorWidth(BannerUtils.dp2px(4f), BannerUtils.dp2px(10f))
                // 设置 Banner 的指示器高度
                banner.setIndicatorHeight(BannerUtils.dp2px(4f))
                // 设置 Banner 的指示器之间的间距
                banner.setIndicatorSpace(BannerUtils.dp2px(6f))
                // 设置 Banner 的指示器位于右侧
                banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                // 设置 Banner 的指示器边距
                banner.setIndicatorMargins(IndicatorConfig.Margins(0, 0, SizeUtils.dp2px(list[0].padding + 14f), SizeUtils.dp2px(10f)))
            }
        }
    }

    inner class EmptySandboxHolder(val binding: ItemMyGameSandboxEmptyBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean
            // The note is hidden when null or empty and is rendered as HTML when present.
            binding.tvNote.visibility =  if (bean.note.isNullOrEmpty())View.GONE else View.VISIBLE
            if (bean.note != null) {
                binding.tvNote.text =  Html.fromHtml(bean.note)
            }
            RxView.clicks(binding.tvBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    AddSandBoxGameActivity.start(mActivity)
                }
        }
    }

    /**
     * Each bind removes an existing CloudGameViewFragment2 and adds a fresh one into
     * R.id.frameLayout. If several exist, only the last one found in the fragment list is removed.
     * commit() schedules the transaction rather than running it at once.
     */
    inner class OnHookHolder(val binding: ItemMyGameOnHookSpBinding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            var cloudGameViewFragment2: CloudGameViewFragment2? = null
            var fragmentList = (mActivity as FragmentActivity).supportFragmentManager.fragments
            for (fragment in fragmentList) {
                if (fragment is CloudGameViewFragment2) {
                    cloudGameViewFragment2 = fragment
                }
            }
            val ft: FragmentTransaction =
                (mActivity as FragmentActivity).supportFragmentManager.beginTransaction()
            if (cloudGameViewFragment2 != null) {
                ft.remove(cloudGameViewFragment2)
            }
            cloudGameViewFragment2 = CloudGameViewFragment2.newInstance()!!
            ft.add(R.id.frameLayout, cloudGameViewFragment2)
            ft.show(cloudGameViewFragment2)
            ft.commit()
        }

    }

    /**
     * The recommendations shown by the recommendation rows (type 76), replaced by a new batch.
     */
    fun setRecommend(list: List<BeanGame>?) {
        // Replaces gameList on every type-76 row. Only the data changes; views show the new list
        // once those rows are rebound.
        items?.forEach { if (it.viewType == 76) it.gameList = list }
    }

    /**
     * The recommendations fetched for an empty list; the recommendation rows show them.
     */
    fun setEmptyRecommendList(list: List<BeanGame>?) {
        // Empty-state recommendations go to the same type-76 rows as a normal batch.
        setRecommend(list)
    }
}
