/*
 * Shows a game's extra-information block. setDataAndUI walks the information entries once and
 * sorts them by type into three text buffers and a privacy flag, then applies each buffer to its
 * own TextView. The binding is inflated during construction and attached in init, so setDataAndUI
 * can be called any time afterwards. Version, age and networking entries share one line; record
 * numbers and source each get their own view. A privacy entry shows the privacy row and gives its
 * two links throttled click handlers that use the passed activity and game.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.LayoutDetailInfoOutBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.util.DialogManager
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class DetailInfoOutLayout : BaseView {

    /**
     * Inflated without a parent while the object is built, before init runs, so init can hand its
     * root to setContentView.
     */
    val binding: LayoutDetailInfoOutBinding = LayoutDetailInfoOutBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setContentView(binding.root)
        initView()
        initListener()
    }

    fun initView() {
    }

    fun initListener() {
    }

    /**
     * Exposes the see-all-info view so callers can attach their own behaviour; setDataAndUI only
     * makes it visible.
     */
    fun getCheckAllInfoTv(): View {
        return binding.tvCheckAllInfo
    }

    fun setDataAndUI(activity: Activity, game: BeanGame?, extraInfo: JBeanGameDetail.ExtraInfo) {
        extraInfo.information.size
        binding.tvCheckAllInfo.visibility = View.VISIBLE
        var isPermissionList = false
        val text1 = StringBuffer()
        val text2 = StringBuffer()
        val sourceText = StringBuffer()
        val information = extraInfo.information
        if (information != null) {
            for (informationDTO in information) {
                // An entry with an empty title is skipped whatever its type, and an entry of any
                // type not listed below is ignored.
                if (TextUtils.isEmpty(informationDTO.title)) {
                    continue
                }
                when (informationDTO.type) {
                    "version" -> {
                        // The separator is added only once text1 holds something, so version
                        // "Version"/"1.0" followed by age "Age"/"12+" gives "Version：1.0
                        // Age：12+" with no leading spaces.
                        if (!TextUtils.isEmpty(text1)) {
                            text1.append("   ")
                        }
                        text1.append(informationDTO.title + "：" + informationDTO.text)
                    }
                    "age" -> {
                        if (!TextUtils.isEmpty(text1)) {
                            text1.append("   ")
                        }
                        text1.append(informationDTO.title + "：" + informationDTO.text)
                    }
                    "record_number" -> {
                        // Record-number and source entries are appended with no separator, so
                        // several entries of the same type run together.
                        text2.append(informationDTO.title + "：" + informationDTO.text)
                    }
                    "source" -> {
                        // A source with empty text keeps its title and shows a fixed placeholder
                        // in place of the value.
                        sourceText.append(
                            informationDTO.title + "：" + (if (TextUtils.isEmpty(informationDTO.text)) "未知" else informationDTO.text)
                        )
                    }
                    "networking" -> {
                        if (!TextUtils.isEmpty(text1)) {
                            text1.append("   ")
                        }
                        text1.append(informationDTO.title + "：" + informationDTO.text)
                    }
                    "privacy" -> {
                        // The text of a privacy entry is never shown; the entry only turns on the
                        // privacy and permission row.
                        isPermissionList = true
                    }
                }
            }
        }

        // An empty buffer hides its line with GONE so no blank row takes up space.
        if (!TextUtils.isEmpty(text1)) {
            binding.tvInfoText1.text = text1
            binding.tvInfoText1.visibility = View.VISIBLE
        } else {
            binding.tvInfoText1.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(text2)) {
            binding.tvInfoText2.text = text2
            binding.tvInfoText2.visibility = View.VISIBLE
        } else {
            binding.tvInfoText2.visibility = View.GONE
        }

        // The source view is cleared rather than hidden, so text from an earlier call does not
        // remain.
        if (!TextUtils.isEmpty(sourceText)) {
            binding.tvInfoSource.text = sourceText
        } else {
            binding.tvInfoSource.text = ""
        }

        if (isPermissionList) {
            binding.llPrivacy.visibility = View.VISIBLE
            CommonUtils.setUnderlineText(binding.tvPrivacy)
            CommonUtils.setUnderlineText(binding.tvPermission)
            // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
            // double tap opens one page.
            RxView.clicks(binding.tvPrivacy).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // When the game is null or has no privacy URL, a toast is shown instead of
                    // opening the web view.
                    if (TextUtils.isEmpty(game?.privacy_url)) {
                        ToastUtils.showToast(activity, "开发者正在努力完善中...")
                        return@subscribe
                    }
                    WebViewActivity.start(activity, game?.privacy_url)
                }
            RxView.clicks(binding.tvPermission).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // game?.id is null when game is null and is passed on as it is.
                    DialogManager.getInstance().showPermissionList(activity, game?.id)
                }
        } else {
            binding.llPrivacy.visibility = View.GONE
        }
    }
}
