/*
 * Shows one game's sign-in detail page: the game id comes from the launching intent, and every
 * resume fetches the sign-in home data for that id and redraws the header, download button,
 * calendar, sign-in period and task list from it. The fetched GameSignInHomeData is kept in
 * signInHomeData, and the click handlers, the calendar fragment and the tracking properties all
 * read it from there. An RxBus subscription made in init reloads the data when a message with code
 * 10006 carries this game's id, and onDestroy disposes of it. The month arrows and date callbacks
 * only act once a successful load has created the calendar fragment.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.adapter.GameDetailSignDetailTaskAdapter
import com.a3733.cwbgamebox.bean.GameSignInHomeData
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.ActivityGameDetailSignDetailBinding
import com.a3733.gamebox.util.ApkUtil
import com.a3733.gamebox.widget.sign.CalendarDate
import com.a3733.gamebox.widget.sign.CalendarViewFragment
import com.a3733.gamebox.widget.sign.CalendarViewPagerFragment
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * 游戏签到详情
 */
class GameDetailSignDetailActivity : BaseVBActivity<ActivityGameDetailSignDetailBinding>(),
    CalendarViewPagerFragment.OnPageChangeListener, CalendarViewFragment.OnDateClickListener,
    CalendarViewFragment.OnDateCancelListener {

    /**
     * Returns false to turn off the base activity's slide option for this page.
     */
    override fun isSlidrEnabled(): Boolean {
        return false
    }

    // 任务适配器
    var taskAdapter: GameDetailSignDetailTaskAdapter? = null

    // 游戏ID
    lateinit var gameId: String

    // 存储签到主页数据
    var signInHomeData: GameSignInHomeData? = null

    // 声明一个CalendarViewPagerFragment 成员变量
    lateinit var calendarViewPagerFragment: CalendarViewPagerFragment

    // RxBus 订阅
    lateinit var mDisposable: Disposable

    override fun getLayoutId(): Int {
        return R.layout.activity_game_detail_sign_detail
    }

    override fun initData2() {
        intent?.apply {
            // The template turns a missing extra into the literal text "null" rather than leaving
            // gameId unset, so the lateinit field is always assigned whenever an intent exists.
            gameId = "${getStringExtra("id")}"
        }
    }

    /**
     * Reads gameId, so initData2 must already have run; the RxBus subscription is made here before
     * any data is loaded.
     */
    override fun init() {
        initRxBus()
        initListener()

        // 任务列表
        taskAdapter = GameDetailSignDetailTaskAdapter(mActivity)
        // signInHomeData is normally still null here because the first load starts in onResume, so
        // beanGame starts as null.
        taskAdapter?.beanGame = signInHomeData?.data?.game_info
        taskAdapter?.gameId = gameId
        taskAdapter!!.setEnableFooter(false)
        for (i in 0 until binding.taskRv.itemDecorationCount) {
            binding.taskRv.removeItemDecorationAt(i)
        }
        binding.taskRv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(12f), 0, true))
        binding.taskRv.layoutManager = LinearLayoutManager(mActivity)
        binding.taskRv.isNestedScrollingEnabled = false
        binding.taskRv.adapter = taskAdapter

        // 下载按钮初始化
        val layerListDownloadNormalSign = resources.getDrawable(R.drawable.layer_list_download_normal_sign)
        val layerListDownloadLicenseErrSign = resources.getDrawable(R.drawable.layer_list_download_license_err_sign)
        binding.mDownloadButton.setTextSize(14f)
        binding.mDownloadButton.setTextDBColor(resources.getColor(R.color.white100))
        // Ten drawable slots are passed: the normal sign drawable fills four of them, and the open
        // and license-error drawables each fill one.
        binding.mDownloadButton.setButtonColor2(
            layerListDownloadNormalSign,
            layerListDownloadNormalSign,
            layerListDownloadNormalSign,
            resources.getDrawable(R.drawable.layer_list_download_open_sign),
            null, layerListDownloadNormalSign, null, layerListDownloadLicenseErrSign,
            null, null
        )

        // 默认先关闭日历
        binding.signCalendarRoot.visibility = View.GONE
        binding.ivCalendarArrow.visibility = View.GONE
    }

    // 初始加载签到数据
    fun loadSignInData() {
        // 调用接口获取签到数据
        val httpApi = HttpApi.getInstance()
        // Each call replaces the whole page state; it runs on every onResume and on every matching
        // RxBus message.
        httpApi.getGameSignInHome(mActivity, gameId,  object : ResponseListener<GameSignInHomeData>() {
            @SuppressLint("SetTextI18n")
            override fun onOk(info: GameSignInHomeData?) {
                // Stored even when data is null, so the click handler and the tracking properties
                // see that empty result.
                signInHomeData = info
                // 更新签到数据
                if (signInHomeData?.data != null) {
                    val actInfo = signInHomeData?.data?.act_info

                    // 设置背景图片
                    actInfo?.top_bg_img?.apply {
                        GlideUtils.loadUrl(mActivity, this, binding.ivBg)
                    }

                    // 根据最新的签到数据更新 UI
                    // 可补签天数
                    binding.tvSupSignDay.text = "可补签${signInHomeData?.data?.bqcs}天"
                    // 规则描述
                    binding.tvRule.text = signInHomeData?.data?.rule_desc
                    // 签到描述信息（上方）
                    binding.tvSignDesc.text = signInHomeData?.data?.head_desc
                    // 游戏图标
                    signInHomeData?.data?.game_info?.titlepic?.apply {
                        GlideUtils.loadUrl(mActivity, this, binding.ivGameIcon)
                    }
                    // 游戏标题
                    binding.tvGameName.text = signInHomeData?.data?.game_info?.mainTitle
                    // 游戏标签
                    binding.tvGameLabel.visibility =
                        if (!TextUtils.isEmpty(signInHomeData?.data?.game_info?.subtitle)) View.VISIBLE
                        else View.GONE
                    binding.tvGameLabel.text = signInHomeData?.data?.game_info?.subtitle
                    // 下载按钮
                    val beanGame = signInHomeData?.data?.game_info
                    binding.mDownloadButton.init(mActivity, beanGame)

                    // 日历数据加载
                    setupCalendar()

                    // 签到时间
                    var startTime =
                        if (actInfo != null) TimeUtils.formatTimestamp(
                            actInfo.start_time,
                            TimeUtils.monthDayDotPattern
                        ) else "";
                    if (actInfo != null) {
                        startTime += " - " + TimeUtils.formatTimestamp(
                            actInfo.end_time,
                            TimeUtils.monthDayDotPattern
                        )
                    }
                    binding.tvSignTime.text = "签到时间：${startTime}"

                    // 签到任务列表
                    taskAdapter!!.setItems(signInHomeData?.data?.prize_info)

                    updateDynamicActName()
                }
            }

            // A failed request changes nothing, so the page keeps whatever the last successful
            // load showed.
            override fun onNg(errCode: Int, errMsg: String?) {
            }
        })
    }

    // 日历相关
    var isFirstDateSelection = true // 标记是否是第一次选择日期
    fun setupCalendar() {
        // Reassigning the lateinit field points the month arrows at the newest fragment; it is
        // also handed the current data before the commit.
        calendarViewPagerFragment = CalendarViewPagerFragment.newInstance(true)
        calendarViewPagerFragment.setSignInHomeData(signInHomeData)
        supportFragmentManager.beginTransaction()
            .replace(R.id.sign_calendar_container, calendarViewPagerFragment)
            .commit()
    }

    fun initListener() {
        // 打开/收起日历
        binding.llSignCalendar.setOnClickListener {
            // A single tap toggles the calendar panel and its arrow together, so the two never
            // differ in visibility.
            if (binding.signCalendarRoot.visibility == View.VISIBLE) {
                binding.signCalendarRoot.visibility = View.GONE
                binding.ivCalendarArrow.visibility = View.GONE
            } else {
                binding.signCalendarRoot.visibility = View.VISIBLE
                binding.ivCalendarArrow.visibility = View.VISIBLE
            }
        }
        // 签到（ 跳转到游戏内 ）
        RxView.clicks(binding.llSignIn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // 跳转游戏内
            val packageName = signInHomeData?.data?.game_info?.packageName
            // If the package is installed the game is launched; otherwise a toast asks the user to
            // install the game first.
            if (ApkUtils.isPackageInstalled(
                    mActivity,
                    packageName
                )
            ) {
                ApkUtil.launchApp(mActivity, packageName)
            } else {
                ToastUtils.show(
                    mActivity,
                    "请先下载安装游戏，登录游戏后自动签到"
                );
            }
            // The click is tracked on every accepted tap, whether or not the game was launched.
            SensorsDataMagic.trackEventWithProperties(
                "game_sign_in_click",
                SensorsDataMagic.GameInfoProperties(signInHomeData?.data?.game_info)
            )
        }
        // 上一月
        RxView.clicks(binding.ivDateBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Before the first successful load the fragment does not exist, so without this check
            // a tap would throw on the uninitialized lateinit field.
            if (::calendarViewPagerFragment.isInitialized) calendarViewPagerFragment.preMonth()
        }
        // 下一月
        RxView.clicks(binding.ivDateForward).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            if (::calendarViewPagerFragment.isInitialized) calendarViewPagerFragment.nextMonth()
        }
    }

    // 初始化RxBus
    fun initRxBus() {
        // The disposable is kept so that onDestroy can end the subscription along with the
        // activity.
        mDisposable = RxBus.getDefault()
            .toObservableOfType(RxBusBaseMessage::class.java)
            .subscribe { rxBusBaseMessage ->
                if (rxBusBaseMessage != null && rxBusBaseMessage.code == 10006) {
                    // This local gameId shadows the field, which is why the comparison below names
                    // the activity's field explicitly.
                    val gameId = rxBusBaseMessage.`object`.toString()
                    // Messages for other games are ignored; for example, an object of "123"
                    // reloads the data only on the page opened with id "123".
                    if (gameId == this@GameDetailSignDetailActivity.gameId) {
                        // 刷新签到数据
                        loadSignInData()
                    }
                }
            }
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("签到详情")
        setToolbarLineViewVisibility(View.GONE)
        setupStatusBar()
    }

    override fun onDateCancel(calendarDate: CalendarDate?) {
    }

    override fun onDateClick(calendarDate: CalendarDate?) {
        // The !! makes a null date throw here.
        val solar = calendarDate!!.solar
        // Only the first click sets the month label; after that the label follows page changes
        // through onPageChange.
        if (isFirstDateSelection) {
            isFirstDateSelection = false
            val selectedDate = "${solar.solarYear}年${solar.solarMonth}月"
            binding.tvSelectedDate.text = selectedDate
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the RxBus subscription so that no reload runs after the activity is gone.
        RxBus.disposeSafely(mDisposable)
    }

    /**
     * Shows the month the calendar pager has moved to; for example, year 2024 and month 5 give
     * "2024年5月".
     */
    override fun onPageChange(year: Int, month: Int) {
        val selectedDate = "${year}年${month}月"
        binding.tvSelectedDate.text = selectedDate
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the sign-in state, for example after the user comes
        // back from the launched game.
        loadSignInData()
    }

    companion object {
        /**
         * 启动签到详情页面
         * @param activity 当前页面
         * @param gameId 游戏ID
         */
        fun startActivity(activity: Activity, gameId: String?) {
            val intent = Intent(activity, GameDetailSignDetailActivity::class.java)
            intent.putExtra("id", gameId) // 传递游戏ID
            activity.startActivity(intent)
        }

        /** The name other callers use for startActivity. */
        fun start(activity: Activity, gameId: String?) = startActivity(activity, gameId)
    }

    override fun isDynamicNameEnabled(): Boolean {
        return false
    }

    override fun getPageDynamicName(): String {
        return "game_sign_in_details_pageView"
    }

    /**
     * Built from the latest loaded game info, which is null until a load has succeeded.
     */
    override fun getTrackProperties(): JSONObject {
        return SensorsDataMagic.GameSignInPageProperties(signInHomeData?.data?.game_info)
    }
}
