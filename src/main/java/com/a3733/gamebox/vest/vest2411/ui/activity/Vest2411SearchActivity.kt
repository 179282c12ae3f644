/*
 * Runs a standalone search screen that keeps a keyword history and shows results in a fragment.
 * Searches start from the search button, the keyboard's search or Enter action, or a tap on a
 * history tag, and all of them go through performSearch. performSearch saves the keyword to the
 * ZuHaoSharedPreferMagic history list, rebuilds the tag group from that list, and then swaps in a
 * result fragment. The lastKeyword field is shared with showResults, so repeating the same search
 * only shows the existing results again. Back and the clear button hide the results before the
 * activity itself can close.
 */
package com.a3733.gamebox.vest.vest2411.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import cn.melsavio.libraries.util.IMUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.widget.TagGroup

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ActivityVest2411SearchBinding
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.jk.MyTextWatcher
import com.a3733.gamebox.vest.vest2411.ui.fragment.Vest2411SearchResultFragment
import com.a3733.gamebox.vest.zuhao.magic.ZuHaoSharedPreferMagic
import com.blankj.utilcode.util.FragmentUtils
import com.jakewharton.rxbinding2.view.RxView

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * 马甲包独立搜索页（历史记录 + 搜索结果）
 */
@SuppressLint("CheckResult", "UseCompatLoadingForDrawables", "SetTextI18n")
class Vest2411SearchActivity : BaseVBActivity<ActivityVest2411SearchBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, Vest2411SearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Keyword of the latest search; showResults reads it before it is updated, and hiding or
     * clearing the results does not reset it.
     */
    private var lastKeyword: String = ""
    /**
     * Assigned only in showResults, when a different keyword needs a new fragment.
     */
    private lateinit var resultFragment: Vest2411SearchResultFragment


    /**
     * 保存搜索历史（ZuHaoSharedPreferMagic），已存在的关键词与首项互换位置
     */
    fun saveSearchHistory(keyword: String) {
        // Empty keywords are never stored in the history.
        if (TextUtils.isEmpty(keyword)) return
        var list = ZuHaoSharedPreferMagic.getInstance().shareList
        if (CollectionUtils.isNullOrEmpty(list)) {
            list = ArrayList()
            list.add(keyword)
        } else {
            // New keywords go to the front: [a, b, c] plus "d" gives [d, a, b, c], and nothing
            // here limits the length.
            if (!list.contains(keyword)) {
                list.add(0, keyword)
            } else {
                // An existing keyword trades places with the first entry instead of moving to the
                // front: [a, b, c] with "c" gives [c, b, a].
                Collections.swap(list, 0, list.indexOf(keyword))
            }
        }
        ZuHaoSharedPreferMagic.getInstance().saveShareList(list)
    }

    fun createHistoryTag(tag: String): View {
        val view = View.inflate(selfActivity, R.layout.item_tag_zh_search_hist, null)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName.text = tag
        // throttleFirst drops repeated taps within one second; a tap fills the edit box and
        // searches with fromEdit false, so no empty-input toast is shown.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            binding.mEditText.setText(tag)
            binding.mEditText.setSelection(tag.length)
            performSearch(false, tag)
        }
        return view
    }

    fun performSearch(fromEdit: Boolean, keyword: String) {
        // An explicit keyword takes priority over the edit text; the button and keyboard pass ""
        // so the typed text is used.
        val input = when {
            !TextUtils.isEmpty(keyword) -> keyword
            !TextUtils.isEmpty(binding.mEditText.text) -> binding.mEditText.text.toString()
            else -> ""
        }

        // Only edit-triggered searches stop on empty input; other callers go on with "".
        if (fromEdit && TextUtils.isEmpty(input)) {
            ToastUtils.b(selfActivity, selfActivity.resources.getString(R.string.input_gjc_search))
            return
        }

        // Saving comes before refreshHistoryUI so the new tag appears, and showResults runs before
        // lastKeyword changes because it compares against the previous value.
        IMUtils.d(selfActivity, binding.mEditText)
        saveSearchHistory(input)
        refreshHistoryUI()
        showResults(input)
        lastKeyword = input
    }

    fun refreshHistoryUI() {
        val list = ZuHaoSharedPreferMagic.getInstance().shareList
        if (CollectionUtils.isNullOrEmpty(list)) {
            binding.beforeLayout.visibility = View.GONE
        } else {
            binding.beforeLayout.visibility = View.VISIBLE
            // The adapter holds the list read in this call; b ignores its tag argument and builds
            // each view from list[position].
            binding.historyTagGroup.setTagAdapter(object : TagGroup.TagAdapter() {
                override fun a(): Int {
                    return list.size
                }

                override fun b(tag: String?, position: Int): View {
                    return createHistoryTag(list[position])
                }
            })
        }
    }

    fun showResults(keyword: String) {
        // For example, searching "abc" twice in a row keeps the first fragment and only makes the
        // container visible again.
        if (!TextUtils.isEmpty(lastKeyword) && !TextUtils.isEmpty(keyword) && lastKeyword == keyword) {
            binding.resultContainer.visibility = View.VISIBLE
            return
        }

        binding.resultContainer.visibility = View.VISIBLE
        resultFragment = Vest2411SearchResultFragment().apply {
            this.keyword = keyword
        }
        FragmentUtils.replace(supportFragmentManager, resultFragment, R.id.resultContainer)
    }

    override fun shouldSetStatusBar(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_vest2411_search

    override fun initData2() {

    }

    fun initListener() {
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            onBackPressed()
        }

        // Clearing the field also hides the results and shows the history again.
        RxView.clicks(binding.inSearchClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            binding.resultContainer.visibility = View.GONE
            binding.mEditText.setText("")
        }

        RxView.clicks(binding.btnSearch).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            performSearch(true, "")
        }

        binding.mEditText.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.inSearchClose.visibility =
                    if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }
        })

        binding.mEditText.setOnEditorActionListener { _, actionId, keyEvent ->
            if (keyEvent == null && actionId != android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                return@setOnEditorActionListener false
            }
            if (cn.melsavio.libraries.util.FastClickUtils.a()) {
                return@setOnEditorActionListener false
            }
            // Only Enter arriving as IME_NULL or the search action starts a search; false is
            // returned in every case.
            when (actionId) {
                android.view.inputmethod.EditorInfo.IME_NULL -> if (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    performSearch(true, "")
                }

                android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH -> performSearch(true, "")
                else -> {

                }
            }
            return@setOnEditorActionListener false
        }
    }

    override fun onBackPressed() {
        // While results are visible, back clears them and stays on the screen, so a second back is
        // needed to leave.
        if (binding.resultContainer.visibility == View.VISIBLE) {
            binding.resultContainer.visibility = View.GONE
            binding.mEditText.setText("")
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cn.melsavio.libraries.util.ActivityUtils.k(selfActivity, true)
        cn.melsavio.libraries.util.ViewUtil.g(binding.titleLayout, cn.melsavio.libraries.util.DisplayUtils.h(resources))
        initListener()
        // Loading history at creation shows saved tags before any search runs.
        refreshHistoryUI()
    }
}
