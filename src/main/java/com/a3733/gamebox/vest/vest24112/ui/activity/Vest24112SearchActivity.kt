/*
 * Runs a keyword search screen with a saved history and two result tabs. The search button, the
 * keyboard's search or Enter action, and taps on history tags all lead to performSearch.
 * performSearch saves the keyword to the list kept in ZuHaoSharedPreferMagic, redraws the history
 * tags and reveals the result container. showResults starts a new search by posting a
 * SearchActivity.SearchEvent on the default RxBus rather than by calling the fragments directly.
 * The back key and the clear icon hide the results and empty the field.
 */
package com.a3733.gamebox.vest.vest24112.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.FastClickUtils
import cn.melsavio.libraries.util.IMUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import cn.melsavio.libraries.widget.TagGroup
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ActivityVest24112SearchBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.ListenerHub
import com.a3733.gamebox.vest.vest24112.ui.fragment.Vest24112SearchResultFragment
import com.a3733.gamebox.vest.zuhao.magic.ZuHaoSharedPreferMagic
import com.jakewharton.rxbinding2.view.RxView
import java.util.Collections
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "UseCompatLoadingForDrawables", "SetTextI18n")
class Vest24112SearchActivity : BaseVBTabActivity<ActivityVest24112SearchBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Vest24112SearchActivity::class.java))
        }
    }

    /**
     * Keyword of the previous search. showResults compares against it, and performSearch only
     * updates it afterwards.
     */
    private var lastKeyword = ""

    /**
     * Gives the trimmed field text, while performSearch reads the untrimmed text, so "  " counts
     * as non-empty there.
     */
    val keyword: String
        get() = binding.mEditText.text.trim().toString()

    override fun isImmersive(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vest24112_search
    }

    override fun initData2() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setStatusBarDarkMode(mActivity, true)
        // The screen is drawn under the status bar, so the title bar is pushed down by the status
        // bar's height.
        ViewUtil.setMarginTop(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))
        setupTabs11()
        initListener()
        refreshHistoryUI()
    }

    /**
     * Fragment index 0 goes under the game tab and index 1 under the information tab. setupTabs
     * runs only after both are added.
     */
    fun setupTabs11() {
        pagerAdapter.addItem(
            Vest24112SearchResultFragment.newInstance(0),
            getString(R.string.tab_game)
        )
        pagerAdapter.addItem(
            Vest24112SearchResultFragment.newInstance(1),
            getString(R.string.tab_infomation)
        )
        setupTabs()
    }

    fun initListener() {
        // throttleFirst passes only the first tap in each 1000 ms window, so a double tap causes
        // just one back press.
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            onBackPressed()
        }

        RxView.clicks(binding.inSearchClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Setting empty text also fires the text watcher below, which hides the clear
                // icon.
                binding.resultContainer.visibility = View.GONE
                binding.mEditText.setText("")
            }

        RxView.clicks(binding.btnSearch).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                performSearch(true, "")
            }

        binding.mEditText.addTextChangedListener(object : ListenerHub.MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                binding.inSearchClose.visibility =
                    if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
            }
        })

        // The search action is handled even when the event is null. Returning false leaves the action unconsumed.
        binding.mEditText.setOnEditorActionListener { v, actionId, event ->
            run {
                // The value of run is discarded, and the listener returns false in every case.
                if (FastClickUtils.isFastClick()) {
                    return@run false
                }
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> performSearch(true, "")
                    EditorInfo.IME_NULL -> {
                        // With IME_NULL the event may be null; the safe call then yields null,
                        // which does not match KEYCODE_ENTER, so no search runs.
                        if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                            performSearch(true, "")
                        }
                    }
                }
            }
            false
        }
    }

    fun performSearch(fromEdit: Boolean, input: String) {
        var keyword = input
        // A history tap passes its tag as input. The button and keyboard pass "" and fall back to
        // the field text.
        if (TextUtils.isEmpty(keyword)) {
            keyword = binding.mEditText.text.toString()
        }
        if (TextUtils.isEmpty(keyword)) {
            keyword = ""
        }
        // Only searches started from the field show the toast. An empty history-tap search goes
        // on, and saveHistory ignores it.
        if (fromEdit && TextUtils.isEmpty(keyword)) {
            ToastUtils.show(
                mActivity,
                mActivity.getResources().getString(R.string.input_gjc_search)
            )
            return
        }
        IMUtils.hideSoftInputFromView(mActivity, binding.mEditText)

        // History is saved before it is redrawn so the new keyword shows up right away.
        saveHistory(keyword)
        refreshHistoryUI()
        showResults(keyword)
        // Updated after showResults, so showResults compared against the previous keyword and not
        // this one.
        lastKeyword = keyword
    }

    fun refreshHistoryUI() {
        val historyList = ZuHaoSharedPreferMagic.getInstance().shareList
        if (CollectionUtils.isNullOrEmpty(historyList)) {
            binding.beforeLayout.visibility = View.GONE
        } else {
            binding.beforeLayout.visibility = View.VISIBLE
            // A new adapter is set on each refresh. getView ignores its tag argument and reads
            // historyList by position.
            binding.historyTagGroup.setTagAdapter(object : TagGroup.TagAdapter() {
                override fun getCount(): Int {
                    return historyList.size
                }

                override fun getView(tag: String?, position: Int): View {
                    return createHistoryView(historyList[position])
                }

            })
        }
    }

    fun createHistoryView(tag: String): View {
        val view = View.inflate(mActivity, R.layout.item_tag_zh_search_hist, null)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName.text = tag
        // A tap fills the field with the tag, moves the cursor to the end and searches with
        // fromEdit false, so no toast can appear.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            binding.mEditText.setText(tag)
            binding.mEditText.setSelection(tag.length)
            performSearch(false, tag)
        }
        return view
    }

    fun showResults(keyword: String) {
        // Searching "rpg" twice in a row only shows the container again. A different keyword, or
        // the first search, also posts the event.
        if (!TextUtils.isEmpty(lastKeyword) && !TextUtils.isEmpty(keyword) && lastKeyword == keyword) {
            binding.resultContainer.visibility = View.VISIBLE
        } else {
            binding.resultContainer.visibility = View.VISIBLE
            RxBus.getDefault().post(SearchActivity.SearchEvent(""))
        }
    }

    // region 历史内容

    fun saveHistory(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        // A new keyword goes to the front: [a, b] plus "c" gives [c, a, b]. An existing one trades
        // places with the head: [a, b, c] plus "c" gives [c, b, a].
        var list = ZuHaoSharedPreferMagic.getInstance().shareList
        if (CollectionUtils.isNullOrEmpty(list)) {
            list = mutableListOf()
            list.add(keyword)
        } else {
            if (!list.contains(keyword)) {
                list.add(0, keyword)
            } else {
                Collections.swap(list, 0, list.indexOf(keyword))
            }
        }
        ZuHaoSharedPreferMagic.getInstance().saveShareList(list)
    }

    // endregion


    override fun onBackPressed() {
        // Back closes the results and clears the field first; only a second press leaves the
        // screen.
        if (binding.resultContainer.visibility == View.VISIBLE) {
            binding.resultContainer.visibility = View.GONE
            binding.mEditText.setText("")
        } else {
            super.onBackPressed()
        }
    }

}
