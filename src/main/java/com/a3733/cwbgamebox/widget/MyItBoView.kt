/*
 * Shows a one-line question picker: a text slot with a hint, followed by an icon, which on tap
 * opens a full-width drop-down list of questions taken from the ConfigsMagic question list.
 * Picking an item stores it in questionBean, puts its title in the text slot and dismisses the
 * popup, and select exposes the stored choice to callers. The icon's selected state marks the
 * popup as open; it is set on tap and cleared in the dismiss listener. All three constructors
 * build the same children and click handler, so a change to one must be copied to the others.
 */
package com.a3733.cwbgamebox.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.melsavio.libraries.util.CommonPopupWindowUtils

import com.a3733.cwbgamebox.adapter.MyItBoAdapter
import com.a3733.gamebox.bean.JBeanIndexExtra
import com.a3733.gamebox.magic.ConfigsMagic
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class MyItBoView : LinearLayout {
    /**
     * Used when the view is created in code; the XML constructors below repeat the same setup.
     */
    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.shape_fbfbfb_str_co6)
        // 11dp of padding on every side, converted to pixels for the current screen density.
        setPadding(SizeUtils.dp2px(11f), SizeUtils.dp2px(11f), SizeUtils.dp2px(11f), SizeUtils.dp2px(11f))

        tvContent = TextView(getContext())
        tvContent?.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        tvContent?.gravity = Gravity.CENTER_VERTICAL
        tvContent?.hint = "请选择问题"
        tvContent?.setLines(1)
        tvContent?.textSize = 14f
        tvContent?.ellipsize = TextUtils.TruncateAt.END
        tvContent?.setTextColor(Color.parseColor("#10141F"))
        // Hint and text share one color, so the placeholder looks like a chosen value.
        tvContent?.setHintTextColor(Color.parseColor("#10141F"))

        icon = ImageView(getContext())
        tvContent?.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        icon?.setImageResource(R.drawable.selector_my_it_bo_icon)

        addView(tvContent)
        addView(icon)

        // The weight is set on the params the text view was added with, which have WRAP_CONTENT
        // width and weight 1, so the text takes the width the icon leaves and long titles end with
        // an ellipsis.
        val params = tvContent?.layoutParams as LayoutParams
        params.weight = 1f
        setOnClickListener { v: View? ->
            KeyboardUtils.hideSoftInput(getContext() as Activity)
            // Marks the popup as open. The dismiss listener set below clears the mark again,
            // whether an item was picked or the popup was closed some other way.
            icon!!.isSelected = true
            // A new popup is built on every click and replaces the previous reference, so the
            // question list is reloaded each time. The list spans the full width.
            pop = CommonPopupWindowUtils.Builder(getContext())
                .setLayoutId(R.layout.pop_my_it_bo)
                .setSize(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .setHeight(R.style.AnimDown)
                .setFocusable(true)
                .setViewInterface { view: View, i: Int ->
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.layoutManager = LinearLayoutManager(getContext())
                    // The item callback keeps the chosen bean, shows its title and dismisses the
                    // popup, and the dismissal in turn clears the icon's selected state.
                    val adapter = MyItBoAdapter(
                        getContext() as Activity,
                        { mQuestionBean: JBeanIndexExtra.QuestionBean ->
                            questionBean = mQuestionBean
                            tvContent!!.text = mQuestionBean.title
                            pop?.dismiss()
                        })
                    adapter.setEnableFooter(false)
                    // The list is read from the shared ConfigsMagic instance each time the popup
                    // is built, so changes to it appear on the next tap.
                    adapter.addItems(ConfigsMagic.getInstance().questionList, true)
                    recyclerView.adapter = adapter
                }
                .build()
            pop?.setOnDismissListener { icon!!.isSelected = false }
            // Opens the popup anchored below this view.
            pop?.showAsDropDown(this)
        }
    }

    /**
     * Inflation from XML, with the same setup and click handling as the code constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.shape_fbfbfb_str_co6)
        setPadding(SizeUtils.dp2px(11f), SizeUtils.dp2px(11f), SizeUtils.dp2px(11f), SizeUtils.dp2px(11f))

        tvContent = TextView(getContext())
        tvContent?.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        tvContent?.gravity = Gravity.CENTER_VERTICAL
        tvContent?.hint = "请选择问题"
        tvContent?.setLines(1)
        tvContent?.textSize = 14f
        tvContent?.ellipsize = TextUtils.TruncateAt.END
        tvContent?.setTextColor(Color.parseColor("#10141F"))
        tvContent?.setHintTextColor(Color.parseColor("#10141F"))

        icon = ImageView(getContext())
        tvContent?.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        icon?.setImageResource(R.drawable.selector_my_it_bo_icon)

        addView(tvContent)
        addView(icon)

        val params = tvContent?.layoutParams as LayoutParams
        params.weight = 1f
        setOnClickListener { v: View? ->
            KeyboardUtils.hideSoftInput(getContext() as Activity)
            icon!!.isSelected = true
            pop = CommonPopupWindowUtils.Builder(getContext())
                .setLayoutId(R.layout.pop_my_it_bo)
                .setSize(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .setHeight(R.style.AnimDown)
                .setFocusable(true)
                .setViewInterface { view: View, i: Int ->
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.layoutManager = LinearLayoutManager(getContext())
                    val adapter = MyItBoAdapter(
                        getContext() as Activity,
                        { mQuestionBean: JBeanIndexExtra.QuestionBean ->
                            questionBean = mQuestionBean
                            tvContent!!.text = mQuestionBean.title
                            pop?.dismiss()
                        })
                    adapter.setEnableFooter(false)
                    adapter.addItems(ConfigsMagic.getInstance().questionList, true)
                    recyclerView.adapter = adapter
                }
                .build()
            pop?.setOnDismissListener { icon!!.isSelected = false }
            pop?.showAsDropDown(this)
        }
    }

    /**
     * Same setup, with a default style attribute passed on to the LinearLayout parent.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.shape_fbfbfb_str_co6)
        setPadding(SizeUtils.dp2px(11f), SizeUtils.dp2px(11f), SizeUtils.dp2px(11f), SizeUtils.dp2px(11f))

        tvContent = TextView(getContext())
        tvContent?.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        tvContent?.gravity = Gravity.CENTER_VERTICAL
        tvContent?.hint = "请选择问题"
        tvContent?.setLines(1)
        tvContent?.textSize = 14f
        tvContent?.ellipsize = TextUtils.TruncateAt.END
        tvContent?.setTextColor(Color.parseColor("#10141F"))
        tvContent?.setHintTextColor(Color.parseColor("#10141F"))

        icon = ImageView(getContext())
        tvContent?.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        icon?.setImageResource(R.drawable.selector_my_it_bo_icon)

        addView(tvContent)
        addView(icon)

        val params = tvContent?.layoutParams as LayoutParams
        params.weight = 1f
        setOnClickListener { v: View? ->
            KeyboardUtils.hideSoftInput(getContext() as Activity)
            icon!!.isSelected = true
            pop = CommonPopupWindowUtils.Builder(getContext())
                .setLayoutId(R.layout.pop_my_it_bo)
                .setSize(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .setHeight(R.style.AnimDown)
                .setFocusable(true)
                .setViewInterface { view: View, i: Int ->
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.layoutManager = LinearLayoutManager(getContext())
                    val adapter = MyItBoAdapter(
                        getContext() as Activity,
                        { mQuestionBean: JBeanIndexExtra.QuestionBean ->
                            questionBean = mQuestionBean
                            tvContent!!.text = mQuestionBean.title
                            pop?.dismiss()
                        })
                    adapter.setEnableFooter(false)
                    adapter.addItems(ConfigsMagic.getInstance().questionList, true)
                    recyclerView.adapter = adapter
                }
                .build()
            pop?.setOnDismissListener { icon!!.isSelected = false }
            pop?.showAsDropDown(this)
        }
    }

    /**
     * Both are assigned in every constructor before being added as children; the text view shows
     * the chosen title or the hint.
     */
    var tvContent: TextView
    var icon: ImageView

    /**
     * Its initializer runs before each constructor body, so it is null until the user picks an
     * item from the list.
     */
    var questionBean: JBeanIndexExtra.QuestionBean? = null
    /**
     * Read by the item callback to dismiss the popup that showed the list.
     */
    var pop: CommonPopupWindowUtils? = null

    /**
     * Read-only access to questionBean for callers; null means nothing has been picked yet.
     */
    val select: JBeanIndexExtra.QuestionBean?
        get() = questionBean
}
