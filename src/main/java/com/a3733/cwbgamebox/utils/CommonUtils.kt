/*
 * Groups app-wide helpers on one object: claiming coupons, gifts and 648 welfare for the player's
 * sub-accounts, and setting up views on game detail screens, plus exiting video fullscreen,
 * syncing comment likes and saving search history. Most claim flows follow one order: check that
 * the activity is alive and the user is logged in, show the shared progress dialog, ask HttpApi
 * for the sub-accounts tied to a game or card, and pass the reply to a listener object. In the
 * take...ForAccounts helpers, exactly one account sends the request straight away; any other count
 * opens a select dialog whose pick feeds getCoupon or getGift. Results come back through
 * GetCouponCallBack or GetGiftCallBack.
 */
package com.a3733.cwbgamebox.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import cn.melsavio.libraries.widget.TagGroup

import com.a3733.cwbgamebox.adapter.GameCommentAdapter
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.bean.BeanWelfareDetails
import com.a3733.cwbgamebox.widget.dialog.SignTaskDoneDialog
import com.a3733.cwbgamebox.widget.dialog.WelfareGetSuccessDialog
import com.a3733.cwbgamebox.widget.rvmanager.TotalWidthLayoutManager
import com.a3733.gamebox.adapter.CwbGameScreenshotsAdapter
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanAllCoupon
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.local.LBeanSearchHistory
import com.a3733.gamebox.download.DownloadMagic
import com.a3733.gamebox.magic.GreenDaoMagic
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.a3733.gamebox.ui.MainActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.jk.OnListener2
import com.a3733.gamebox.widget.JCVideoPlayerInner
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog
import com.arc.fast.view.FastFlowAdapter
import com.arc.fast.view.FastFlowLayout
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer

object CommonUtils {

    /**
     * Exactly one account claims for list[0] with no dialog. A null, empty or longer list opens
     * the select dialog. Both paths use mActivity!!, so a null activity throws; the dead-activity
     * guard covers only the dialog path.
     */
    fun takeCouponForAccounts(
        mActivity: Activity?,
        list: List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean>?,
        item: JBeanAllCoupon.DataBean.BeanAllCoupon?,
        isGreen: Boolean = false,
        callBack: GetCouponCallBack? = null
    ) {
        if (list != null && list.size == 1) {
            getCoupon(mActivity!!, item, list[0].id.toString(), isGreen, callBack)
        } else {
            if (ActivityUtils.isActivityDead(mActivity)) return
            val dialog = XiaohaoCouponSelectDialog(mActivity!!)
            dialog.setCoupon(item)
            dialog.initData(list, null)
            dialog.setBtnStyle(isGreen)
            // The picked account goes through takeCouponForAccount, which ignores a null pick.
            dialog.setOnSelectListener { bean -> takeCouponForAccount(mActivity, item, isGreen, callBack, bean) }
            dialog.show()
        }
    }

    /**
     * Lets getCoupon run only for a non-null selection. The account id is passed as text through
     * toString.
     */
    private fun takeCouponForAccount(
        activity: Activity?,
        coupon: JBeanAllCoupon.DataBean.BeanAllCoupon?,
        z: Boolean,
        back: GetCouponCallBack?,
        beanXiaoHao: JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean?
    ) {
        beanXiaoHao?.let { getCoupon(activity, coupon, it.id.toString(), z, back) }
    }


    /**
     * Unlike the coupon version, the dead-activity check runs before both branches. With a single
     * account and a card whose id is null, nothing is requested and no callback fires.
     */
    fun takeGiftForAccounts(
        mActivity: Activity?,
        card: BeanCard?,
        mList: List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean>?,
        isDetail648: Boolean,
        callBack: GetGiftCallBack? = null
    ) {
        if (ActivityUtils.isActivityDead(mActivity)) return
        if (mList != null && mList.size == 1) {
            card?.id?.let {
                getGift(mActivity!!, it, mList[0].id.toString(), isDetail648, callBack)
            }
        } else {
            val dialog = XiaohaoGiftSelectDialog(mActivity!!)
            dialog.initData(mList, null)
            dialog.setOnSelectListener { bean -> takeGiftForAccount(card, mActivity, isDetail648, callBack, bean) }
            // Closing the selector also closes the shared progress dialog, whether or not an
            // account was picked.
            dialog.setOnDismissListener { di -> dismissProgressDialog(di) }
            dialog.show()
        }
    }

    private fun takeGiftForAccount(
        card: BeanCard?,
        activity: Activity?,
        z: Boolean,
        back: GetGiftCallBack?,
        beanXiaoHao: JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean?
    ) {
        // Needs both a selected account and a card id. If either is null the tap does nothing.
        beanXiaoHao?.let { card?.id?.let { cardId -> getGift(activity, cardId, it.id.toString(), z, back) } }
    }

    /**
     * Ignores the dialog it is given and closes the global progress dialog held by
     * ProgressDialogUtils.
     */
    private fun dismissProgressDialog(di: DialogInterface?) {
        ProgressDialogUtils.dismiss()
    }


    /**
     * Changes the passed BeanGame in place when its title is empty: titlegame is preferred, and
     * game_title is used if titlegame is empty. For example, title "" with titlegame "" and
     * game_title "X" ends up as "X". A null beanGame reaches the dialog as null.
     */
    fun showSignTaskDone(
        activity: Activity?,
        beanGame: BeanGame?,
        cardpass: String?,
        card: BeanCard?
    ) {
        if (ActivityUtils.isActivityDead(activity)) return
        beanGame?.let {
            if (TextUtils.isEmpty(it.title)) {
                it.title = if (!TextUtils.isEmpty(card?.titlegame)) {
                    card?.titlegame
                } else {
                    card?.game_title
                }
            }
        }
        val signTaskDoneDialog = SignTaskDoneDialog(activity!!, beanGame, cardpass)
        signTaskDoneDialog.setBtnBg(R.drawable.shape_gradient_0fb089_5be06f_co29)
        signTaskDoneDialog.show()
    }

    /**
     * Sends the card id with a fixed "0" and the caller's autoXh, and skips the account lookup.
     * activity must be non-null.
     */
    fun takeGift(activity: Activity?, card: BeanCard?, autoXh: Int, callBack: GetGiftCallBack?) {
        HttpApi.getInstance().getCardNumber(card?.id, "0", activity, autoXh,
            TakeGiftCardNumberListener(activity!!, card, callBack))
    }


    /**
     * 全部领取
     */
    fun takeAll648Welfare(
        mActivity: Activity?,
        game: BeanGame?,
        onGetSuccess: (data: BeanWelfareDetails.DataBean) -> Unit,
        onDialogDismiss: ((Boolean) -> Unit)? = null
    ) {
        // The progress dialog opens before the lookup. Closing it is left to the steps that
        // follow.
        ProgressDialogUtils.show(mActivity)
        // true becomes autoXh 1. CouponDialogStyler receives the select dialog before it shows,
        // and WelfareAccountSelector receives the chosen account.
        checkXiaoHao(mActivity, game?.id, true, CouponDialogStyler,
            WelfareAccountSelector(mActivity!!, game, onGetSuccess, onDialogDismiss))
    }

    fun checkXiaoHao(
        mActivity: Activity?,
        gameId: String?,
        isAutoXh: Boolean,
        onXiaoHaoDialogShow: (dialog: XiaohaoCouponSelectDialog) -> Unit,
        onXiaoHaoSelect: (xiaoHao: JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean?) -> Unit
    ) {
        // Turns the boolean into 1 or 0. Both lambdas go into XiaoHaoChooseListener, which handles
        // the lookup reply.
        HttpApi.getInstance().loadMyXiaoHaoByGameId(mActivity,
            gameId,
            if (isAutoXh) 1 else 0,
            XiaoHaoChooseListener(onXiaoHaoSelect, mActivity!!, onXiaoHaoDialogShow))
    }

    /**
     * 前置优惠券
     */
    fun doTakeCoupon(
        mActivity: Activity?,
        coupon: JBeanAllCoupon.DataBean.BeanAllCoupon?,
        autoXh: Int,
        isCheckInstall: Boolean = true,
        isGreen: Boolean = false,
        callBack: GetCouponCallBack? = null
    ) {
        // The guards run in order: dead activity, then login (the true flag is passed to
        // checkLoggedIn), then null coupon. Any failure returns with no dialog and no request.
        if (ActivityUtils.isActivityDead(mActivity)) return
        if (!ActionUtils.checkLoggedIn(mActivity, true)) return
        coupon ?: return
        // An empty download address means the claim needs no installed game, so the install check
        // is skipped.
        val onGetListener: ResponseListener<JBeanXiaoHaoChooseAccount?> = if (TextUtils.isEmpty(coupon.game?.downA)) {
            ProgressDialogUtils.show(mActivity)
            TakeCouponAccountListener(mActivity!!, coupon, isGreen, callBack)
        } else {
            // When isCheckInstall is false, the package check is bypassed. When the game is
            // missing, a toast and a tip dialog are shown and no request is sent.
            if (isCheckInstall && !PackageUtils.isPackageInstalled(mActivity!!, coupon.game?.packageName)) {
                ToastUtils.showToast(mActivity, "使用需登录游戏，领取前请先下载安装～")
                DialogManager.getInstance().showUpCouponCenterTipDialog(mActivity, 3, coupon.game, "", isGreen)
                return
            }
            // The progress dialog opens only after every early return, so a blocked claim never
            // leaves it open.
            ProgressDialogUtils.show(mActivity)
            TakeCouponFallbackListener(mActivity!!, coupon, isGreen, callBack)
        }
        // Both branches end in this same lookup. Only the listener that handles the reply differs.
        HttpApi.getInstance().loadMyXiaoHaoByGameId(mActivity, coupon.game?.id, autoXh, onGetListener)
    }


    /**
     * 购买详情领取福利
     */
    fun doTakeDetail648Gift(
        activity: Activity?,
        card: BeanCard?,
        onListener: OnListener2<BeanCard?, String?>?
    ) {
        // No dead-activity or login checks are made here, unlike doTakeGift. A null activity
        // throws at the !!.
        ProgressDialogUtils.show(activity)
        HttpApi.getInstance().loadMyXiaoHaoByCard(activity,
            card?.id,
            Take648GiftListener(onListener, activity!!, card))
    }


    /**
     * 前置礼包
     */
    fun doTakeGift(activity: Activity?, card: BeanCard?, autoXh: Int, callBack: GetGiftCallBack? = null) {
        if (ActivityUtils.isActivityDead(activity)) return
        if (!ActionUtils.checkLoggedIn(activity, true)) return
        val game = card?.game
        // A card that already has a code shows that code again instead of requesting a new one.
        if (!card?.cardpass.isNullOrEmpty()) {
            showSignTaskDone(activity!!, game, card?.cardpass, card)
            return
        }
        // autoXh 1 skips the account lookup and the install check and claims directly.
        if (autoXh == 1) {
            takeGift(activity!!, card, autoXh, callBack)
            return
        }
        val onGetListener: ResponseListener<JBeanXiaoHaoChooseAccount?>
        if (!game?.downA.isNullOrEmpty()) {
            // 包名不存在，先下载
            if (!PackageUtils.isPackageInstalled(activity!!, card?.game?.packageName)) {
                // Returns before any progress dialog is shown, so there is nothing to close.
                DialogManager.getInstance().showTake648Tip(activity, card?.game, 1)
                return
            }
            // 实际已安装，进行领取。
            ProgressDialogUtils.show(activity)
            onGetListener = TakeGiftAccountListener(activity, card, callBack)
        } else { // 无需下载
            ProgressDialogUtils.show(activity)
            onGetListener = TakeGiftListener(activity!!, card, callBack)
        }
        // Every path that gets here has opened the progress dialog, and the chosen listener
        // handles the account list.
        HttpApi.getInstance().loadMyXiaoHaoByCard(activity, card?.id, onGetListener)
    }

    fun fetch648Welfare(
        mActivity: Activity?,
        gameId: String?,
        xiaohaoId: String?,
        onGetSuccess: (data: BeanWelfareDetails.DataBean) -> Unit
    ) {
        // The welfare data reaches onGetSuccess through Welfare648Listener.
        HttpApi.getInstance().get648Welfare(mActivity, gameId, xiaohaoId, Welfare648Listener(onGetSuccess))
    }

    fun getCoupon(
        mActivity: Activity?,
        item: JBeanAllCoupon.DataBean.BeanAllCoupon?,
        xhId: String?,
        isGreen: Boolean = false,
        callBack: GetCouponCallBack? = null
    ) {
        // item?.id.toString() turns a null item into the text "null" as the coupon id.
        HttpApi.getInstance().takeCoupon(mActivity, item?.id.toString(), xhId,
            GetCouponListener(mActivity!!, isGreen, callBack, item))
    }

    fun getDownloadInfo(mBeanGame: BeanGame?): DownloadInfo? {
        // A null game or an empty id returns null without asking DownloadMagic.
        if (mBeanGame == null || TextUtils.isEmpty(mBeanGame.id)) return null
        return DownloadMagic.getInstance().getDownloadInfoById(mBeanGame.id)
    }

    fun getGift(mActivity: Activity?, id: String?, xhId: String?, isDetail648: Boolean, callBack: GetGiftCallBack?) {
        // id is the card id and xhId is the sub-account id. isDetail648 is passed on to the
        // listener.
        HttpApi.getInstance().getCardNumberDefault(id, xhId, mActivity, GetGiftListener(callBack, isDetail648, mActivity!!))
    }

    fun getVideoThumb(mGame: BeanGame?): String? {
        // A missing or empty thumb gives "", so callers get a string rather than null.
        return if (!TextUtils.isEmpty(mGame?.videoThumb)) {
            mGame?.videoThumb
        } else ""
    }

    fun openMainActivity(activity: Activity?) {
        val action = BeanAction()
        action.actionCode = 17
        // The action is dispatched first. Then every activity except MainActivity is finished.
        ActionUtils.dispatchAction(activity, action)
        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(MainActivity::class.java)
    }

    fun updateCommentSupport(commentAdapter: GameCommentAdapter?, comment: BeanComment) {
        // Returns quietly when the adapter or its list is missing.
        if (commentAdapter == null || commentAdapter.items == null) return
        val newComments = commentAdapter.items
        for (i in newComments.indices) {
            // The cast expects every item to be a BeanComment; any other item type throws.
            val bc = newComments[i] as BeanComment
            // Every item with the same commentId is updated and redrawn, not just the first one
            // found.
            if (bc.commentId == comment.commentId) {
                bc.isSupport = comment.isSupport
                bc.supportCount = comment.supportCount
                commentAdapter.notifyItemChanged(i)
            }
        }
    }

    fun exitFullscreen(mActivity: Activity): Boolean {
        // Acts only when the activity was forced into sensor landscape. Returning false tells the
        // caller fullscreen was not active.
        if (mActivity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            val decorView = mActivity.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
            val mJcFullscreenContainerId = JCVideoPlayerInner.FULLSCREEN_ID
            val fullView = mActivity.findViewById<View>(mJcFullscreenContainerId)
            // The fullscreen container found by FULLSCREEN_ID is removed from the content frame
            // before the player's backPress runs.
            decorView.removeView(fullView)
            JCVideoPlayer.backPress()
            return true
        }
        return false
    }

    /**
     * 游戏评测相册
     */
    fun setCDetailAlbum(mActivity: Activity, beanGame: BeanGame?, rvImages: RecyclerView, ivShowMore: View, flGameAlbum: View) {
        // The album is shown only when morepic exists and its big list is non-empty. Otherwise the
        // whole container is gone.
        if (beanGame?.morepic != null && !CollectionUtils.isEmpty(beanGame.morepic.big)) {
            flGameAlbum.visibility = View.VISIBLE
            val adapter = CwbGameScreenshotsAdapter(mActivity, true)
            adapter.setOnItemClickedListener(AlbumItemClickListener(rvImages, adapter, mActivity, beanGame))
            val gridLayoutManager = TotalWidthLayoutManager(mActivity)
            gridLayoutManager.orientation = RecyclerView.HORIZONTAL
            rvImages.layoutManager = gridLayoutManager
            rvImages.adapter = adapter
            rvImages.isNestedScrollingEnabled = false

            (rvImages.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
            (rvImages.itemAnimator as SimpleItemAnimator?)!!.changeDuration = 0
            adapter.setData(beanGame)
            // Waits 1000 ms so the layout manager has measured every item before its total width
            // is read.
            rvImages.postDelayed({ updateShowMoreVisibility(gridLayoutManager, ivShowMore, adapter) }, 1000)
        } else {
            flGameAlbum.visibility = View.GONE
        }
    }

    private fun updateShowMoreVisibility(
        layoutManager: TotalWidthLayoutManager, ivShowMore: View, mGameScreenshotsAdapter: CwbGameScreenshotsAdapter
    ) {
        // For example, a 1080 px screen with 50 dp at 3x density (150 px) gives a threshold of
        // 930. A totalWidth of 1200 hides the more icon. A totalWidth of 800 shows it and removes
        // the adapter footer.
        if (layoutManager.totalWidth > ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(50f)) {
            ivShowMore.visibility = View.GONE
        } else {
            ivShowMore.visibility = View.VISIBLE
            mGameScreenshotsAdapter.setShowFooter(false)
            mGameScreenshotsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 设置评测的大家也都在玩
     */
    fun setRecommendGames(mActivity: Activity, gameList: List<BeanGame>?, rvRecommendGame: RecyclerView) {
        // A null or empty list leaves the RecyclerView untouched, along with any earlier adapter.
        if (!CollectionUtils.isEmpty(gameList)) {
            // Three rows laid out in a horizontal grid.
            rvRecommendGame.layoutManager = GridLayoutManager(mActivity, 3, GridLayoutManager.HORIZONTAL, false)
            rvRecommendGame.itemAnimator = null
            rvRecommendGame.isNestedScrollingEnabled = false
            rvRecommendGame.clipToPadding = false
            val adapter = UpGameListAdapter(mActivity)
            adapter.type = 5
            adapter.btnStatus = 1
            adapter.setEnableFooter(false)
            rvRecommendGame.adapter = adapter
            adapter.addItems(gameList, true)
        }
    }

    /**
     * 设置评测的专题和榜单
     */
    fun setSpecialTags(mActivity: Activity, layoutTag: LinearLayout, extraInfo: JBeanGameDetail.ExtraInfo?) {
        // Clears the old views first, so repeated calls do not stack tags.
        layoutTag.removeAllViews()
        var specialTitle = ""
        // specialTitle becomes the title of the last tag-5 entry with a non-empty title, or stays
        // "" if there is none.
        extraInfo?.specialTag?.filter { it.tag == 5 || it.tag == 7 }
            ?.forEachIndexed { i, bean ->
                if (bean.tag == 5 && !TextUtils.isEmpty(bean.title)) {
                    specialTitle = bean.title
                }
            }
        // Every specialTag entry gets a view, not only tags 5 and 7. Tag 5 maps to action 11 and
        // all others to 10, and each view gets its list index.
        extraInfo?.specialTag?.forEachIndexed { i, bean ->
            val action =
                if (bean.tag == 5) 11 else 10
            val tagView = AppUtils.createTagViewFull(mActivity,
                i,
                bean.title,
                specialTitle,
                0,
                action,
                R.drawable.bg_home_tag,
                R.color.color_21b98a,
                0,
                true)
            layoutTag.addView(tagView)
            // The margin is set after addView, once the parent has given the view layout params.
            ViewUtil.setMarginEnd(tagView, SizeUtils.dp2px(8f))
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setSearchHistoryTags(mActivity: Activity, flow1: FastFlowLayout, list: MutableList<LBeanSearchHistory>, onTagClickListener: TagGroup.OnTagClickListener?) {
        // Each call builds a fresh adapter starting collapsed, so old tags and the expanded state
        // do not carry over.
        flow1.removeAllViews()
        flow1.setExpand(false)
        flow1.adapter =
            FastFlowAdapter(R.layout.item_tag_search_history, list,
                FastFlowItemBinder(mActivity),
                FastFlowItemClickHandler(onTagClickListener, mActivity),
                R.layout.view_item_fold,
                null,
                { v, e -> FastFlowExpandToggle(v, e) })

    }

    fun showGiftCodeCopyDialog(mActivity: Activity, mCard: BeanCard?) {
        mCard?.let {
            // Does nothing for a null card. The progress dialog opens before the game info request
            // for the card's gameId.
            ProgressDialogUtils.show(mActivity)
            HttpApi.getInstance().loadGameInfo(mActivity, it.gameId, GiftCodeCopyListener(mActivity, it))
        }
    }

    fun saveSearchHistory(queryText: String, type: Int, id: String, bigId: String) {
        // If the GreenDao instance, session or dao is null, the save is skipped silently. The
        // second field joins text and type; for example, "abc" with type 2 gives "abc2".
        GreenDaoMagic.instance?.daoSession?.lBeanSearchHistoryDao
            ?.insertOrReplace(LBeanSearchHistory(null, queryText + type, queryText,
                System.currentTimeMillis(),
                type,
                id,
                bigId))
    }

    /**
     * 添加下划线
     */
    fun setUnderlineText(textView: TextView) {
        // Assigning flags replaces all existing paint flags, so anti-aliasing has to be turned
        // back on in the next line.
        textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG // 下划线
        textView.paint.isAntiAlias = true // 抗锯齿
    }

    /////////////////////////////////// 礼包相关 ///////////////////////////////////

    fun createWelfareGetSuccessDialog(mActivity: Activity?, data: BeanWelfareDetails.DataBean?, game: BeanGame?): WelfareGetSuccessDialog? {
        // Returns null for null data or a dead activity. Otherwise the shown dialog is returned so
        // the caller can keep or dismiss it.
        data ?: return null
        if (ActivityUtils.isActivityDead(mActivity)) return null
        val dialog = WelfareGetSuccessDialog(mActivity!!, data, game)
        dialog.show()
        return dialog
    }

    /**
     * onFailure has an empty default, so an implementer only has to supply onSuccess.
     */
    interface GetGiftCallBack {
        fun onSuccess(card: BeanCard?, msg: String?)
        fun onFailure(errCode: Int, errMsg: String?) {}
    }

    /**
     * Same contract as GetGiftCallBack, but the success callback carries the coupon.
     */
    interface GetCouponCallBack {
        fun onSuccess(coupon: JBeanAllCoupon.DataBean.BeanAllCoupon?, msg: String?)
        fun onFailure(errCode: Int, errMsg: String?) {}
    }

}
