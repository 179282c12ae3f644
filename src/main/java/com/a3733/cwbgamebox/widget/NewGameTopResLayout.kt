/*
 * Shows one or two themed game groups from a list of BeanAction entries, each with a title, a
 * count label and a list of games. Every constructor inflates the binding first. Callers then pass
 * data to setDataAndUI, which picks a single-group layout or a side-by-side two-group layout by
 * list size. updateCountView uses each entry's action code to decide whether its count label shows
 * or is blanked. Tapping a count label dispatches the matching BeanAction through the private
 * companion helpers, throttled through RxView.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.widget.BaseView

import com.a3733.cwbgamebox.adapter.NewGameTopResOneAdapter
import com.a3733.cwbgamebox.adapter.NewGameTopResTwoAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.LayoutNewGameTopResBinding
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.DrawableUtil
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class NewGameTopResLayout : BaseView {

    /**
     * Inflated and set as the content view in every constructor before anything else runs, so all
     * later methods can reach its child views.
     */
    val binding: LayoutNewGameTopResBinding

    constructor(context: Context) : super(context) {
        binding = LayoutNewGameTopResBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initViews()
        bindListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LayoutNewGameTopResBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initViews()
        bindListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutNewGameTopResBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initViews()
        bindListeners()
    }


    fun bindListeners() {
    }

    fun initViews() {
    }

    companion object {

        /**
         * Each helper picks its entry by position. Left and single use the first BeanAction and
         * right uses the last, matching the entry each label was filled from.
         */
        private fun openLeftAction(
            mActivity: Activity,
            topList: List<BeanAction>,
            it: Any?
        ) {
            ActionUtils.dispatchAction(mActivity, topList.first())
        }

        private fun openRightAction(
            mActivity: Activity,
            topList: List<BeanAction>,
            it: Any?
        ) {
            ActionUtils.dispatchAction(mActivity, topList.last())
        }

        private fun openOneAction(
            mActivity: Activity,
            topList: List<BeanAction>,
            it: Any?
        ) {
            ActionUtils.dispatchAction(mActivity, topList.first())
        }
    }


    /**
     * A zero action code hides the label, and any nonzero code other than 53 empties it. The last
     * check then blanks a zero count even where text was kept. For example, code 53 with count 0
     * gives '共0款', which becomes an empty but visible label, while count 5 keeps '共5款'. With code
     * 0 the label is gone but keeps its text unless that text reads zero.
     */
    @SuppressLint("SetTextI18n")
    fun updateCountView(actionCode: Int, countView: TextView) {
        if (actionCode != 0) {
            countView.visibility = VISIBLE
            // 只有 53 保留数量文字
            if (actionCode != 53) {
                countView.text = ""
            }
        } else {
            countView.visibility = GONE
        }
        if (!TextUtils.isEmpty(countView.text.toString()) && countView.text.toString() == "共0款") {
            countView.text = ""
        }
    }


    /**
     * Does nothing once the activity is dead. With more than one entry only the first and last are
     * shown, so a three-entry list drops the middle one. Exceptions are caught and printed. With
     * an empty list, first() throws NoSuchElementException after the layout visibility has already
     * been switched, so no content is filled in.
     */
    @SuppressLint("CheckResult")
    fun setDataAndUI(mActivity: Activity, topList: List<BeanAction>) {
        if (ActivityUtils.isActivityDead(mActivity)) {
            return
        }

        try {
            if (topList.size > 1) {
                binding.oneLayout.visibility = GONE
                binding.twoLayout.visibility = VISIBLE

                binding.tv2LeftTitle.text = topList.first().text1.toString()
                // The label text must be set before updateCountView, which reads it to decide
                // whether to blank a zero count.
                binding.tv2LeftCount.text = "共" + topList.first().count + "款"

                binding.twoLeftLayout.background = DrawableUtil.createSolidRounded(
                    context.resources.getColor(
                        R.color.color_ECF9FB
                    ), DisplayUtils.dpToPx(12f).toFloat()
                )

                // Each column gets a new adapter and a three-column grid on every call.
                val twoLeftAdapter = NewGameTopResTwoAdapter(mActivity, Color.parseColor("#678EB5"))
                binding.twoLeftRecyclerView.layoutManager =
                    GridLayoutManager(context, 3)
                binding.twoLeftRecyclerView.adapter = twoLeftAdapter
                twoLeftAdapter.setEnableFooter(false)
                twoLeftAdapter.addItems(topList.first().gameList, true)
                val actionCode = topList.first().actionCode
                updateCountView(actionCode, binding.tv2LeftCount)
                // Taps within 500 ms of an accepted tap are dropped, so a quick double tap
                // dispatches the first entry's action once.
                RxView.clicks(binding.tv2LeftCount)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        openLeftAction(
                            mActivity,
                            topList,
                            it
                        )
                    }

                binding.tv2RightTitle.text = topList.last().text1.toString()
                binding.tv2RightCount.text = "共" + topList.last().count + "款"

                binding.twoRightLayout.background = DrawableUtil.createSolidRounded(
                    Color.parseColor("#FFF7EE"), DisplayUtils.dpToPx(12f).toFloat()
                )

                val twoRightAdapter = NewGameTopResTwoAdapter(mActivity, Color.parseColor("#D08E65"))
                binding.twoRightRecyclerView.layoutManager =
                    GridLayoutManager(context, 3)
                binding.twoRightRecyclerView.adapter = twoRightAdapter
                twoRightAdapter.setEnableFooter(false)
                twoRightAdapter.addItems(topList.last().gameList, true)
                val actionCode1 = topList.last().actionCode
                updateCountView(actionCode1, binding.tv2RightCount)
                // Same throttled click as the left label, but it dispatches the last entry.
                RxView.clicks(binding.tv2RightCount)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        openRightAction(
                            mActivity,
                            topList,
                            it
                        )
                    }
            } else {
                binding.oneLayout.visibility = VISIBLE
                binding.twoLayout.visibility = GONE

                binding.tvOneTitle.text = topList.first().text1.toString()
                binding.tvOneCount.text = "共" + topList.first().count + "款"
                binding.oneLayout.background = DrawableUtil.createSolidRounded(
                    context.resources.getColor(
                        R.color.color_ECF9FB
                    ), DisplayUtils.dpToPx(12f).toFloat()
                )
                // The single-entry case lists its games in one horizontal row instead of a grid.
                val oneAdapter = NewGameTopResOneAdapter(mActivity)
                binding.oneRecyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.oneRecyclerView.adapter = oneAdapter
                oneAdapter.setEnableFooter(false)
                oneAdapter.addItems(topList.first().gameList, true)
                val actionCode = topList.first().actionCode
                updateCountView(actionCode, binding.tvOneCount)

                RxView.clicks(binding.tvOneCount)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        openOneAction(
                            mActivity,
                            topList,
                            it
                        )
                    }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


}
