/*
 * Shows a centered dialog after a game is booked, with the game's name and icon and rows for
 * WeChat, system-notification, calendar and Wi-Fi auto-download reminders. Building the dialog
 * binds the views, fills them from the passed game and booking data, and may write a calendar
 * event. Each time the window regains focus it refetches the WeChat binding status and re-reads
 * the notification and calendar permissions, so the rows update when the user returns from a
 * settings screen. The checkbox listeners react only to user presses, so the refresh methods can
 * set the checked state without triggering them again.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.PermissionListener
import cn.melsavio.libraries.util.PermissionUtils
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.utils.CalendarManager
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGameSubscribe
import com.a3733.gamebox.databinding.DialogSubscribeSuccessNewBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.CalendarPermissionUtil
import com.a3733.gamebox.util.DrawableUtil
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * beanGame and subscribeData may be null; every use below null-checks them before filling views.
 */
@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class SubscribeSuccessNewDialog(val activity: Activity, val beanGame: BeanGame?, private val subscribeData: JBeanGameSubscribe?) :
    Dialog(activity, R.style.DialogStyleCenter) {

    /**
     * Set in initView, so initView must run before initListener or any refresh method.
     */
    private lateinit var binding: DialogSubscribeSuccessNewBinding

    init {
        // initView comes first because initListener reads views from binding.
        initView()
        initListener()
    }

    /**
     * Every dismissal shows the booking-success toast, including one from the close button.
     */
    override fun dismiss() {
        ToastUtils.show(activity, "游戏预约成功")
        super.dismiss()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus comes back after the user leaves the notification, calendar or help screen, so all
        // three reminder states are read again here.
        if (hasFocus) {
            loadSubscribeStatus()
            refreshSysState()
            refreshCalendarState()
        }
    }

    /**
     * On failure onNg does nothing, so the WeChat row keeps whatever state it already shows.
     */
    fun loadSubscribeStatus() {
        HttpApi.getInstance().getWechatBindInfo(activity,
            object : ResponseListener<JBeanGameSubscribe>() {
                override fun onOk(bean: JBeanGameSubscribe?) {
                    handleSubscribeData(bean)
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                }
            })
    }

    fun initListener() = binding.run {
        // throttleFirst ignores repeat clicks within 1000 ms of the first one.
        RxView.clicks(ivClose).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }
        RxView.clicks(btnWechatRemind).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            ActionUtils.openAppHelpPage(activity)
        }
        // isPressed is true only for a touch, so the isChecked writes in refreshSysState do not
        // open the settings screen.
        sysCheckBox.setOnCheckedChangeListener { view, b ->
            if (view.isPressed) {
                AppUtils.openNotificationSettings(activity)
            }
        }
        calendarCheckBox.setOnCheckedChangeListener { view, b ->
            if (view.isPressed) {
                // With permission already granted, a press opens the app's calendar permission
                // settings; otherwise the permission is requested at runtime.
                val hasCalendarPermission = PermissionUtils.hasCalendarPermission(activity)
                if (hasCalendarPermission) {
                    CalendarPermissionUtil.openPermissionSettings(activity)
                } else {
                    PermissionUtils.requestCalendarPermissions(
                        activity,
                        object : PermissionListener {
                            override fun onGranted(allGranted: Boolean) {
                                // The state is refreshed before writing the event so the checkbox
                                // matches the grant result.
                                refreshCalendarState()
                                writeCalendarEvent()
                            }

                            override fun onDenied() {
                                refreshCalendarState()
                            }
                        })
                }
            }
        }
        wifiAutoCheckBox.setOnCheckedChangeListener { view, b ->
            if (view.isPressed) {
                // Writes the new checked value into the stored per-game map at once.
                saveWifiAutoSetting()
            }
        }
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_subscribe_success_new, null, false
        )
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)

        val window = window
        val windowParams = window?.attributes
        windowParams?.gravity = Gravity.CENTER
        val metrics: DisplayMetrics = context.resources.displayMetrics
        // The dialog is the screen width minus 70 dp; for example, at 1080 px width and density 3
        // it is 1080 − 210 = 870 px.
        windowParams?.width = metrics.widthPixels - DisplayUtils.dpToPx(70f)
        windowParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = windowParams

        beanGame?.let {
            // mainTitle is preferred and title is the fallback when mainTitle is empty.
            binding.gameName.text = if (TextUtils.isEmpty(it.mainTitle)) it.title else it.mainTitle
            GlideUtils.loadRounded(activity, it.titlepic, binding.gameIcon, 12f, R.drawable.shape_place_holder)
        }
        // Passed-in data fills the WeChat row at once, before loadSubscribeStatus returns on first
        // focus.
        subscribeData?.let {
            handleSubscribeData(it)
        }

        refreshSysState()
        refreshCalendarState()
        // Writes the event only if the calendar permission is already held; a later grant writes
        // it from the permission callback.
        writeCalendarEvent()
        // The Wi-Fi option always starts unchecked, and that false value is stored for this game
        // each time the dialog is built.
        binding.wifiAutoCheckBox.isChecked = false
        saveWifiAutoSetting()
    }

    /**
     * The label and the checked state both follow the current calendar permission.
     */
    fun refreshCalendarState() = binding.run {
        val hasCalendarPermission = PermissionUtils.hasCalendarPermission(activity)
        calendarCheckBox.text = if (hasCalendarPermission) "已开启" else  "未开启"
        calendarCheckBox.isChecked = hasCalendarPermission
    }

    fun refreshSysState() = binding.run {
        val areNotificationsEnabled2 = AppUtils.areNotificationsEnabled2(activity)
        sysCheckBox.text = if (areNotificationsEnabled2) "已开启" else  "未开启"
        sysCheckBox.isChecked = areNotificationsEnabled2
    }

    /**
     * When bound, the button is greyed, shows no arrow and is disabled, and the subtitle is
     * hidden; when unbound, it is green with an arrow and stays clickable.
     */
    fun updateWechatRemind(isBindWechat: Boolean, nickname: String?) = binding.run {
        if (isBindWechat) {
            // An empty or null nickname shows the plain title with no name after it.
            if (TextUtils.isEmpty(nickname)) {
                tvWechatRemindTitle.text = "微信提醒"
            } else {
                tvWechatRemindTitle.text = "微信提醒：$nickname"
            }
            tvWechatRemindSubTitle.visibility = View.GONE
            btnWechatRemind.text = "已开启"
            btnWechatRemind.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null, null, null
            )
            btnWechatRemind.background =
                DrawableUtil.createSolidRounded(
                    activity.resources.getColor(R.color.color_d1),
                    DisplayUtils.dpToPx(14f).toFloat()
                )
            btnWechatRemind.isEnabled = false
        } else {
            tvWechatRemindTitle.text = "微信提醒"
            tvWechatRemindSubTitle.visibility = View.VISIBLE
            btnWechatRemind.text = "去设置"
            val drawable = activity.resources.getDrawable(R.mipmap.ic_arrow_pre_wifi_wechat)
            btnWechatRemind.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            btnWechatRemind.background =
                DrawableUtil.createSolidRounded(
                    activity.resources.getColor(R.color.color_00C270),
                    DisplayUtils.dpToPx(14f).toFloat()
                )
            btnWechatRemind.isEnabled = true
        }
    }

    fun saveWifiAutoSetting() = binding.run {
        // The whole map is read, changed for one game and written back, so entries for other games
        // are kept.
        val map = SharedPreferMagic.getInstance().subscribeWifiAutoDownloadMap
        // The key is the game id, or null when beanGame is null.
        map[beanGame?.id] = wifiAutoCheckBox.isChecked
        SharedPreferMagic.getInstance().saveSubscribeWifiAutoDownloadMap(map)
    }

    /**
     * Null data or a null inner data object both lead to the unbound WeChat display.
     */
    fun handleSubscribeData(subscribeData: JBeanGameSubscribe?) {
        if (subscribeData?.data != null) {
            // wxStatus 0: WeChat reminder is bound
            if (subscribeData.data?.wxStatus == 0) {
                subscribeData.data?.nickname?.let {
                    // Runs only when nickname is non-null; the nickname is then shown in the
                    // title.
                    updateWechatRemind(true, subscribeData.data?.nickname)
                }
            } else {
                subscribeData.data?.nickname?.let {
                    updateWechatRemind(false, "")
                }
            }
        } else {
            updateWechatRemind(false, "")
        }
    }
    /**
     * Returns without writing when the permission is missing, there is no game, mainTitle is empty
     * or newsTimeStamp is 0.
     */
    fun writeCalendarEvent() {
        val hasCalendarPermission = PermissionUtils.hasCalendarPermission(activity)
        if (!hasCalendarPermission) {
            return;
        }
        val beanGame = beanGame ?: return
        if (TextUtils.isEmpty(beanGame.mainTitle)) {
           return
        }
        if (beanGame.newsTimeStamp == 0L) {
           return
        }
        val calendarManager = CalendarManager(activity)
        // newsTimeStamp is in seconds; for example 1700000000 becomes 1700000000000 ms.
        val startTimeMills: Long = beanGame.newsTimeStamp * 1000
        // The event lasts 30 minutes: 1000 × 60 × 30 = 1800000 ms after the start.
        val endTimeMills: Long = startTimeMills + 1000 * 60 * 30

        // The title is wrapped in 《》, and the subtitle, when present, is added inside （） before
        // the closing mark.
        val mainTitle = if (TextUtils.isEmpty(beanGame.subtitle)) "《" + beanGame.mainTitle + "》" else "《" + beanGame.mainTitle + "（" + beanGame.subtitle + "）》"
        val eventDescription = mainTitle + " 游戏" + com.blankj.utilcode.util.TimeUtils.millis2String(startTimeMills, TimeUtils.timePattern) + "上线"
        // The same text is used as the event title and the description; the result is only logged
        // through the success and error callbacks.
        calendarManager.addCalendarEvent(eventDescription, startTimeMills, endTimeMills, calendarManager.queryCalendarId(), eventDescription,
            { eventId ->
                Log.e("writeCalendar", "事件添加成功，ID: $eventId")
            },
            { errorMessage ->
                Log.e("writeCalendar", "错误: $errorMessage")
            }
        )
    }
}
