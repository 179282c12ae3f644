/*
 * Lists games under a category filter. init requests the category tree using the "extraId" and
 * "cateId" extras; on success bindFilter builds a MultiFilterView, seeds it with the "key" and
 * "value" extras and sets it as the adapter's header. Games are requested only from that view's
 * two callbacks and from onRefresh and onLoadMore, all through loadGames with the shared params
 * map, which each callback replaces and then extends with cateId under "ids". mPage is reset to 1
 * on refresh and advanced after each successful page.
 */
package com.a3733.cwbgamebox.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.bean.BeanClassifyCateGames
import com.a3733.cwbgamebox.exts.assertNotNullReceiver
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.widget.MultiFilterView
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.ActivityUpClassifyBinding
import com.zhekouo.yyx.R

class ClassifyActivity : BaseVBRecyclerActivity<ActivityUpClassifyBinding>() {
    companion object {
        //所有分类
        @kotlin.jvm.JvmStatic
        fun start(activity: Activity, key: String?, value: String?, title: String?) {
            val intent = Intent(activity, ClassifyActivity::class.java)
            intent.putExtra("key", key)
            intent.putExtra("value", value)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }

        /**
         * Puts only extraId, cateId and title; without "key" and "value" the filter view receives
         * null for both.
         */
        fun startWithExtra(
            activity: Activity,
            cate: String?,
            cateChild: String?,
            title: String?,
            chExtra: Int
        ) {
            val intent = Intent(activity, ClassifyActivity::class.java)
            intent.putExtra("extraId", cate)
            intent.putExtra("cateId", cateChild)
            intent.putExtra("title", title)

            activity.startActivity(intent)
        }

        fun startWithType(
            activity: Activity,
            cate: String?,
            cateChild: String?,
            typeId: String?,
            title: String?,
            chType: Int
        ) {
            val intent = Intent(activity, ClassifyActivity::class.java)
            intent.putExtra("extraId", cate)
            intent.putExtra("cateId", cateChild)
            intent.putExtra("title", title)

            // Only with a typeId are key and value filled: key becomes typeId and value becomes
            // cate, e.g. typeId "7" and cate "3" give key "7" and value "3".
            if (typeId != null) {
                intent.putExtra("typeId", typeId)
                intent.putExtra("key", typeId)
                intent.putExtra("value", cate)
            }
            activity.startActivity(intent)
        }

        /**
         * No extras are put, so every field read in initData2 is null and the toolbar shows the
         * default classify title.
         */
        fun startDefault(context: Context) {
            val intent = Intent(context, ClassifyActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Sent as-is to getClassifyCateGames; both filter callbacks replace it with the map they
     * receive, so earlier entries are not kept.
     */
    var params: HashMap<String, String> = HashMap()
    lateinit var adapter: UpGameListAdapter
    var key: String? = null
    var value: String? = null
    var from // 最外层分类
            : String? = null
    var cateId: String? = null
    var typeId: String? = null
    var title: String? = null

    override fun isSlidrEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_up_classify
    }

    override fun initData2() {
        key = intent.getStringExtra("key")
        value = intent.getStringExtra("value")
        // The "extraId" extra is stored as from and sent as the first category argument of
        // getAllClassifyCates.
        from = intent.getStringExtra("extraId")
        cateId = intent.getStringExtra("cateId")
        title = intent.getStringExtra("title")
        typeId = intent.getStringExtra("typeId")
    }

    override fun init() {
        super.init()
        // Only categories are fetched here; no games load until a filter callback or onLoadMore
        // runs.
        HttpApi.getInstance().getAllClassifyCates(
            this,
            from,
            cateId,
            object : ResponseListener<BeanClassifyCateAll>() {

                override fun onOk(bean: BeanClassifyCateAll?) {
                    bean?.assertNotNullReceiver()
                    bindFilter(bean)
                }

                // When the category request fails, the error is shown through the list and no
                // filter header is built.
                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView.onNg(errCode, errMsg)
                }
            }
        )
    }

    override fun initToolbar() {
        super.initToolbar()
        // The passed title is used only when from is non-empty; start never puts extraId, so it
        // always shows the classify string.
        toolbar?.setTextTitle(if (title != null && !from.isNullOrEmpty()) title else getString(R.string.classify))
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        firstRefreshDone = true

        super.onCreate(savedInstanceState)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = UpGameListAdapter(this)
        recyclerView?.adapter = adapter
        swipeRefreshLayout?.setBackgroundColor(Color.WHITE)
    }

    override fun onLoadMore() {
        loadGames()
    }

    override fun onRefresh() {
        mPage = 1
        loadGames()
    }

    fun bindFilter(bean: BeanClassifyCateAll?) {
        val filterView = MultiFilterView(this)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        filterView.layoutParams = layoutParams

        filterView.key = key
        filterView.value = value

        // This callback writes cateId as "ids", overwriting any ids the filter supplied, and with
        // a key also present appends value, e.g. cateId "12" and value "5" give ids "12,5".
        filterView.onFinishInflateListener = { params ->
            swipeRefreshLayout.setRefreshing(true)
            this@ClassifyActivity.params = params
            cateId?.let { this@ClassifyActivity.params.put("ids", it) }
            if (key != null && cateId != null) {
                // params here is the same map just assigned, so its "ids" already holds cateId.
                this@ClassifyActivity.params.put("ids", params.get("ids") + ","+ value)
            }
            onRefresh()
        }

        filterView.dataBean = bean
        filterView.setPadding(DisplayUtils.dpToPx(18f), 0, DisplayUtils.dpToPx(18f), 0)
        // Unlike the finish callback, this keeps the filter's own ids and appends cateId: ids "3"
        // with cateId "12" gives "3,12", while missing or empty ids give just "12".
        filterView.onSelectListener = { params ->
            swipeRefreshLayout.setRefreshing(true)
            this@ClassifyActivity.params = params
            cateId?.let { id ->
                val kv = if (this@ClassifyActivity.params.get("ids").isNullOrEmpty())
                    id
                else
                    this@ClassifyActivity.params.get("ids") + ",$id"
                this@ClassifyActivity.params.put("ids", kv)
            }
            onRefresh()
        }

        adapter.setHeaderViewHolder(AddHeaderViewHolder(filterView))
    }

    fun loadGames() {
        HttpApi.getInstance().getClassifyCateGames(
            this,
            params,
            mPage,
            object : ResponseListener<BeanClassifyCateGames>() {

                override fun onOk(data: BeanClassifyCateGames?) {
                    data?.assertNotNullReceiver()
                    // Page 1 with no items shows no_data; later pages show no_more_data.
                    adapter.setNoMoreTip(if (mPage == 1) getString(R.string.no_data) else getString(
                        R.string.no_more_data
                    ))
                    adapter.addItems(data?.data?.list, mPage == 1)
                    // True only when this page returned a non-empty list; mPage then advances, so
                    // after page 1 succeeds the next onLoadMore requests page 2.
                    recyclerView.onOk(data?.data?.list?.isNullOrEmpty() == false, null)
                    mPage++
                }

                override fun onNg(code: Int, msg: String?) {
                    // A failure leaves mPage unchanged, so the same page is requested again on the
                    // next load.
                    recyclerView.onNg(code, msg)
                }
            }
        )
    }
}
