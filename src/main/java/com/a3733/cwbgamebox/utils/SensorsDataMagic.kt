/*
 * Wraps the Sensors Analytics SDK for the app: a one-time start whose server project depends on
 * test mode, user login and logout, event and exposure tracking, and a family of JSONObject
 * subclasses that build event property sets. The property classes chain by inheritance, and each
 * subclass's init block runs after its parent's, so base keys such as game id and name are written
 * before subclass keys. The isSvip and isOpenLqk flags are set by updateUserState and read by a
 * dynamic super-property callback on each event. The object's own init block subscribes to card
 * events on first access and tracks each one.
 */
package com.a3733.cwbgamebox.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import cn.melsavio.libraries.base.BaseSensorsDataActivity
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.bean.BeanAdConfig
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanPushAd
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.download.DownloadMagic
import com.a3733.gamebox.magic.ChannelMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.a3733.gamebox.util.MainPreManager
import com.blankj.utilcode.util.AppUtils
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureConfig
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureData
import io.reactivex.disposables.Disposable
import org.json.JSONObject

@SuppressLint("LogNotTimber")
@Suppress("unused")
object SensorsDataMagic {

    /**
     * The class's simple name is the log tag for every track and exposure log line.
     */
    val TAG = SensorsDataMagic::class.java.simpleName

    //是否加载完成
    var sdkInitialized = false
    /**
     * Read by the dynamic super-property callback registered in init, so each tracked event
     * carries the value current at tracking time; updated by updateUserState.
     */
    var isSvip = false
    var isOpenLqk = false

    /**
     * Handles returned by the RxBus subscriptions made in the init block below.
     */
    private var cardDisposable: Disposable? = null
    private var messageDisposable: Disposable? = null

    /**
     * Runs once, on first access of the object, independently of init(context); each BeanCard
     * posted on the default RxBus is tracked as game_rewards_claim with properties built by
     * CardGetProperties.
     */
    init {
        cardDisposable = RxBus.getDefault().toObservableOfType(
            BeanCard::class.java
        ).subscribe { card ->
            card?.let {
                trackEventWithProperties("game_rewards_claim", CardGetProperties(it))
            }
        }

        messageDisposable = RxBus.getDefault().toObservableOfType(
            RxBusBaseMessage::class.java
        ).subscribe { }
    }

    fun init(context: Context) {
        // The flag is set before any SDK call, so if setup throws part-way the flag stays true and
        // later calls still return early; setup is attempted at most once per process.
        if (sdkInitialized) return
        try {
            sdkInitialized = true


            // The project parameter depends on the test mode read at this moment; changing test
            // mode later does not reconfigure the running SDK.
            val config = SAConfigOptions(buildServerUrl())
            config.setExposureConfig(SAExposureConfig(1f, 0.0, false))
            config.enableJavaScriptBridge(true)
            config.enableLog(false)
            SensorsDataAPI.startWithConfigOptions(context, config)
            // The SDK evaluates this callback per event, so is_svip, is_open_lqk and
            // channel_source reflect the latest state; on any exception it returns null instead of
            // a property object.
            SensorsDataAPI.sharedInstance().registerDynamicSuperProperties {
                try {
                    SenorsDataProperties()
                        .putBoolean("is_svip", isSvip)
                        .putBoolean("is_open_lqk", isOpenLqk)
                        .putString("channel_source", ChannelMagic.getInstance().channel)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    null
                }
            }

            // Only app start and app end are auto-tracked; other events must go through trackEvent
            // or trackEventWithProperties.
            val autoTrackEventTypes = arrayListOf(
                SensorsDataAPI.AutoTrackEventType.APP_START,
                SensorsDataAPI.AutoTrackEventType.APP_END
            )

            SensorsDataAPI.sharedInstance().enableAutoTrack(autoTrackEventTypes)
            SensorsDataAPI.sharedInstance().trackAppInstall()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * A null user clears the SVIP flag, while the lqk flag comes from UserMagic regardless of the
     * passed user.
     */
    fun updateUserState(user: BeanUser?) {
        isSvip = user?.isSvip == true
        isOpenLqk = UserMagic.getInstance().isSqkMember()
    }

    fun login2(userInfoBean: BeanUser?) {
        try {
            // The user id becomes the SDK login id; a null user or null id leaves the login state
            // untouched, and any SDK exception is printed and swallowed.
            userInfoBean?.userId?.let {
                SensorsDataAPI.sharedInstance().login(it)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    fun logout2() {
        try {
            SensorsDataAPI.sharedInstance().logout()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Registers the view with the SDK's exposure tracking rather than sending an event
     * immediately; properties are attached only when non-null, and the call is logged at error
     * level.
     */
    fun trackExposure(view: View, event: String, exposureIdentifier: String, properties: JSONObject?) {
        try {
            val builder = SAExposureData(event, exposureIdentifier)
            if (properties != null) {
                builder.properties = properties
            }
            SensorsDataAPI.sharedInstance().addExposureView(view, builder)
            Log.e(
                TAG,
                "addExposureView ====>  key：$event  标识：$exposureIdentifier  参数：${properties?.toString()}"
            )
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    fun trackEvent(key: String) {
        trackEventWithProperties(key, null)
    }

    /**
     * A null or empty property object goes through the key-only track overload, so trackEvent and
     * calls with an empty builder both send the bare event.
     */
    fun trackEventWithProperties(key: String, properties: JSONObject?) {
        try {
            if (properties == null || properties.length() <= 0) {
                SensorsDataAPI.sharedInstance().track(key)
            } else {
                SensorsDataAPI.sharedInstance().track(key, properties)
            }
            Log.e(TAG, "track ====> $key  参数：${properties?.toString()}")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Exceptions are printed and replaced by an empty string rather than rethrown.
     */
    fun getAnonymousId2(): String? {
        return try {
            SensorsDataAPI.sharedInstance().anonymousId
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            ""
        }
    }

    /**
     * Only comma-separated input is looked up. For example, "3,7" splits into ["3","7"], and each
     * id is replaced by the matching title from the cached category list or kept as the raw id
     * when there is no match. A single id such as "3" is returned unmapped as ["3"], and null
     * gives an empty list.
     */
    fun mapCateTitles(cateIds: String?): List<String>? {
        if (cateIds != null && cateIds.contains(",")) {
            return cateIds.split(",").map { cateId ->
                MainPreManager.getInstance().gameClassName?.data?.cate_ids?.find {
                    cateId == it.id
                }?.title ?: cateId
            }
        }
        return if (cateIds == null) ArrayList() else arrayListOf(cateIds)
    }

    /**
     * When the cached class list is absent or has no match, the input id itself is returned.
     */
    fun mapClassName(classid: String?): String? {
        return MainPreManager.getInstance().gameClassName?.data?.class_ids?.find {
            classid == it.classid
        }?.classname ?: classid
    }

    /**
     * Example: mainTitle "A" with subtitle "B" gives "A（B）" with full-width brackets; an empty
     * subtitle gives "A"; a null or empty mainTitle falls back to title, or to null when the bean
     * itself is null.
     */
    fun getGameTitle(bean: BeanGame?): String? {
        return if (bean == null || bean.mainTitle == null || bean.mainTitle.isEmpty()) {
            bean?.title
        } else if (bean.subtitle == null || bean.subtitle.isEmpty()) {
            bean.mainTitle
        } else {
            bean.mainTitle + "（" + bean.subtitle + "）"
        }
    }

    /**
     * Test modes "a" and "c" report to the default project; every other value, including null,
     * reports to production.
     */
    fun buildServerUrl(): String {
        return "https://sa-data.example/sa?project=" + when (SharedPreferMagic.getInstance().testMode) {
            "a", "c" -> "default"
            else -> "production"
        }
    }

    /**
     * Every put method returns this so that calls chain; failures are printed rather than thrown,
     * so a builder never aborts the event it feeds.
     */
    open class SenorsDataProperties : JSONObject() {

        fun putBoolean(key: String?, value: Boolean?): SenorsDataProperties {
            return putValue(key, value)
        }

        fun putFloat(key: String?, value: Float?): SenorsDataProperties {
            return putValue(key, value)
        }

        fun putInt(key: String?, value: Int?): SenorsDataProperties {
            return putValue(key, value)
        }

        fun putLong(key: String?, value: Long?): SenorsDataProperties {
            return putValue(key, value)
        }

        fun delete(key: String?): SenorsDataProperties {
            key?.let {
                try {
                    remove(it)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            return this
        }

        /**
         * Null strings become the placeholder 暂无, so string keys are always present in the event.
         */
        fun putString(key: String?, value: String?): SenorsDataProperties {
            return putValue(key, value ?: "暂无")
        }

        /**
         * A null list becomes an empty list, which keeps the key present.
         */
        fun putList(key: String?, value: List<String>?): SenorsDataProperties {
            return putValue(key, value ?: ArrayList<String>())
        }

        /**
         * Drops the pair when the key or value is null; for putBoolean, putFloat, putInt and
         * putLong this means a null value omits the key entirely, unlike putString.
         */
        fun putValue(key: String?, value: Any?): SenorsDataProperties {
            if (key != null && value != null) {
                try {
                    put(key, value)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            return this
        }
    }

    /**
     * Base class for most game property sets; subclass init blocks run after this one and add
     * their keys on top of game_id, game_type, game_name and game_fenlei.
     */
    open class GameInfoProperties(game: BeanGame?) : SenorsDataProperties() {
        init {
            putString("game_id", game?.id)
            putString("game_type", mapClassName(game?.classid))
            putString("game_name", getGameTitle(game))
            putList("game_fenlei", mapCateTitles(game?.cate))
        }
    }

    open class GameProperties(val game: BeanGame?) : GameInfoProperties(game) {
        init {
            putString("game_size", game?.sizeA)
        }
    }

    /**
     * adv_id is always the placeholder here.
     */
    open class GameDetailProperties(game: BeanGame?) : GameProperties(game) {
        init {
            putString("source_module", game?.section_name)
            putString("adv_id", "暂无")
        }
    }

    /**
     * Only a BaseSensorsDataActivity supplies page_name; with any other context the key is absent,
     * because putString is never called.
     */
    open class PageNameProperties(context: Context) : SenorsDataProperties() {
        init {
            if (context is BaseSensorsDataActivity) {
                putString("page_name", context.sourceActName)
            }
        }
    }

    open class SplashProperties(val ad: BeanPushAd?) : SenorsDataProperties() {
        init {
            putString("splash_screen_id", ad?.id)
            putString("splash_screen_name", ad?.title)
            putString("splash_screen_type", ad?.tuiType)
        }
    }

    open class GamePostInfoProperties(game: BeanGame?, comment: BeanComment?) :
        GameInfoProperties(game) {
        init {
            putString("comment_id", comment?.commentId)
            val cmType: String? = comment?.contentType
            // contentType "1" maps to 攻略 and "2" maps to 提问; any other value, including null, maps
            // to 评论.
            putString("comment_type", when {
                (cmType == "1") -> "攻略"
                (cmType == "2") -> "提问"
                else -> "评论"
            })
            putString("publisher_id", comment?.user?.userId)
        }
    }

    open class GameListProperties(
        context: Context,
        gameId: String?,
        gameName: String?,
        sectionName: String?,
        gameIndex: Int
    ) : PageNameProperties(context) {

        /**
         * Example: real_position 4 gives game_index "4" whatever index is passed; real_position -1
         * with gameIndex 2 gives "2".
         */
        constructor(context: Context, bean: BeanGame?, gameIndex: Int) : this(
            context,
            bean?.id,
            getGameTitle(bean),
            bean?.section_name,
            // -1 means no real position, so the given index is used
            if (bean == null || bean.real_position == -1) gameIndex else bean.real_position
        )

        /**
         * Runs after PageNameProperties has written page_name.
         */
        init {
            putString("section_name", sectionName)
            putString("game_id", gameId)
            putString("game_name", gameName)
            putString("game_index", gameIndex.toString())
        }
    }

    /**
     * Unlike PageNameProperties, this stores the activity name under the key source, and only for
     * BaseSensorsDataActivity contexts.
     */
    open class GameSectionProperties(context: Context, section: UpHomeSelectIndex.DataBean?) :
        SenorsDataProperties() {
        init {
            putString("section_name", section?.headerTitle)
            putString("section_id", section?.id)
            if (context is BaseSensorsDataActivity) {
                putString("source", context.sourceActName)
            }
        }
    }

    open class BannerProperties(context: Context, bannerName: String?, bannerIndex: Int) :
        PageNameProperties(context) {
        init {
            putString("banner_index", bannerIndex.toString())
            putString("banner_name", bannerName)
        }
    }

    open class IconProperties(context: Context, iconName: String?, iconIndex: Int) :
        PageNameProperties(context) {
        init {
            putString("icon_index", iconIndex.toString())
            putString("icon_name", iconName)
        }
    }

    /**
     * PopupClickProperties adds a fixed button_name on top of these keys.
     */
    open class PopupProperties(context: Context, ad: BeanAdConfig?) : PageNameProperties(context) {
        init {
            putString("popup_id", ad?.pop_id)
            putString("banner_name", ad?.title)
            putString("banner_type", ad?.type.toString())
        }
    }

    open class PopupClickProperties(context: Context, ad: BeanAdConfig?) :
        PopupProperties(context, ad) {
        init {
            putString("button_name", "活动图")
        }
    }

    /**
     * game_index here is the rank text as given, not an index converted with toString.
     */
    open class TopListProperties(
        context: Context,
        game: BeanGame?,
        tabName: String?,
        rank: String?
    ) : PageNameProperties(context) {
        init {
            putString("tab_name", tabName)
            putString("game_id", game?.id)
            putString("game_name", getGameTitle(game))
            putString("game_index", rank)
        }
    }

    open class TopListClickProperties(
        context: Context,
        game: BeanGame?,
        tabName: String?,
        rank: String?,
        buttonName: String?
    ) :
        TopListProperties(context, game, tabName, rank) {
        init {
            putString("button_name", buttonName)
        }
    }

    open class GameDetailPageProperties(
        context: Context,
        game: BeanGame?
    ) : GameDetailProperties(game) {
        init {
            if (context is BaseSensorsDataActivity) {
                // This runs after GameDetailProperties has already written source_module. The
                // property keeps the old section_name, and the overwrite only changes the passed
                // bean for later use. The overwrite happens only when section_name is null or
                // empty.
                if (game?.section_name.isNullOrEmpty() && null != game) {
                    game.section_name = context.getSourceModule()
                }
                // The escaped dollar sign keeps the literal key $title instead of starting string
                // interpolation.
                putString("\$title", context.getActName())
                putString("referrer_page_name", context.getSourceName())
                putString("referrer_page_button", "暂无")
            }
        }
    }

    /**
     * The download info is converted to a BeanGame before the parent constructors run, so every
     * game key comes from that converted bean.
     */
    open class GameDownloadProperties(context: Context, downloadInfo: DownloadInfo?) :
        GameDetailProperties(DownloadMagic.toBeanGame(downloadInfo)) {
        init {
            if (context is BaseSensorsDataActivity) {
                putString("source_page", context.getSourceActName())
            }
        }
    }

    /**
     * The game is taken from the comment itself, so a null comment yields placeholders for every
     * game and comment key.
     */
    class GamePostShareProperties(bean: BeanComment?, shareName: String?) :
        GamePostInfoProperties(bean?.game, bean) {
        init {
            putString("share_channel", shareName)
        }
    }

    class GamePostCollectProperties(comment: BeanComment?) :
        GamePostInfoProperties(comment?.game, comment) {
        init {
            // collectionStatus 1 maps to 收藏成功; any other value, or a null comment, maps to 取消收藏.
            putString(
                "collect_result",
                if (comment?.collectionStatus == 1) "收藏成功" else "取消收藏"
            )
        }
    }

    open class GameTransformDetailProperties(
        game: BeanGame?,
        giftCount: Int,
        giftTotalPrice: Float
    ) :
        GameInfoProperties(game) {
        /**
         * putInt and putFloat send these as numbers, unlike the string-valued index keys
         * elsewhere.
         */
        init {
            putInt("Package_quantity", giftCount)
            putFloat("total_value", giftTotalPrice)
        }
    }

    open class GameTransformExchangeProperties(
        game: BeanGame?,
        giftId: String?,
        giftName: String?
    ) :
        GameInfoProperties(game) {
        init {
            putString("Package_id", giftId)
            putString("package_name", giftName)
        }
    }

    /**
     * Built by the RxBus subscription in the object's init block; the game comes from the card,
     * and adv_id is fixed to the placeholder.
     */
    open class CardGetProperties(card: BeanCard?) : GameProperties(card?.game) {
        init {
            putString("adv_id", "暂无")
            putString("reward_type", card?.title)
            putString("data_source", card?.section_name)
        }
    }

    open class AccountSaleDetailProperties(bean: BeanGame?, price: Float) :
        GameInfoProperties(bean) {
        init {
            putFloat("alt_account_price", price)
        }
    }

    /**
     * Adds review_status after AccountSaleDetailProperties has written the price.
     */
    open class AccountSaleDetailPageProperties(bean: BeanGame?, price: Float, reviewStatus: String?) :
        AccountSaleDetailProperties(bean, price) {
        init {
            putString("review_status", reviewStatus)
        }
    }

    open class GameSignInPageProperties(game: BeanGame?) : GameInfoProperties(game) {
        init {
            // The install state is checked on the device at construction time, using the game's
            // package name.
            putString("game_installation_status", if (AppUtils.isAppInstalled(game?.packageName)) "已安装" else "未安装")
        }
    }

    open class PublishGameInfoProperties(
        game: BeanGame?,
        content: String?,
        publishTypeText: String?
    ) : GameProperties(game) {
        /**
         * post_type carries the publish type text, on top of the keys from GameProperties.
         */
        init {
            putString("post_type", publishTypeText)
        }
    }
}
