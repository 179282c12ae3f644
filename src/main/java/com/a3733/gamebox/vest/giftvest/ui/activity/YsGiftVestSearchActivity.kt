/*
 * Runs a gift search screen with an input field, a hint and optional image taken from a
 * DefaultSearchBean, a row of saved history tags, and a result panel. onCreate fills the hint,
 * wires the listeners and draws the history, in that order. Search starts from the button, the
 * keyboard's search or enter key, or a tapped history tag. Each of these goes through
 * performSearch, which stores the term through ZuHaoSharedPreferMagic, redraws the tags and shows
 * YsGiftSearchResultFragment in resultContainer. The back key closes the result panel before it
 * leaves the screen.
 */
package com.a3733.gamebox.vest.giftvest.ui.activity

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

import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.FastClickUtils
import cn.melsavio.libraries.util.IMUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import cn.melsavio.libraries.widget.TagGroup

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.DefaultSearchBean
import com.a3733.gamebox.databinding.ActivityYsGiftVestSearchBinding
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.ListenerHub.MyTextWatcher
import com.a3733.gamebox.vest.giftvest.ui.fragment.YsGiftSearchResultFragment
import com.a3733.gamebox.vest.zuhao.magic.ZuHaoSharedPreferMagic
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "UseCompatLoadingForDrawables", "SetTextI18n")
class YsGiftVestSearchActivity : BaseVBActivity<ActivityYsGiftVestSearchBinding>() {

    /**
     * Read from the "item" extra in initData2. It supplies the hint text and tag image, and when
     * it is null the generic search_for_it hint is used.
     */
    var searchItem: DefaultSearchBean? = null
    /**
     * Holds the last term that was searched. showResult compares the new term with it to decide
     * whether the current result fragment can be reused.
     */
    var keyword: String = ""

    override fun isSlidrEdgeEnabled(): Boolean = true

    /**
     * The soft keyboard is hidden before finishing so it does not stay on screen over the previous
     * activity.
     */
    override fun finish() {
        IMUtils.hideSoftInput(selfActivity, binding.mEditText)
        super.finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_ys_gift_vest_search

    override fun initData2() {
        val intent = intent
        if (intent != null) {
            // When the extra is missing this gives null, which the nullable cast accepts.
            searchItem = intent.getSerializableExtra("item") as DefaultSearchBean?
        }
    }

    fun initListener() {
        // Each click stream is throttled, so repeated taps within one second fire only once.
        RxView.clicks(binding.ivBack)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(Consumer { obj: Any -> onBackClick(obj) })
        RxView.clicks(binding.inSearchClose)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(Consumer { obj: Any -> clearSearchInput(obj) })
        RxView.clicks(binding.btnSearch)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(Consumer { obj: Any -> searchFromButton(obj) })
        RxView.clicks(binding.tvClearHist)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(Consumer { obj: Any -> clearHistory(obj) })

        binding.mEditText.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                if (TextUtils.isEmpty(text)) {
                    binding.inSearchClose.setVisibility(View.GONE)
                } else {
                    binding.inSearchClose.setVisibility(View.VISIBLE)
                }
                // While isEmptyText holds, the hint overlay shows. The tag image shows only when
                // the hint is not the default string and the item has an image.
                if (isEmptyText(text)) {
                    binding.tvEditHint.setVisibility(View.VISIBLE)
                    if (selfActivity.resources.getString(R.string.search_for_it) != binding.tvEditHint.getText().toString() &&
                        searchItem != null && !TextUtils.isEmpty(searchItem!!.img)
                    ) {
                        binding.editIvTag.setVisibility(View.VISIBLE)
                    } else {
                        binding.editIvTag.setVisibility(View.GONE)
                    }
                } else {
                    binding.tvEditHint.setVisibility(View.GONE)
                    binding.editIvTag.setVisibility(View.GONE)
                }
            }
        })
        binding.mEditText.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            onEditorAction(v, actionId, event)
        }
    }

    override fun onBackPressed() {
        // The first back closes an open result panel and clears the input. Only a back press with
        // no panel showing leaves the screen.
        if (binding.resultContainer.getVisibility() == View.VISIBLE) {
            binding.resultContainer.setVisibility(View.GONE)
            binding.mEditText.setText("")
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setStatusBarLightMode(selfActivity, true)
        ViewUtil.setPaddingTop(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))
        refreshSearchHint()
        initListener()
        refreshHistory()
    }

    override fun onDestroy() {
        IMUtils.releaseInputMethod(selfActivity)
        super.onDestroy()
    }

    /**
     * This is assigned only in the else branch of showResult, so reading it before the first new
     * search throws.
     */
    lateinit var resultFragment: YsGiftSearchResultFragment

    /**
     * New terms go to the front of the list. A repeated term is swapped with the entry at index 0.
     * Example: with [a, b, c], searching c gives [c, b, a], so a moves to c's old slot.
     */
    fun saveHistory(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        var list = ZuHaoSharedPreferMagic.getInstance().getShareList()
        if (CollectionUtils.isNullOrEmpty(list)) {
            list = ArrayList()
            list.add(keyword)
        } else {
            if (!list.contains(keyword)) {
                list.add(0, keyword)
            } else {
                Collections.swap(list, 0, list.indexOf(keyword))
            }
        }
        // The whole list is written back each time, and no length limit is applied here.
        ZuHaoSharedPreferMagic.getInstance().saveShareList(list)
    }

    fun createHistoryTagView(tag: String): View {
        val view = View.inflate(selfActivity, R.layout.item_tag_zh_search_hist, null)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName.setText(tag)
        RxView.clicks(view)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { obj: Any -> searchHistoryTag(tag, obj) }
        return view
    }

    private fun searchHistoryTag(tag: String, obj: Any) {
        binding.mEditText.setText(tag)
        binding.mEditText.setSelection(tag.length)
        // fromEdit is false, so the checks for empty input and the hint are skipped.
        performSearch(false, tag)
    }

    fun refreshSearchHint() {
        binding.tvEditHint.setText(
            if (searchItem != null) {
                // The hint uses the item's keyword when it is non-empty and falls back to
                // search_for_it otherwise.
                if (!TextUtils.isEmpty(searchItem!!.keyword)) searchItem!!.keyword else resources.getString(
                    R.string.search_for_it
                )
            } else {
                resources.getString(R.string.search_for_it)
            }
        )

        if (searchItem == null || TextUtils.isEmpty(searchItem!!.img)) {
            binding.editIvTag.setVisibility(View.GONE)
        } else {
            binding.editIvTag.setVisibility(View.VISIBLE)
            searchItem?.let {
                GlideUtils.loadImage(selfActivity, it.img, binding.editIvTag)
            }
        }
        // The keyboard opens after 500 ms. updateSoftInput checks for a destroyed activity because
        // the screen may close before the delay ends.
        binding.mEditText.postDelayed(this::updateSoftInput, 500)
    }

    private fun updateSoftInput() {
        if (!ActivityUtils.isActivityDestroyed(selfActivity)) {
            KeyboardUtils.showSoftInput(binding.mEditText)
        }
    }

    private fun onBackClick(obj: Any) {
        // Routed through onBackPressed so a back click also closes the result panel first.
        this@YsGiftVestSearchActivity.onBackPressed()
    }

    private fun clearSearchInput(obj: Any) {
        binding.resultContainer.visibility = View.GONE
        binding.mEditText.setText("")
    }

    private fun searchFromButton(obj: Any) {
        performSearch(true, "")
    }

    private fun clearHistory(obj: Any) {
        // Saving an empty list makes refreshHistory hide the history section.
        ZuHaoSharedPreferMagic.getInstance().saveShareList(ArrayList())
        refreshHistory()
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Actions other than search that arrive without a KeyEvent are ignored. Every path returns
        // false, so the editor's default handling still runs.
        if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }
        // A second action arriving too soon after the last one is dropped.
        if (FastClickUtils.isFastClick()) {
            return false
        }
        when (actionId) {
            EditorInfo.IME_NULL -> {
                // IME_NULL comes with a KeyEvent, as from a hardware enter key. Only enter starts
                // a search.
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    performSearch(true, "")
                }
            }

            EditorInfo.IME_ACTION_SEARCH -> {
                performSearch(true, "")
            }

            else -> {}
        }
        return false
    }

    /**
     * The term is the given word if it is non-empty, otherwise the field text. From the editor,
     * input that counts as empty falls back to the hint. Example: with hint "abc" and a blank
     * field, "abc" is written into the field and searched. With the default hint, a toast shows
     * instead and nothing runs.
     */
    fun performSearch(fromEdit: Boolean, searchWord: String) {
        var searchWord = searchWord
        if (TextUtils.isEmpty(searchWord)) {
            searchWord = binding.mEditText.text.toString()
        }
        if (TextUtils.isEmpty(searchWord)) {
            searchWord = ""
        }
        if (fromEdit) {
            if (isEmptyText(searchWord)) {
                searchWord = binding.tvEditHint.text.toString()
                if (binding.tvEditHint.text.toString() == resources.getString(R.string.search_for_it)) {
                    ToastUtils.show(selfActivity, resources.getString(R.string.toast_search_empty))
                    return
                }
                binding.mEditText.setText(searchWord)
                binding.mEditText.setSelection(searchWord.length)
            } else if (TextUtils.isEmpty(searchWord)) {
                ToastUtils.show(selfActivity, selfActivity.resources.getString(R.string.zh_input_game_name))
                return
            }
        }

        // keyword is updated last, so showResult compares the new term against the previous search
        // rather than against itself.
        IMUtils.hideSoftInput(selfActivity, binding.mEditText)
        saveHistory(searchWord)
        refreshHistory()
        showResult(searchWord)
        this.keyword = searchWord
    }

    fun refreshHistory() {
        // The list is re-read on every call. If it is null or empty, the whole history section is
        // hidden.
        val list = ZuHaoSharedPreferMagic.getInstance().getShareList()
        if (CollectionUtils.isNullOrEmpty(list)) {
            binding.beforeLayout.setVisibility(View.GONE)
        } else {
            binding.beforeLayout.setVisibility(View.VISIBLE)
            // A fresh adapter is set on each refresh. Its views come from the list captured here,
            // indexed by position.
            binding.historyTagGroup.setTagAdapter(object : TagGroup.TagAdapter() {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getView(tag: String?, position: Int): View {
                    return createHistoryTagView(list[position])
                }
            })
        }
    }

    fun showResult(keyword: String) {
        // The panel is always made visible. A fragment is rebuilt only when the term is empty or
        // differs from the last one. Example: searching "abc" twice just shows the existing
        // results on the second search.
        if (!TextUtils.isEmpty(this.keyword) && !TextUtils.isEmpty(keyword) && this.keyword == keyword) {
            binding.resultContainer.setVisibility(View.VISIBLE)
        } else {
            binding.resultContainer.setVisibility(View.VISIBLE)
            resultFragment = YsGiftSearchResultFragment()
            resultFragment.keyword = keyword
            FragmentUtils.replace(supportFragmentManager, resultFragment, R.id.resultContainer)
        }
    }

    companion object {
        fun start(context: Context, searchBean: DefaultSearchBean?) {
            val intent = Intent(context, YsGiftVestSearchActivity::class.java)
            // The extra is added only for a non-null bean. Without it, initData2 leaves searchItem
            // null.
            if (searchBean != null) intent.putExtra("item", searchBean)
            context.startActivity(intent)
        }
    }
}
