/*
 * Provides a search screen with a keyword history and an embedded result fragment. Searches start
 * from the edit box (search button, IME search action or Enter key) or from tapping a history tag,
 * and all of them go through doSearch. doSearch saves the keyword to the front of the history list
 * held by ZuHaoSharedPreferMagic, redraws the history tags, then shows results. lastKeyword is
 * shared state: showResult compares the new keyword with it to decide whether to build a fresh
 * ZhSearchResultFragment or just reveal the existing one.
 */
package com.a3733.gamebox.vest.zuhao.ui.activity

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

import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.FastClickUtils
import cn.melsavio.libraries.util.IMUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import cn.melsavio.libraries.widget.TagGroup

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ActivityZhSearchBinding
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.jk.MyTextWatcher
import com.a3733.gamebox.vest.zuhao.magic.ZuHaoSharedPreferMagic
import com.a3733.gamebox.vest.zuhao.ui.fragment.ZhSearchResultFragment
import com.blankj.utilcode.util.FragmentUtils
import com.jakewharton.rxbinding2.view.RxView

import java.util.Collections
import java.util.concurrent.TimeUnit

@SuppressLint(value = ["CheckResult", "UseCompatLoadingForDrawables", "SetTextI18n"])
class ZhSearchActivity : BaseVBActivity<ActivityZhSearchBinding>()
{
    companion object
    {
        fun start(context: Context)
        {
            context.startActivity(Intent(context, ZhSearchActivity::class.java))
        }
    }

    override fun initData2()
    {
    }

    override fun getLayoutId(): Int
    {
        return R.layout.activity_zh_search
    }

    fun isLightStatusBar(): Boolean
    {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        ActivityUtils.setTranslucentStatusBar(selfActivity, true)
        // Pads the title bar by the status bar height so that it sits below the translucent status
        // bar set on the line above.
        ViewUtil.setPaddingTop(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))

        initListener()

        // Draws the stored history once at startup; later redraws happen after each search.
        refreshHistoryUI()
    }

    /**
     * Puts the tag text into the edit box with the cursor at its end, then searches with fromEdit
     * false, so no empty-input toast is possible.
     */
    private fun onHistoryTagClick(tag: String, o: Any?)
    {
        binding.mEditText.setText(tag)
        binding.mEditText.setSelection(tag.length)
        doSearch(false, tag)
    }

    /**
     * Each button is throttled so that repeated taps within one second fire only once.
     */
    fun initListener()
    {
        RxView.clicks(binding.ivBack)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onBackClick(it) }

        RxView.clicks(binding.inSearchClose)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onSearchCloseClick(it) }

        RxView.clicks(binding.btnSearch)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onSearchButtonClick(it) }

        binding.mEditText.addTextChangedListener(object : MyTextWatcher()
        {
            override fun afterTextChanged(s: Editable?)
            {
                // The clear button is shown only while the box holds text, so clearing the text
                // also hides it.
                binding.inSearchClose.visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }
        })
        binding.mEditText.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
    }

    private fun onBackClick(o: Any?)
    {
        onBackPressed()
    }

    /**
     * Back first closes a visible result panel and clears the query, and only a second press
     * leaves the screen.
     */
    override fun onBackPressed()
    {
        if (binding.resultContainer.visibility == View.VISIBLE)
        {
            binding.resultContainer.visibility = View.GONE
            binding.mEditText.setText("")
            return
        }
        super.onBackPressed()
    }

    private fun onSearchCloseClick(o: Any?)
    {
        binding.resultContainer.visibility = View.GONE
        // Unlike back, this leaves lastKeyword unchanged, so searching the same word again reveals
        // the old result fragment instead of building a new one.
        binding.mEditText.setText("")
    }

    private fun onSearchButtonClick(o: Any?)
    {
        doSearch(true, "")
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean
    {
        // Without a key event only the search action is handled, and every path returns false.
        if (null == event && actionId != EditorInfo.IME_ACTION_SEARCH)
            return false
        if (FastClickUtils.isFastClick())
        {
            return false
        }
        // IME_NULL counts only when the key event is Enter, e.g. a hardware keyboard; any other
        // action id is ignored.
        when (actionId)
        {
            EditorInfo.IME_NULL ->
            {
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER)
                {
                    doSearch(true, "")
                }
            }
            EditorInfo.IME_ACTION_SEARCH ->
            {
                doSearch(true, "")
            }
            else ->
            {
                return false
            }
        }
        return false
    }

    /**
     * Assigned only in showResult.
     */
    lateinit var resultFragment: ZhSearchResultFragment

    var lastKeyword: String = ""

    // 从edittext中拿关键字或者从其他地方传递过来
    fun doSearch(fromEdit: Boolean, keyword: String?)
    {
        var keyword: String? = keyword
        // An explicit keyword wins; otherwise the edit box text is used, and null becomes "".
        if (TextUtils.isEmpty(keyword))
            keyword = binding.mEditText.text.toString()
        if (TextUtils.isEmpty(keyword))
            keyword = ""
        // Empty input is rejected only for edit-box searches; an empty non-edit search still
        // proceeds and shows results for "".
        if (fromEdit)
        {
            if (TextUtils.isEmpty(keyword))
            {
                ToastUtils.show(selfActivity, selfActivity.resources.getString(R.string.zh_input_game_name))
                return
            }
        }

        IMUtils.hideSoftInput(selfActivity, binding.mEditText)

        saveKeyword(keyword)

        refreshHistoryUI()

        showResult(keyword)

        // Updated after showResult, so showResult still sees the previous keyword when comparing.
        lastKeyword = keyword!!
    }

    fun refreshHistoryUI()
    {
        // When the list is empty, only the layout is hidden and the tag group keeps whatever
        // adapter it already had.
        val list = ZuHaoSharedPreferMagic.getInstance().getShareList()
        val isEmpty: Boolean = CollectionUtils.isNullOrEmpty(list)
        if (isEmpty)
        {
            binding.beforeLayout.visibility = View.GONE
        }
        else
        {
            binding.beforeLayout.visibility = View.VISIBLE

            binding.historyTagGroup.setTagAdapter(object : TagGroup.TagAdapter()
            {
                override fun getTagView(tag: String?, position: Int): View
                {
                    // Uses the position into the captured list, not the tag argument.
                    return createHistoryTagView(list.get(position))
                }

                override fun getCount(): Int
                {
                    return list.size
                }
            })
        }
    }

    fun saveKeyword(keyword: String?)
    {
        // Empty keywords are never saved; no size limit is applied to the list here.
        if (TextUtils.isEmpty(keyword))
            return

        var list = ZuHaoSharedPreferMagic.getInstance().getShareList()

        if (CollectionUtils.isNullOrEmpty(list))
        {
            list = ArrayList()
            list.add(keyword!!)
        }
        else
        {
            // Most recent first: saving "c" to [b, a] gives [c, b, a], and saving "a" to [b, a]
            // gives [a, b].
            if (!list.contains(keyword))
            {
                list.add(0, keyword!!)
            }
            else
            {
                // 重复就移动到第一个
                list.remove(keyword!!)
                list.add(0, keyword)
            }
        }
        ZuHaoSharedPreferMagic.getInstance().saveShareList(list)
    }

    fun createHistoryTagView(tag: String): View
    {
        val layout: View = View.inflate(selfActivity, R.layout.item_tag_zh_search_hist, null)
        val tvName: TextView = layout.findViewById(R.id.tvName)

        tvName.text = tag

        // Every inflated tag gets its own throttled click subscription that searches with that
        // tag.
        RxView.clicks(layout)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onHistoryTagClick(tag, it) }

        return layout
    }

    fun showResult(keyword: String?)
    {
        // A new fragment replaces the old one when there was no previous keyword, the keyword is
        // empty, or it differs. For example, with lastKeyword "abc", searching "abd" rebuilds,
        // while searching "abc" again only shows the existing result.
        if (TextUtils.isEmpty(lastKeyword) || TextUtils.isEmpty(keyword) || lastKeyword != keyword)
        {
            binding.resultContainer.visibility = View.VISIBLE
            resultFragment = ZhSearchResultFragment()
            resultFragment.keyword = keyword ?: ""
            val fragmentManager = supportFragmentManager
            FragmentUtils.replace(fragmentManager, resultFragment, R.id.resultContainer)
        }
        else
        {
            binding.resultContainer.visibility = View.VISIBLE
        }
    }
}
