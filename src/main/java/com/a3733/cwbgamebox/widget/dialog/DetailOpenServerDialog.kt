/*
 * Shows a bottom dialog that lists a game's servers in an upcoming section and an opened section,
 * topped by a header with a contact button. initView splits serverList by countdownSecond, wraps
 * each non-empty group in a BeanServerSection and hands the list to DetailOpenServerAdapter. It
 * then inflates the header and attaches it through an anonymous holder. A tap on the header button
 * starts LoginActivity for a user who is not logged in, and otherwise calls
 * QiYuServiceUtils.openService. initListener is empty, so all of the dialog's setup happens in
 * initView.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.adapter.DetailOpenServerAdapter
import com.a3733.gamebox.bean.BeanServer
import com.a3733.gamebox.bean.BeanServerSection
import com.a3733.gamebox.databinding.DialogDetailOpenServerBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.util.QiYuServiceUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class DetailOpenServerDialog(val mActivity: Activity, val serverList: List<BeanServer>) :
    BaseVBDialog<DialogDetailOpenServerBinding>(
        mActivity,
        R.style.DialogStyleBottom
    ) {
    /**
     * MATCH_PARENT is the width value this dialog hands to BaseVBDialog.
     */
    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_detail_open_server
    }

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val cl = binding.llContainer
        // The cast throws ClassCastException unless llContainer's layout params are
        // ConstraintLayout.LayoutParams, which matchConstraintMaxHeight needs.
        val lp = cl.layoutParams as ConstraintLayout.LayoutParams
        // Caps the container at 60% of ScreenUtils.getScreenHeight(), truncated to an int; a value of 2000 gives
        // a 1200 cap.
        lp.matchConstraintMaxHeight = (ScreenUtils.getScreenHeight() * .60f).toInt()

        // Fills topBar with color_D5D5DD and rounds its corners by 4dp, converted to pixels.
        binding.topBar.setBackground(DrawableUtil.createSolidRounded(mActivity.resources.getColor(R.color.color_D5D5DD), DisplayUtils.dp2px(4f).toFloat()))

        val mAdapter = DetailOpenServerAdapter(mActivity)
        binding.mRecyclerView.setLayoutManager(LinearLayoutManager(mActivity))
        binding.mRecyclerView.setAdapter(mAdapter)
        val list: MutableList<BeanServerSection> = mutableListOf()
        val opened: MutableList<BeanServer> = mutableListOf()
        val preOpen: MutableList<BeanServer> = mutableListOf()

        for (server in this.serverList) {
            // A positive countdown marks a server as upcoming, and zero or a negative value counts
            // as opened; 3600 goes to preOpen and 0 goes to opened. Each group keeps the order of
            // serverList.
            if (server.countdownSecond > 0) {
                preOpen.add(server)
            } else {
                opened.add(server)
            }
        }
        // The upcoming section always comes before the opened one. Each section is added only when
        // CollectionUtils.isEmpty returns false for its list.
        if (!CollectionUtils.isEmpty(preOpen))
            list.add(BeanServerSection("即将开服", preOpen))
        if (!CollectionUtils.isEmpty(opened))
            list.add(BeanServerSection("已开服", opened))

        // The footer is switched off before the section list is given to the adapter.
        mAdapter.setEnableFooter(false)
        mAdapter.addItems(list, true)

        val headerView = View.inflate(mActivity, R.layout.detail_open_server_header, null)

        val contactBtn = headerView.findViewById<View>(R.id.contactBtn)
        contactBtn.setBackground(DrawableUtil.createSolidRounded(mActivity.resources.getColor(R.color.color_1CCE94), DisplayUtils.dp2px(8f).toFloat()))
        // throttleFirst drops any tap that comes within 500 ms of the last accepted one, so a
        // quick double tap acts only once.
        RxView.clicks(contactBtn)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    // A user who is not logged in is sent to login for a result, and the return
                    // skips the service call for that tap.
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.startForResult(mActivity)
                        return@subscribe
                    }

                    QiYuServiceUtils.openService(mActivity)
                }
            )

        // The header is inflated with no parent, so it has no layout params until these are set
        // here: full width and wrapped height.
        headerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // onBind does nothing because the header's content is fixed and was set up completely
        // above.
        mAdapter.setHeaderViewHolder(object : HMBaseViewHolder(headerView) {
            override fun onBind(position: Int) {
            }
        })
    }

    override fun initListener() {
    }
}
