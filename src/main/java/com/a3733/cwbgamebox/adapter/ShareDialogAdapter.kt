/*
 * Shows share targets in a dialog, one row per platform key or the copy-link label, and runs the
 * chosen share. A row click reports its label, then either copies the link or goes through
 * shareAfterFetch, which may first request share info from the server, then checkClientAndShare,
 * which calls shareViaPlatform once the client is found. shareViaPlatform sends a webpage share
 * through ShareSDK and turns each outcome into a toast. Results go out on RxBus as
 * MobShareResultEvent, a platform code plus a status, only when shareInfo carries an mId. The
 * activity and shareInfo given to the constructor are used by every step.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.MixUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.favorite.WechatFavorite
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.a3733.cwbgamebox.event.MobShareResultEvent
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanShareInfo
import com.a3733.gamebox.databinding.ItemShareDialogBinding
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.util.share.ShareInfo
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

/**
 * onItemClickListener runs when a share really starts or the link is copied, while
 * onItemClickCallback gets the label text of every clicked row.
 */
class ShareDialogAdapter(var activity: Activity,var shareInfo: ShareInfo?,val onItemClickListener: () -> Unit,val onItemClickCallback: (String) -> Unit) : BaseVBAdapter<String>(activity) {


    companion object {
        /**
         * Handler for the missing-client dialog's positive button; it only closes the dialog.
         */
        private fun dismissDialog(dialog: CommonDialog, v: View) {
            dialog.dismiss()
        }
    }


    // Shares directly when the platform's client is installed, otherwise tells the user to install it
    fun checkClientAndShare(context: Context, item: String) {
        val platform = ShareSDK.getPlatform(item)
        // isClientValid answers through a callback, so the share or the dialog happens inside it,
        // and onItemClickListener runs only when the client is found.
        platform.isClientValid { clientValid ->
            if (clientValid) {
                shareViaPlatform(item)
                onItemClickListener()
            } else {
                val dialog = CommonDialog(context, false)
                // Each of the three WeChat platforms, matched by comparing platform names, gets
                // the WeChat string resource; any other platform, such as QQ or QZone, gets the
                // fixed QQ message.
                val message =
                    if (platform.name == ShareSDK.getPlatform(Wechat.NAME).name || platform.name == ShareSDK.getPlatform(WechatMoments.NAME).name || platform.name == ShareSDK.getPlatform(
                            WechatFavorite.NAME
                        ).name
                    ) {
                        context.getString(R.string.ssdk_wechat_client_inavailable)
                    } else {
                        "目前您的QQ版本过低或未安装QQ，\n需要安装QQ才能使用"
                    }
                dialog.setMsg(message)
                dialog.setMsgTextColor(
                    context.resources.getColor(R.color.ysf_black_222222)
                )
                dialog.setPositiveBtn(context.getString(R.string.confirm_2)) { v ->
                    dismissDialog(dialog, v)
                }
                dialog.show()
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemShareDialogBinding>(parent, R.layout.item_share_dialog)
        return Holder(binding as ItemShareDialogBinding)
    }

    inner class Holder(val binding: ItemShareDialogBinding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A null item binds nothing and gets no click handler.
            val item = getItem(position) ?: return
            // Each platform key gets its own icon and label; the copy-link row is matched against
            // the copy_link string and shows that string as its label.
            if (item == QQ.NAME) {
                binding.shareIcon.setImageResource(R.mipmap.share_qq)
                binding.shareName.text = "QQ好友"
            } else if (item == QZone.NAME) {
                binding.shareIcon.setImageResource(R.mipmap.share_qq_zone)
                binding.shareName.text = "QQ空间"
            } else if (item == Wechat.NAME) {
                binding.shareIcon.setImageResource(R.mipmap.share_wechat)
                binding.shareName.text = "微信好友"
            } else if (item == WechatMoments.NAME) {
                binding.shareIcon.setImageResource(R.mipmap.share_wechat_moments)
                binding.shareName.text = "微信朋友圈"
            } else if (item == WechatFavorite.NAME) {
                binding.shareIcon.setImageResource(R.mipmap.share_wechat_favorite)
                binding.shareName.text = "微信收藏"
            }else if (item == activity.getString(R.string.copy_link)) {
                binding.shareIcon.setImageResource(R.mipmap.share_copy_link)
                binding.shareName.text = item
            }

            // throttleFirst lets the first click through and drops any more within 500 ms, so a
            // double tap does not start two shares.
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    val shareName = binding.shareName.text.toString()
                    // The callback gets the shown label, such as the label set for QQ.NAME, not
                    // the platform key.
                    onItemClickCallback(shareName)
                    if (item == activity.getString(R.string.copy_link)){
                        onItemClickListener()
                        // With empty share_text only the url is copied; otherwise text and url are
                        // joined by one space, e.g. text "Play" and url u give "Play u".
                        val text = if (TextUtils.isEmpty(shareInfo?.share_text)){
                            shareInfo?.url
                        }else{
                            ("${shareInfo?.share_text} ${shareInfo?.url}")
                        }
                        MixUtils.copyTextToClipboard(activity,text)
                        ToastUtils.show(
                            activity,
                            activity.getString(R.string.link_copied_to_clipboard)
                        )
                        // Copying is reported as platform 0 with status 0, and only when mId is
                        // present.
                        if (!TextUtils.isEmpty(shareInfo?.mId)) {
                            RxBus.getDefault()
                                .post(MobShareResultEvent(0, 0))
                        }
                    }else{
                        shareAfterFetch(item)
                        // Status 0 is posted right after the share is started, before any result;
                        // the listener in shareViaPlatform later posts 1, 2 or 3 for the same
                        // platform.
                        postShareResult(item, 0)
                    }

                }
        }
    }

    /**
     * With an mId, this requests share info for mType and mId, passing 1 as the last argument,
     * behind a progress dialog; success and failure both dismiss it and go on to
     * checkClientAndShare, so a failed request still shares. Without shareInfo or mId it goes
     * straight to the client check.
     */
    fun shareAfterFetch(item:String) {
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo!!.mId)) {
            ProgressDialogUtils.show(
                mActivity
            )
            HttpApi.getInstance()
                .loadShareInfo(mActivity, shareInfo?.mType, if (shareInfo != null) shareInfo!!.mId else null, 1,
                    object : ResponseListener<JBeanShareInfo?>() {
                        override fun onOk(bean: JBeanShareInfo?) {
                            ProgressDialogUtils.dismiss()
                            checkClientAndShare(activity,item)
                        }

                        override fun onNg(
                            errCode: Int,
                            errMsg: String
                        ) {
                            ProgressDialogUtils.dismiss()
                            checkClientAndShare(activity,item)
                        }
                    })
        } else {
            checkClientAndShare(activity,item)
        }
    }

    // Reports the share status for the platform when the share info carries an id
    fun postShareResult(item: String, shareStatus: Int) {
        // Platform codes are QQ 1, QZone 2, Wechat 3, WechatMoments 4 and WechatFavorite 5; any
        // other key posts nothing.
        if (!TextUtils.isEmpty(shareInfo?.mId)) {
            if (item == QQ.NAME) {
                RxBus.getDefault()
                    .post(MobShareResultEvent(1, shareStatus))
            } else if (item == QZone.NAME) {
                RxBus.getDefault()
                    .post(MobShareResultEvent(2, shareStatus))
            } else if (item == Wechat.NAME) {
                RxBus.getDefault()
                    .post(MobShareResultEvent(3, shareStatus))
            } else if (item == WechatMoments.NAME) {
                RxBus.getDefault()
                    .post(MobShareResultEvent(4, shareStatus))
            } else if (item == WechatFavorite.NAME) {
                RxBus.getDefault()
                    .post(MobShareResultEvent(5, shareStatus))
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun shareViaPlatform(item:String) {
        // Title, title URL, URL and text all come from shareInfo, so a null shareInfo passes nulls
        // to every setter.
        val sp = Platform.ShareParams()
        sp.setTitle(shareInfo?.title)
        sp.setTitleUrl(shareInfo?.url)
        sp.setUrl(shareInfo?.url)
        sp.setText(shareInfo?.text)
        // Without an icon URL the launcher icon is turned into a bitmap and sent as image data;
        // otherwise the icon URL is sent.
        if (TextUtils.isEmpty(shareInfo?.icon)) {
            sp.setImageData(
                DrawableUtil.drawableToBitmap(
                    mActivity.getDrawable(
                        R.mipmap.ic_launcher
                    )
                )
            )
        } else {
            sp.setImageUrl(shareInfo?.icon)
        }
        sp.setSite(activity.getString(R.string.app_name))
        sp.setSiteUrl("http://app.example")
        // SHARE_WEBPAGE makes the platform send a link card built from the URL, title, text and
        // image set above.
        sp.setShareType(Platform.SHARE_WEBPAGE)
        val platform = ShareSDK.getPlatform(item)
        // Each callback is moved onto mActivity's UI thread with runOnUiThread before it shows a
        // toast and posts its status.
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                mActivity?.runOnUiThread { showSuccess(item) }
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                mActivity?.runOnUiThread { showFailed(item) }
            }

            override fun onCancel(platform: Platform?, i: Int) {
                mActivity?.runOnUiThread {showCancelled(item) }
            }

            private fun showFailed(item: String) {
                ToastUtils.show(mActivity, "分享失败")
                // Status 2 marks a failed share.
                postShareResult(item, 2)
            }

            private fun showCancelled(item: String) {
                ToastUtils.show(mActivity, "分享已取消")
                // Status 3 marks a cancelled share.
                postShareResult(item, 3)
            }

            private fun showSuccess(item: String) {
                // Success also posts the plain string share_success on RxBus, besides the
                // MobShareResultEvent with status 1.
                RxBus.getDefault().post("share_success")
                ToastUtils.show(mActivity, "分享成功")
                postShareResult(item, 1)
            }
        })
        // share runs once per click, and its result comes back later through the listener set
        // above.
        platform.share(sp)
    }
}
