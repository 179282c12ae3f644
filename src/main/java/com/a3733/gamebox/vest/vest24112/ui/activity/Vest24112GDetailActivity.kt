/*
 * Shows one game's detail page: start opens it with the game id as the "id" extra, and initData2
 * copies that extra into gameId. onCreate sets up the news list and then calls loadDetail, which
 * asks HttpApi for GameDetail24112Data for gameId. On success the loading layout is hidden and the
 * result goes to showDetail. On failure the loading layout shows the error message instead.
 * showDetail fills the download button, screenshots, icon, description, info lines and news list,
 * and hands the pipe-separated type string to showTags to build the tag row.
 */
package com.a3733.gamebox.vest.vest24112.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ActivityVest24112GdetailBinding
import com.a3733.gamebox.vest.vest2411.adapter.News2411Adapter
import com.a3733.gamebox.vest.vest24112.bean.GameDetail24112Data
import com.a3733.gamebox.widget.RadiusTextView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils

@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class Vest24112GDetailActivity : BaseVBActivity<ActivityVest24112GdetailBinding>() {
    companion object {
        fun start(context: Context, gameId: String) {
            val intent = Intent(context, Vest24112GDetailActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets start be called from a context that is not an Activity,
            // such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("id", gameId)
            context.startActivity(intent)
        }

    }

    private var newsAdapter: News2411Adapter? = null
    /**
     * Stays empty until initData2 runs; loadDetail sends whatever value it holds at the moment of
     * the call.
     */
    private var gameId: String = ""

    override fun isImmersive(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vest24112_gdetail
    }

    override fun initData2() {
        val intent = getIntent()
        if (intent != null) {
            // The string template turns a missing extra into the text "null", so once an intent is
            // present gameId is never left empty.
            gameId = "${intent.getStringExtra("id")}"
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("")
        setToolbarLineViewVisibility(View.GONE)
        setupStatusBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.newsRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.newsRecyclerView.isNestedScrollingEnabled = false
        newsAdapter = News2411Adapter(mActivity, 1)
        newsAdapter?.setEnableFooter(false)
        binding.newsRecyclerView.adapter = newsAdapter
        loadDetail()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first: initData2 reads getIntent(), so calling it before would store
        // the id from the intent the activity was created with.
        setIntent(intent)
        initData2()
    }


    fun loadDetail() {
        HttpApi.getInstance().getVest24112GameDetail(mActivity, gameId, object :
            ResponseListener<GameDetail24112Data>() {
            override fun onOk(data: GameDetail24112Data?) {
                // The loading overlay is hidden before the fields are filled, so an empty response
                // still removes it.
                binding.mDetailLoadLayout.visibility = View.GONE
                showDetail(data)
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                // The error text is passed to the loading layout along with true, and the detail
                // views stay unfilled.
                binding.mDetailLoadLayout.onNg(true, errMsg)
            }

        })
    }

    @SuppressLint("SetTextI18n")
    fun showDetail(data: GameDetail24112Data?) {
        // Each of the three nested run blocks skips its body when its value is null. A missing
        // game still lets the news list load, while missing inner data skips both.
        data?.run {
            this.data?.run {
                this.game?.run {
                    // BeanGame is built only to pass these seven fields to downloadButton.init.
                    // Height and text size are set before init is called.
                    val beanGame = BeanGame()
                    beanGame.title = this.title
                    beanGame.titlepic = this.titlepic
                    beanGame.classid = this.classid
                    beanGame.id = this.id
                    beanGame.packageName = this.package_name
                    beanGame.licenseMd5 = this.license_md5
                    beanGame.downA = this.down_a
                    binding.downloadButton.height = DisplayUtils.dpToPx(38.0f)
                    binding.downloadButton.setTextSize(15.0f)
                    binding.downloadButton.init(mActivity, beanGame)
                    // Only indexes 0 and 1 are drawn, and empty entries are skipped. For example,
                    // ["a", "", "c"] loads "a" into ivAlbum1, leaves ivAlbum2 untouched and
                    // ignores "c".
                    this.photos?.forEachIndexed { index, s ->
                        if (!TextUtils.isEmpty(s)) {
                            when (index) {
                                0 -> GlideUtils.loadRounded(
                                    mActivity,
                                    s,
                                    binding.ivAlbum1,
                                    12f,
                                    R.drawable.shape_place_holder
                                )

                                1 -> GlideUtils.loadRounded(
                                    mActivity,
                                    s,
                                    binding.ivAlbum2,
                                    12f,
                                    R.drawable.shape_place_holder
                                )

                            }
                        }
                    }
                    GlideUtils.loadRounded(
                        mActivity,
                        this.titlepic,
                        binding.ivIcon,
                        12f,
                        R.drawable.shape_place_holder
                    )

                    binding.tvGameName.text = this.title
                    binding.tvHot.text = this.hot

                    // A null or empty newstext hides elJieshao, so no empty section is left on the
                    // page.
                    if (!TextUtils.isEmpty(this.newstext)) {
                        binding.elJieshao.visibility = View.VISIBLE
                        binding.elJieshao.setContent(this.newstext.toString())
                    } else {
                        binding.elJieshao.visibility = View.GONE
                    }
                    showTags(this.type)
                    binding.tvVersion.text = "游戏版本：" + this.version
                    binding.tvAge.text = "适龄提示：" + this.age_appropriate
                    binding.tvRecordNumber.text = "备案号：" + this.record_number
                    // Only a value of exactly 1 prints 是; 0, null or any other number prints 否.
                    binding.tvNet.text = "联网APP：" + (if (this.is_networking == 1) "是" else "否")
                }
                // Runs whenever the inner data exists, whether or not game was null.
                newsAdapter?.addItems(this.news, true)
            }
        }
    }

    fun showTags(type: String?) {
        // A null or empty type returns before horizontalTag is touched, so the tag row keeps its
        // previous visibility.
        if (TextUtils.isEmpty(type)) {
            return
        }

        // Kotlin's split returns at least one element for a non-empty string, so "rpg" gives
        // ["rpg"] and "hot|rpg" gives two tags.
        val list = type?.split("|")
        if (CollectionUtils.isEmpty(list)) {
            binding.horizontalTag.visibility = View.GONE
        } else {
            binding.horizontalTag.visibility = View.VISIBLE
            // Old tags are removed first, so a second call replaces the row instead of adding to
            // it.
            binding.layoutTag.removeAllViews()

            val padding1 = DisplayUtils.dpToPx(4f)
            val padding2 = DisplayUtils.dpToPx(2f)
            list?.forEachIndexed { index, s ->
                val textView = RadiusTextView(mActivity)
                textView.setTextColor(resources.getColor(R.color.color_88))
                textView.setBackgroundResource(R.drawable.stroke_88_r4)
                textView.text = s
                textView.setTextSize(10.0f)
                textView.setPadding(padding1, padding2, padding1, padding2)
                binding.layoutTag.addView(textView)

                // With "hot|rpg|mmo", the first tag gets a left margin of 0, the middle one gets
                // 8dp on the left, and the last gets 8dp on both sides. A single tag gets no side
                // margins.
                if (index > 0) {
                    ViewUtil.setMarginLeft(textView, SizeUtils.dp2px(8f))
                    if (index == list.size - 1) {
                        ViewUtil.setMarginRight(textView, SizeUtils.dp2px(8f))
                    }
                } else {
                    ViewUtil.setMarginLeft(textView, 0)
                }
            }
        }
    }
}
