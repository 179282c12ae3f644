/*
 * Hosts either a secondary card page or a topic page in a single activity. Callers launch it
 * through start or startWithTopic, which put id, title and, for topics, extra_id into the intent.
 * initData2 reads these extras back, and init then picks and attaches an UpIndexFragment. Whether
 * extra_id is present decides the activity name and the dynamic page name used for tracking.
 */
package com.a3733.cwbgamebox.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View

import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.databinding.ActivityCommonSpBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.blankj.utilcode.util.FragmentUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

import org.json.JSONObject

class CommonSpActivity : BaseVBActivity<ActivityCommonSpBinding>() {

    /**
     * Assigned only in init, so reading it earlier throws because it is still uninitialized.
     */
    lateinit var fragment: UpIndexFragment

    var id: String? = null
    private var extraId: String? = null
    var title: String? = null

    override fun isSlidrEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_sp
    }

    /**
     * Without extra_id the name uses the card page prefix, and with one it uses the topic prefix;
     * the title is appended, so a null title becomes the text null.
     */
    override fun getActName(): String {
        return if (extraId.isNullOrEmpty()) {
            "二级插卡页-$title"
        } else {
            "专题页-$title"
        }
    }

    /**
     * init, getActName and the tracking methods read these fields, so they rely on this having run
     * first.
     */
    override fun initData2() {
        id = intent.getStringExtra("id")
        extraId = intent.getStringExtra("extra_id")
        title = intent.getStringExtra("title")
    }

    @SuppressLint("CheckResult")
    override fun init() {

        // Pushes the title bar down by the status bar height so it does not sit under it.
        ViewUtil.setTopMargin(binding.clTitle, DisplayUtils.getStatusBarHeight(resources))

        // throttleFirst drops further clicks within 1000 ms of the first one, so a quick double
        // tap opens only one search screen.
        RxView.clicks(binding.ivSearch)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                onSearchClick(it)
            }

        // Uses the same 1000 ms throttle, so the app manager screen opens once per burst of taps.
        RxView.clicks(binding.ivMyGame)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                onMyGameClick(it)
            }

        // "30" is the id used by startWithTopic for topic pages
        fragment = if ("30" == id) {
            // The search and my-game buttons are made visible only for the topic layout; for other
            // ids they keep the visibility set by the layout.
            binding.ivSearch.visibility = View.VISIBLE
            binding.ivMyGame.visibility = View.VISIBLE
            UpIndexFragment.createFull(id, extraId, false, 0)
        } else {
            UpIndexFragment.createWithType(id)
        }

        // Adds the chosen fragment into the fl container.
        FragmentUtils.add(supportFragmentManager, fragment, R.id.fl)
    }

    private fun onSearchClick(it: Any) {
        SearchActivity.start(selfActivity, null)
    }

    private fun onMyGameClick(it: Any) {
        AppManagerActivity.start(selfActivity, 0);
    }


    override fun initToolbar() {
        super.initToolbar()
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        setTitleText(title)
    }

    /**
     * Both topic and card pages report their title under the topic page name key, together with
     * the referring page.
     */
    override fun getTrackProperties(): JSONObject {
        return SensorsDataMagic
            .SenorsDataProperties()
            .putString("special_topic_page_name", title)
            .putString("referrer_page_name", sourcePageName)
    }

    override fun getPageDynamicName(): String {
        // Card pages return an empty name, so only topic pages report the topic page-view name.
        return if (extraId.isNullOrEmpty()) "" else "special_topic_page_view"
    }

    companion object {

        /**
         * Sets no extra_id, so the page is treated as a card page and uses createWithType unless
         * id is 30.
         */
        fun start(context: Context, id: String?, title: String?) {
            val intent = Intent(context, CommonSpActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        fun startWithTopic(context: Context, topicId: String?, title: String?) {
            val intent = Intent(context, CommonSpActivity::class.java)
            // Topic pages always use id 30, which init matches to choose the full fragment and
            // show the extra buttons.
            intent.putExtra("id", "30")
            intent.putExtra("extra_id", topicId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
