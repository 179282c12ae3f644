/*
 * Shows the helper-space tab. A child UpIndexFragment created with type "100" fills R.id.fl, and a
 * banner reports the migration of old sandbox packages. initView adjusts the search-bar icons,
 * subscribes to GuideViewEvent, wires the child's guide callback, adds the child and starts
 * migration if SandBoxOld finds packages. Migration runs on a plain thread. Its progress and
 * completion return to the UI thread, update the banner, post an RxBus message and set the
 * migration-done flag. Once that flag is set, showing the page hides the banner after one second.
 * A guide popup with a video can open from the child callback or from the bus event.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.CommonPopupWindowUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.event.GuideViewEvent
import com.a3733.cwbgamebox.ui.home.UpIndexFragment
import com.a3733.cwbgamebox.ui.main.BaseMainSearchViewFragment
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentMainUpGameLibraryBinding
import com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.ui.maintab.MainTabBackTopView
import com.a3733.sandbox.SandBoxOld
import com.blankj.utilcode.util.FragmentUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM2

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class MainUpGameLibraryFragment : BaseMainSearchViewFragment<FragmentMainUpGameLibraryBinding>(),
    MainTabBackTopView {

    private lateinit var upIndexFragment: UpIndexFragment

    /**
     * Null when no guide popup exists. The dismiss listener resets it, so the next guide builds a
     * new popup with its own video URL.
     */
    private var sandboxGuidePopup: CommonPopupWindowUtils? = null

    // 订阅 RxBus 的事件
    private var guideSubscription: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_up_game_library
    }


    override fun initView() {
        binding.searchView.ivMessageCenter.visibility = View.GONE
        binding.searchView.ivMyGame.visibility = View.GONE
        binding.searchView.clService.visibility = View.VISIBLE
        binding.searchView.ivSandBoxManage.visibility = View.VISIBLE

        initRxBus()


        upIndexFragment = UpIndexFragment.createWithType("100")
        // This path skips the show-guide preference check that initRxBus applies to bus events.
        upIndexFragment.onShowSandBoxUserGuidePopWindow = { guideImg, thumbUrl ->
            postShowGuide(guideImg, thumbUrl)
        }
        FragmentUtils.add(childFragmentManager, upIndexFragment, R.id.fl)


        startDataImportIfNeeded()
    }

    private fun startDataImportIfNeeded() {
        // 1. 统计旧数据包数量
        val packages = SandBoxOld.getInstance().findPackages(mActivity)

        // A null or empty package list hides the banner and starts no thread.
        if (packages != null && packages.isNotEmpty()) {
            // 2. 显示导入中提示框
            binding.llShowDataImport.visibility = View.VISIBLE
            binding.dataImportProgressBar.visibility = View.VISIBLE // 确保进度条是显示的

            // 3. 启动线程去处理耗时操作
            Thread {
                // This background work reaches the UI only through activity?.runOnUiThread
                // followed by an isAdded check.
                runDataMigrate(this@MainUpGameLibraryFragment)
            }.start()
        } else {
            binding.llShowDataImport.visibility = View.GONE
        }
    }

    private fun initRxBus() {
        guideSubscription = RxBus.getDefault()
            .toObservableOfType(GuideViewEvent::class.java)
            .subscribe { msg ->
                if (SharedPreferMagic.getInstance().isShowAssistSpaceNewGuide()) {
                    postShowGuide(msg.guideImg, msg.thumbUrl)
                }
            }
    }

    private fun postShowGuide(guideImg: String?, thumbUrl: String?) {
        // Posting to fl delays the popup until fl has been laid out, since the popup height is
        // read from fl.height.
        binding.fl.post {
            showSandboxUserGuide(guideImg, thumbUrl)
        }
    }

    override fun backToTop() {
        upIndexFragment.backToTop()
    }

    override fun getEventId(eventId: String?): String {
        return "M3_$eventId"
    }

    override fun getFragmentName(): String {
        return "辅助空间"
    }

    override fun getTrackTitle(): String {
        return "game_helper_space_pageView"
    }

    override fun isNeedSetDynamicActName(): Boolean {
        return true
    }

    override fun getSearchViewBinding(): IncludeUpHomeTabSearchNewBinding {
        return binding.searchView
    }

    override fun onResume() {
        super.onResume()
        upIndexFragment.onResume()
    }

    override fun onPause() {
        super.onPause()
        upIndexFragment.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any guide video that is still playing when the fragment is destroyed.
        JCVideoPlayer.releaseAllVideos()
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // The list shows (and loads) with this page, as it resumes and pauses with it
        if (upIndexFragment.isResumed) {
            upIndexFragment.updateShown(isShown)
        }

        // 检查状态：如果是显示状态 且 迁移已完成
        if (isShown && SharedPreferMagic.getInstance().isAssistSpaceDataMigrateDone()) {
            // 确保当前是显示的，才触发隐藏逻辑（防止无谓调用）
            if (binding.llShowDataImport.visibility == View.VISIBLE) {
                // 延迟 1 秒后自动隐藏
                binding.llShowDataImport.postDelayed({ hideImportLayer() }, 1000)
            }
        }

        // Nothing is posted on the first showing. A null recyclerView gives false.
        if (isShown && !isFirstShown) {
            RxBus.getDefault()
                .post(
                    RxBusBaseMessage(
                        10010,
                        upIndexFragment.recyclerView?.isBackToTopVisible ?: false
                    )
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops GuideViewEvent delivery once the view is gone, because the handler touches
        // binding.
        RxBus.disposeSafely(guideSubscription)
    }

    companion object {
        fun newInstance(): MainUpGameLibraryFragment {
            return MainUpGameLibraryFragment()
        }

        private fun MainUpGameLibraryFragment.showSandboxUserGuide(
            guideImg: String?,
            thumbUrl: String?
        ) {
            // A popup that already exists is reused. A second request while it is open only
            // re-registers the dismiss listener and calls showAsDropDown again, keeping the first
            // video.
            if (sandboxGuidePopup == null) {
                sandboxGuidePopup =
                    CommonPopupWindowUtils.Builder(mActivity)
                        .setLayoutId(R.layout.popup_sandbox_user_guide)
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, binding.fl.height)
                        .setAnimationStyle(R.style.AnimDown)
                        .setBackgroundDimAmount(1f)
                        .setViewInterface { view, _ ->
                            val tvSkip: TextView = view.findViewById(R.id.tv_skip)
                            val videoPlayer: JCVideoPlayerHM2 = view.findViewById(R.id.videoPlayer)
                            // Without a guide URL no video starts, and the popup shows only its
                            // layout and skip button.
                            guideImg?.let {
                                videoPlayer.setUp(guideImg, 2)
                                // The explicit null check lets Kotlin smart-cast thumbUrl to
                                // String for loadUrl, since TextUtils.isEmpty gives no such
                                // guarantee.
                                if (!TextUtils.isEmpty(thumbUrl) && thumbUrl != null) {
                                    GlideUtils.loadUrl(
                                        requireActivity(),
                                        thumbUrl,
                                        videoPlayer.thumbImageView
                                    )
                                }
                                videoPlayer.startVideo()
                            }

                            // throttleFirst ignores further taps within 500 ms of the first one.
                            RxView.clicks(tvSkip).throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe {
                                    sandboxGuidePopup?.dismiss()
                                }
                        }
                        .setFocusable(true)
                        .build()
            }
            // Cleared on every show, so later GuideViewEvent posts no longer open the popup.
            SharedPreferMagic.getInstance().isShowAssistSpaceNewGuide = false
            sandboxGuidePopup?.setOnDismissListener {
                JCVideoPlayer.releaseAllVideos()
                // Resetting the field makes the next request build a new popup.
                sandboxGuidePopup = null
            }

            sandboxGuidePopup?.showAsDropDown(binding.searchView.root)
        }

        private fun MainUpGameLibraryFragment.runDataMigrate(fragment: MainUpGameLibraryFragment) {
            // Runs on the thread started in startDataImportIfNeeded. Each callback moves to the UI
            // thread and skips the update if the fragment is no longer added.
            SandboxMagic.installOldPackages(mActivity, object : SandBoxOld.ProgressCallback {
                override fun onProgress(current: Int, total: Int) {
                    // Android 中更新 UI 必须回到主线程
                    activity?.runOnUiThread {
                        if (isAdded) updateImportProgress(fragment, current, total)
                    }
                }

                override fun onComplete() {
                    // 导入完成
                    activity?.runOnUiThread {
                        if (isAdded) showImportSuccess(fragment)
                    }
                }
            })
        }

        private fun MainUpGameLibraryFragment.hideImportLayer() {
            // Activity 未结束时才隐藏导入提示
            if (!requireActivity().isFinishing) {
                binding.llShowDataImport.visibility = View.GONE
            }
        }

        private fun MainUpGameLibraryFragment.showImportSuccess(fragment: MainUpGameLibraryFragment) {
            binding.tvImportDesc.visibility = View.GONE
            binding.dataImportProgressBar.visibility = View.GONE
            binding.tvImportProgress.text = "辅助空间历史应用已导入成功"
            ToastUtils.show(requireActivity(), "辅助空间历史应用导入成功")

            // Only a visible page hides the banner here. A hidden page leaves it for
            // onShownChanged, which hides it on the next showing once the done flag is set.
            if (fragment.isVisible) {
                if (fragment.binding.llShowDataImport.visibility == View.VISIBLE) {
                    fragment.binding.llShowDataImport.postDelayed({ fragment.hideImportLayer() }, 1000)
                }
            }

            RxBus.getDefault().post(RxBusBaseMessage(10007))
            // The flag is written last, so a showing that runs before this line leaves the banner
            // visible.
            SharedPreferMagic.getInstance().isAssistSpaceDataMigrateDone = true
        }

        // 更新进度的 UI 帮助方法
        @SuppressLint("SetTextI18n")
        private fun MainUpGameLibraryFragment.updateImportProgress(
            fragment: MainUpGameLibraryFragment,
            current: Int,
            total: Int
        ) {
            // For example, current 3 and total 10 show "进度：3/10". The description is made visible
            // again on each update; showImportSuccess hides it at the end.
            fragment.binding.tvImportProgress.text = "进度：$current/$total"
            fragment.binding.tvImportDesc.visibility = View.VISIBLE
        }
    }
}
