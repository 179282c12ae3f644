/*
 * Shows one game's detail page. initData2 reads the game and tab settings from the launching
 * intent. loadGameDetail then fetches the full detail from the server. It runs after onPostCreate,
 * on each new intent and on each retry. On success it puts one of three detail fragments into
 * flContainer: the gift-vest version, the album version when there is a video thumbnail or
 * screenshots, or otherwise the simple version. The fragment built is kept in infoFragment so the
 * tabs are refreshed whenever the window regains focus. On failure the load layout shows an error.
 */
package com.a3733.cwbgamebox.ui.home.cdetail

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.melsavio.libraries.util.ActivityUtils
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.cyan.util.StringUtil
import com.a3733.gamebox.databinding.ActivityCommonGameDetail2Binding
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.vest.giftvest.ui.fragment.YsGiftVestGameDetailFragment
import com.blankj.utilcode.util.FragmentUtils
import com.zhekouo.yyx.R
import org.json.JSONObject

class CommonGameDetail2Activity : BaseVBActivity<ActivityCommonGameDetail2Binding>() {

    /**
     * Starts as the "item" extra and is replaced by the server's detail on each successful load.
     */
    @JvmField
    var game: BeanGame? = null
    /**
     * Tab positions from the "index" and "index2" extras, default 0, handed to the album or simple
     * fragment as mTabIndex and mTabIndex2.
     */
    @JvmField
    var tabIndex = 0
    @JvmField
    var tabIndex2 = 0
    /**
     * From the "IS_DOWNLOAD" extra, handed to the album or simple fragment as isDownloadStatus.
     */
    @JvmField
    var downloadStatus: String? = null
    /**
     * From the "is_mod" extra, default false.
     */
    @JvmField
    var isMod = false
    /**
     * Most recently built detail fragment, read by onWindowFocusChanged.
     */
    var infoFragment: Fragment? = null
    override fun getLayoutId(): Int = R.layout.activity_common_game_detail2

    override fun isSlidrEdgeEnabled(): Boolean = true

    override fun getActName(): String? = "游戏详情页"

    override fun isDynamicNameEnabled(): Boolean = false

    override fun initData2() {
        // A missing "item" extra leaves game null, and loadGameDetail then returns without
        // requesting anything.
        game = intent.getSerializableExtra("item") as BeanGame?
        tabIndex = intent.getIntExtra("index", 0)
        tabIndex2 = intent.getIntExtra("index2", 0)

        downloadStatus = intent.getStringExtra("IS_DOWNLOAD")
        isMod = intent.getBooleanExtra("is_mod", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRetryListener()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Must run before initData2, which reads the activity's intent; otherwise the previous
        // extras would be read again.
        setIntent(intent)
        initData2()
        loadGameDetail()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Loading starts here rather than in onCreate, after the retry listener has been
        // installed.
        loadGameDetail()
    }

    /**
     * 刷新 tab
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only the album and simple fragments have tabs to refresh; the gift-vest fragment matches
        // neither branch and is left alone.
        if (hasFocus && infoFragment != null) {
            val f = infoFragment
            if (f is CommonGameDetailAlbumFragment) {
                f.updateTab()
            } else if (f is CommonGameDetailSimpleFragment) {
                f.updateTab()
            }
        }
    }

    override fun getTrackProperties(): JSONObject = SensorsDataMagic.GameDetailPageProperties(this, game)

    override fun getPageDynamicName(): String = "game_detail_show"

    /**
     * Video thumbnail of the current game; when it is empty, loadGameDetail decides on the album
     * layout from the screenshots alone.
     */
    fun getGameUrl(): String? = CommonUtils.getVideoThumb(game)

    fun initRetryListener() {
        binding.mDetailLoadLayout.setOnRetryListener { retryLoad(this) }
    }

    private fun retryLoad(activity: CommonGameDetail2Activity) {
        activity.binding.mDetailLoadLayout.startLoading(true)
        activity.loadGameDetail()
    }

    fun loadGameDetail() {
        if (game == null)
            return

        ActivityUtils.setStatusBarDarkMode(selfActivity, true)
        binding.mDetailLoadLayout.startLoading(true)
        // Looks the game up by both id and package name, using the activity as context.
        HttpApi.getInstance().getGameDetail(game?.id, game?.packageName, selfActivity, object : ResponseListener<JBeanGameDetail>() {
            override fun onOk(bean: JBeanGameDetail?) {
                binding.mDetailLoadLayout.onOk()
                val responseGame = bean?.data?.detail
                if (responseGame != null) {
                    // Carries the caller's section_name over to the fresh detail, falling back to
                    // sourceModule when the old game has none.
                    responseGame.section_name = game?.section_name ?: sourceModule
                }
                // If the response has no detail, game becomes null and any later loadGameDetail
                // returns at once.
                game = responseGame
                // The gift-vest fragment receives only the bean: no tab indices and no download
                // status, and updateDynamicActName is not called.
                if (AppUtils.isGiftVestApp(selfActivity)) {
                    val gameDetailFragment = YsGiftVestGameDetailFragment()
                    infoFragment = gameDetailFragment
                    gameDetailFragment.thisBean = bean
                    FragmentUtils.replace(supportFragmentManager, gameDetailFragment, R.id.flContainer)
                } else {
                    // 没有视频且没有截图时使用简单版详情页
                    var isShowAlbum: Boolean
                    // Example: with no video thumbnail and an empty morepic.big list the result is
                    // false (simple page); a thumbnail or at least one big picture gives true
                    // (album page).
                    isShowAlbum = if (StringUtil.isEmpty(getGameUrl())) {
                        val morePic = game?.morepic?.big
                        if (CollectionUtils.isNullOrEmpty(morePic)) {
                            false
                        } else {
                            true
                        }

                    } else {
                        true
                    }
                    val fragment: Fragment? = if (isShowAlbum) {
                        val gameDetailFragment = CommonGameDetailAlbumFragment()
                        infoFragment = gameDetailFragment
                        gameDetailFragment.thisBean = bean
                        gameDetailFragment.isDownloadStatus = downloadStatus
                        gameDetailFragment.mTabIndex = tabIndex
                        gameDetailFragment.mTabIndex2 = tabIndex2
                        gameDetailFragment

                    } else {
                        val gameDetailFragment = CommonGameDetailSimpleFragment()
                        infoFragment = gameDetailFragment
                        gameDetailFragment.thisBean = bean
                        gameDetailFragment.isDownloadStatus = downloadStatus
                        gameDetailFragment.mTabIndex = tabIndex
                        gameDetailFragment.mTabIndex2 = tabIndex2
                        gameDetailFragment
                    }
                    // Both branches return a fragment, so the non-null assertion holds.
                    FragmentUtils.replace(supportFragmentManager, fragment!!, R.id.flContainer)
                    updateDynamicActName()
                }
            }

            override fun onNg(errCode: Int, errMsg: String) {
                // An errCode of 0 is shown as the game no longer existing, with its own text and
                // icon.
                binding.mDetailLoadLayout.onNg(true, errMsg)
                if (errCode == 0) {
                    binding.mDetailLoadLayout.setErrorText(getString(R.string.sorry_game_gone))
                    binding.mDetailLoadLayout.setErrorIcon(R.mipmap.ic_common_detail_error)
                }
            }
        })
    }


}
