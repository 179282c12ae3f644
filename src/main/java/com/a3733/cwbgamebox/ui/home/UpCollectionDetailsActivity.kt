/*
 * Shows one uploader's game collection: a header with title, heat, description, cover, theme tags
 * and the uploader's avatar and follow button, plus a tabbed pager listing the collection's games.
 * On create it registers click handlers and a follow-event subscription, then loadDetail fetches
 * the collection, stores it in `collection`, fills the header and builds the tabs. Every later
 * action reads that shared `collection`. The toolbar's right icon toggles favouriting and the
 * follow button toggles following the uploader. Both update `collection` in place and broadcast
 * the change over RxBus, so other screens showing the same uploader or collection can stay in
 * sync.
 */
package com.a3733.cwbgamebox.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.event.FocusEvent
import com.a3733.cwbgamebox.event.UpUserCollectionEvent
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanHomeCollectIndex
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ActivityUpCollectionDetailsBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class UpCollectionDetailsActivity : BaseVBTabActivity<ActivityUpCollectionDetailsBinding>() {

    /**
     * Collection id from the launching intent; sent with both the detail request and the favourite
     * request.
     */
    var id: String? = ""
    var title: String? = ""
    /**
     * Null until loadDetail succeeds; click handlers and toggles return early or do nothing useful
     * while it is null.
     */
    var collection: BeanHomeCollect? = null
    /**
     * Kept so onDestroy can drop the FocusEvent subscription; the click subscriptions are not
     * stored.
     */
    private var focusDisposable: Disposable? = null

    /**
     * Called from loadDetail's success path, after `collection` is set, so the tab counts can be
     * read from it.
     */
    override fun setupTabs() {
        mPagerAdapter.addItem(UpCollectionGameListFragment.newInstance(id), getString(R.string.game))
        mViewPager.adapter = mPagerAdapter
        // Each pager page gets a custom tab view; page 0 shows the game count and page 1 the
        // comment count.
        for (i in 0 until mPagerAdapter.count) {
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(R.layout.tablayout_item_up_collection_details))
            when (i) {
                0 -> setTabInfo(i, collection?.gameCountStr)
                1 -> setTabInfo(i, collection?.commentCountStr)
            }
        }

        // Keeps the tab strip's indicator and selection in step with swipes; the tab listener
        // below drives the opposite direction.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mTabLayout.setScrollPosition(position, positionOffset, true, true)
            }
            override fun onPageSelected(position: Int) {
                mTabLayout.getTabAt(position)?.select()
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom view is inflated lazily here in case a tab reaches this listener
                // without one.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_up_collection_details)
                }
                val tvTitleTitle: TextView? = tab.customView?.findViewById(R.id.tvTitle)
                val tvNumber: TextView? = tab.customView?.findViewById(R.id.tvNumber)

                tvTitleTitle?.setTextAppearance(
                    mActivity,
                    R.style.tab_up_select_style_collection_details
                )
                tvNumber?.setTextAppearance(
                    mActivity,
                    R.style.tab_up_select_style_collection_details
                )
                // Size is set again after setTextAppearance, which may apply its own size from the
                // style.
                tvNumber?.setTextSize(14f)
                mViewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_up_collection_details)
                }
                val tvTitleTitle: TextView? = tab.customView?.findViewById(R.id.tvTitle)
                val tvNumber: TextView? = tab.customView?.findViewById(R.id.tvNumber)

                tvTitleTitle?.setTextAppearance(
                    mActivity,
                    R.style.tab_up_normal_style_collection_details
                )
                tvNumber?.setTextAppearance(
                    mActivity,
                    R.style.tab_up_normal_style_collection_details
                )
                // Reset after the normal style for the same reason as in onTabSelected, so both
                // states keep a 14sp number.
                tvNumber?.textSize = 14f
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        if (mPagerAdapter.count > 0) {
            mViewPager.setCurrentItem(0)
        }
    }

    /**
     * Fills one tab's title from the pager adapter and its count badge from numberStr.
     */
    fun setTabInfo(position: Int, numberStr: String?) {
        val tabTitle: TextView? = mTabLayout.getTabAt(position)?.customView?.findViewById(R.id.tvTitle)
        val tabNumber: TextView? = mTabLayout.getTabAt(position)?.customView?.findViewById(R.id.tvNumber)

        tabTitle?.text = mPagerAdapter.getPageTitle(position)
        tabNumber?.setTextSize(14f)
        tabNumber?.text = numberStr
        // The badge is hidden for null, "" or "0", so "0" games shows only the title while "12"
        // shows the number.
        tabNumber?.visibility = if (numberStr.isNullOrEmpty() || numberStr == "0") View.GONE else View.VISIBLE
        // Page 0 is the current page when tabs are built, so it starts in the selected style
        // without waiting for a selection callback.
        if (position == 0) {
            tabTitle?.setTextAppearance(
                mActivity,
                R.style.tab_up_select_style_collection_details
            )
            tabNumber?.setTextAppearance(
                mActivity,
                R.style.tab_up_select_style_collection_details
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_up_collection_details
    }
    /**
     * Runs before the toolbar reads `title`, so an empty or missing extra falls back to the
     * generic heading there.
     */
    override fun initData2() {
        intent?.run {
            id = getStringExtra("id")
            title = getStringExtra("title")
        }
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        // throttleFirst ignores further taps within 500 ms of the first one, which prevents
        // duplicate follow requests. A logged-out user is sent to login instead.
        RxView.clicks(binding.tvFocus).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            if (!UserMagic.getInstance().isLoggedIn) {
                LoginActivity.startForResult(mActivity)
                return@subscribe
            }
            toggleFocus()
        }
        RxView.clicks(binding.llCollectUser).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val bean = collection ?: return@subscribe
            UpUserPageActivity.start(mActivity, bean.upId)
        }

        // Opens the uploader's page and also posts UpUserCollectionEvent, which listeners can use
        // to switch that page to its collections.
        RxView.clicks(binding.tvAllCollection).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val bean = collection ?: return@subscribe
            UpUserPageActivity.start(mActivity, bean.upId)
            RxBus.getDefault().send(UpUserCollectionEvent())
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolbar?.setLeftTitle(
            if (title.isNullOrEmpty()) {
                getString(R.string.collection_details)
            } else {
                title
            }
        )
        mToolbar?.tv_left_title?.setTextColor(resources.getColor(R.color.color_111111))
        mToolbar?.tv_left_title?.paint?.isFakeBoldText = true
        mToolbar?.tv_left_title?.textSize = 18f

        // Back goes to UpCollectionActivity and closes this screen, rather than returning to
        // whatever screen launched it.
        mToolbar?.setNavigationOnClickListener {
            UpCollectionActivity.start(mActivity)
            finish()
        }
        mToolbar.setRightTitleDrawable(R.drawable.selector_up_collection_t_collect)
        mToolbar.setRightTitleDrawableSize(DisplayUtils.dp2px(45f))
        mToolbar.setRightTitleClickListener {
            // The icon is flipped right away for feedback. toggleCollect later sets it from the
            // server result, or restores it if the request fails.
            mToolbar.iv_right.isSelected = !mToolbar.iv_right.isSelected
            toggleCollect()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)

        // A retry repeats the full detail load, including setupTabs on success.
        binding.mDetailLoadLayout.setOnRetryListener {
            loadDetail()
        }

        initListener()
        initRxBus()
        loadDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(focusDisposable)
    }

    /**
     * Sends 1 to favourite and 0 to unfavourite, based on the cached `collect` flag.
     */
    fun toggleCollect() {
        val collection = collection ?: return
        val isCollect = if (collection.collect) 0 else 1
        ProgressDialogUtils.show(this)
        HttpApi.getInstance().collectGame(this, id, isCollect, object : ResponseListener<JBeanBase>() {
            override fun onOk(bean: JBeanBase?) {
                ProgressDialogUtils.dismiss()
                ToastUtils.show(mActivity, bean?.msg)
                // Local state changes only after the server accepts the request. For example,
                // collect=false with collects=5 becomes collect=true with collects=6.
                collection.collect = !collection.collect
                collection.collects =
                    if (collection.collect) collection.collects + 1 else collection.collects - 1
                // Keeps the count at 0 or above when unfavouriting a collection whose cached count
                // is already 0.
                if (collection.collects < 0) {
                    collection.collects = 0
                }
                mToolbar.iv_right.isSelected = collection.collect

                // Broadcasts the updated collection object itself so other subscribers can refresh
                // their copy of it.
                RxBus.getDefault().post(this@UpCollectionDetailsActivity.collection)
            }
            override fun onNg(errCode: Int, errMsg: String) {
                ProgressDialogUtils.dismiss()
                mToolbar.iv_right.isSelected = collection.collect
            }
        })
    }

    fun toggleFocus() {
        // "1" follows the uploader, "0" unfollows
        var focusStatus = "0"
        if (collection != null) {
            // Example: with isFocus 0 this sends "1". With isFocus 1, or with no upInfo, it sends
            // "0".
            if (collection?.upInfo != null && collection?.upInfo?.isFocus == 0) {
                focusStatus = "1"
            }
        }
        HttpApi.getInstance().focusUser(this, collection?.upId, focusStatus, object : ResponseListener<JBeanBase>() {
            override fun onOk(bean: JBeanBase) {
                if (collection != null) {
                    if (collection?.upInfo != null) {
                        // The flag is flipped locally only on success. The same flip is also
                        // delivered back through initRxBus by the FocusEvent posted below.
                        collection?.upInfo?.isFocus = (if (collection?.upInfo != null && collection?.upInfo?.isFocus == 0) 1 else 0)
                    }
                    binding.tvFocus.setText(if (if (collection?.upInfo != null && collection?.upInfo?.isFocus == 1) true else false) R.string.followed else R.string.up_follow)
                    binding.tvFocus.setSelected(collection?.upInfo != null && collection?.upInfo?.isFocus == 1)
                    // Other screens listening for FocusEvent update the same uploader. This
                    // screen's own subscriber also receives it and re-applies the value.
                    RxBus.getDefault().post(
                        FocusEvent(
                            collection?.upId,
                            collection?.upInfo?.isFocus
                        )
                    )
                }
                ToastUtils.show(mActivity, bean.msg)
            }

            override fun onNg(errCode: Int, errMsg: String) {
            }
        })
    }

    /**
     * Follow changes made elsewhere for this uploader update the cached flag and the button here.
     * A null isFocus counts as not followed.
     */
    fun initRxBus() {
        focusDisposable = RxBus.getDefault().toObservableOfType(FocusEvent::class.java)
            .subscribe { event ->
                if (event.upId == collection?.upId) {
                    collection?.upInfo?.isFocus = event.isFocus ?: 0
                    refreshFocusView()
                }
            }
    }

    fun loadDetail() {
        // The loading layout covers the content until onOk or onNg is called.
        binding.mDetailLoadLayout.startLoading(true)
        HttpApi.getInstance().getUpCollectionDetail(
            this,
            id,
            object : ResponseListener<BeanHomeCollectIndex>() {
                override fun onOk(bean: BeanHomeCollectIndex) {
                    // If the response has no info, `collection` stays null: no header or tabs are
                    // built, but the loading state still ends.
                    collection = bean.data?.info
                    collection?.run {
                        setCollectionInfo(this)
                        setupTabs()
                    }
                    binding.mDetailLoadLayout.onOk()
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ToastUtils.show(mActivity, errMsg)
                    binding.mDetailLoadLayout.onNg(true, errMsg)
                    // Error code 0 replaces the generic error with the "content gone" text and
                    // icon.
                    if (errCode == 0) {
                        binding.mDetailLoadLayout.setErrorText(getString(R.string.sorry_content_gone))
                        binding.mDetailLoadLayout.setErrorIcon(R.mipmap.ic_common_content_err_gone)
                    }
                }
            }
        )
    }

    /**
     * Only fills views; it does not build tabs and does not change the `collection` field.
     */
    fun setCollectionInfo(collection: BeanHomeCollect) {
        val userInfo = collection.upInfo
        binding.tvTitle.text = collection.title
        binding.tvHot.text = collection.clicks.toString()
        binding.tvContent.text = collection.desc

        // The favourite icon mirrors the server's collect flag on every load.
        mToolbar.iv_right.isSelected = collection.collect
        if (userInfo != null) {
            GlideUtils.loadUrl(this, userInfo.avatar, binding.ivAvatar)
            binding.tvNickname.text =
                String.format(
                    getString(R.string.collector),
                    userInfo.nickname
                )
        }
        refreshFocusView()

        // Renders the game count in a red font inside a fixed sentence.
        binding.tvGameCount.text = Html.fromHtml("共<font color=#FF5C4E>" + collection.gameCountStr + "</font>款游戏")
        GlideUtils.loadUrl(this, collection.listBanner, binding.ivCollectionCover)

        // Clears old tags first, so a collection without themes shows none instead of stale ones.
        binding.mTagGroup.removeAllViews()
        if (collection.themeList != null && collection.themeList.size > 0) {
            binding.mTagGroup.setTagAdapter(object : TagAdapter<String>(collection.themeList) {
                override fun getView(parent: FlowLayout, position: Int, value: String): View {
                    return createTagView(value)
                }
            })
        }
    }

    /**
     * Shows "followed" with a selected style only when upInfo exists and isFocus is 1; otherwise
     * it shows the follow prompt.
     */
    fun refreshFocusView() {
        binding.tvFocus.setText(if (if (collection?.upInfo != null && collection?.upInfo?.isFocus == 1) true else false) R.string.followed else R.string.up_follow)
        binding.tvFocus.setSelected(collection?.upInfo != null && collection?.upInfo?.isFocus == 1)
    }

    @SuppressLint("CheckResult")
    fun createTagView(s: String): View {
        // Inflated without a parent, so layout params come from the FlowLayout that receives the
        // view.
        val inflate = View.inflate(mActivity, R.layout.item_up_collect_detail_tag, null)
        inflate.findViewById<TextView>(R.id.tvName).setText(s)
        RxView.clicks(inflate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(object : Consumer<Any?> {
            @Throws(java.lang.Exception::class)
            override fun accept(o: Any?) {
            }
        })
        return inflate
    }

    companion object {
        /** The name the Kotlin callers use for start. */
        fun launch(context: Context, id: String?, title: String?) = start(context, id, title)

        /**
         * Logged-out callers are sent to login instead of this screen. Here context must be an
         * Activity, because it is cast for startForResult.
         */
        @JvmStatic
        fun start(context: Context, id: String?, title: String?) {
            if (!UserMagic.getInstance().isLoggedIn) {
                LoginActivity.startForResult(context as Activity)
                return
            }
            val intent = Intent(context, UpCollectionDetailsActivity::class.java)
            // Keys must match the ones read in initData2.
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
