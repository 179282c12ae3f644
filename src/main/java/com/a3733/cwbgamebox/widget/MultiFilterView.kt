/*
 * Builds a vertical stack of filter rows from a category bean and reports the merged selection as
 * a map of sort, size and ids. Setting dataBean runs inflateItem, which adds a head row for the
 * first entry and an OptionSelectView for each later entry, then collapses the option rows except
 * the preselected one. Each row tap passes the map from the ids getter to onSelectListener, and
 * that getter walks the children in order. Taps in category 1 clear the other option rows and hand
 * their sort value to the category 2 row.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.exts.assertNotNullReceiver

class MultiFilterView : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    /**
     * Replacing the bean rebuilds all rows and fires onFinishInflateListener from inside
     * inflateItem. Only after that does it collapse the option rows.
     */
    var dataBean: BeanClassifyCateAll? = null
        set(value) {
            field = value
            inflateItem()
            setOptionsVisible(false)
        }

    var onFinishInflateListener: ((HashMap<String, String>) -> Unit)? = null
    var onSelectListener: ((HashMap<String, String>) -> Unit)? = null

    /**
     * key is matched against each category id as text, and value becomes that row's preselected
     * id; set both before dataBean for them to apply.
     */
    var key: String? = null
    var value: String? = null
    /**
     * Child index of the preselected row, or 0 when none matches; it equals the list index because
     * rows are added one per entry in list order.
     */
    var selectIndex: Int = 0
    /**
     * Read at tap time, so a category 1 row can reach the category 2 row whichever of them comes
     * first in the list.
     */
    var featureOptionView: OptionSelectView? = null

    /**
     * Rebuilt on each read. For sort and size, the last row reporting the key wins. The ids values
     * are joined in row order: rows giving 3 and 7 build 3,7, and the trailing comma is then cut
     * to give 3,7.
     */
    val ids: HashMap<String, String>
        get() {
            var sort: String? = null
            var size: String? = null
            var ids: String? = ""
            var optionSelectView: IOptionSelectView?
            var mIds: String
            for (i in 0 until childCount) {
                // Every child must implement IOptionSelectView, or this cast throws.
                optionSelectView = getChildAt(i) as IOptionSelectView
                if (optionSelectView.getOpSelectId().containsKey("sort")) {
                    sort = optionSelectView.getOpSelectId()["sort"]
                }
                if (optionSelectView.getOpSelectId().containsKey("size")) {
                    size = optionSelectView.getOpSelectId()["size"]
                }
                if (optionSelectView.getOpSelectId().containsKey("ids")) {
                    optionSelectView.getOpSelectId()["ids"]?.let {
                        mIds = it
                        ids += "$mIds,"
                    }
                }
            }
            if ((ids?.length ?: 0) > 0) {
                ids = ids?.substring(0, (ids?.length ?: 0) - 1)
            }
            val map = HashMap<String, String>()
            sort?.let { map["sort"] = it }
            size?.let { map["size"] = it }
            // ids starts as an empty string, so the map always has an ids entry, which is empty
            // when no row chose one; sort and size appear only if some row supplied them.
            ids?.let { map["ids"] = it }
            assertNotNullReceiver(map)
            return map
        }

    fun inflateItem() {
        removeAllViews()
        selectIndex = 0
        val layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Throws if dataBean, its data or its list is null; an empty list builds no rows.
        val size = dataBean?.data?.list?.size!!
        for (i in 0 until size) {
            val mCategory = dataBean?.data?.list?.get(i)
            val optionSelectView: OptionSelectView
            // The first entry always becomes the head row, whose layout change shows or hides the
            // other rows.
            if (i == 0) {
                val headOptionSelectView = HeadOptionSelectView(context)
                if (mCategory != null){
                    headOptionSelectView.addOptionString(mCategory)
                }
                headOptionSelectView.onLayoutStatusChangeListener = { changed: Boolean ->
                    setOptionsVisible(changed)
                }
                headOptionSelectView.onOptionSelectListener =
                    { sort: String?, _: String ->
                        onSelectListener?.invoke(ids)
                        Unit
                    }
                addView(headOptionSelectView, layoutParams)
            } else {
                // For example, key 5 matches the category with id 5; that row gets value
                // preselected and stays visible when the others collapse.
                optionSelectView = if (key == mCategory?.id.toString()) {
                    OptionSelectView(context).apply {
                        selectId = this@MultiFilterView.value
                        if (mCategory != null){
                            addOptionString(mCategory)
                        }
                        this@MultiFilterView.selectIndex = i
                        this@MultiFilterView.addView(this, layoutParams)

                        if (mCategory?.id == 2) {
                            featureOptionView = this
                        }

                        onOptionSelectListener = { sort: String?, _: String -> //item点击回调
                            // 选中id为1的分类时，清除其余分类的选择
                            if (mCategory?.id == 1) {
                                for (j in 0 until this@MultiFilterView.childCount) {
                                    val v = this@MultiFilterView.getChildAt(j)
                                    if (v is OptionSelectView) {
                                        if (v.dataBean?.id != 1) {
                                            v.cleanSelect()
                                        }
                                    }
                                }
                                // A non-null sort from the category 1 row is passed to the
                                // category 2 row through setFilter.
                                if (sort != null) {
                                    featureOptionView?.setFilter(sort)
                                }
                            }
                            onSelectListener?.invoke(ids)
                            Unit
                        }
                    }
                } else {
                    // Same wiring as the matching branch, without a preset id or index; the tap
                    // handling must be kept alike in both branches.
                    OptionSelectView(context).apply {
                        if (mCategory != null){
                            addOptionString(mCategory)
                        }
                        this@MultiFilterView.addView(this, layoutParams)
                        if (mCategory?.id == 2) {
                            featureOptionView = this
                        }
                        onOptionSelectListener =    //item点击回调
                            { sort: String?, _: String ->
                                // 选中id为1的分类时，清除其余分类的选择
                                if (mCategory?.id == 1) {
                                    for (j in 0 until this@MultiFilterView.childCount) {
                                        val v = this@MultiFilterView.getChildAt(j)
                                        if (v is OptionSelectView) {
                                            if (v.dataBean?.id != 1) {
                                                v.cleanSelect()
                                            }
                                        }
                                    }
                                    if (sort != null) {
                                        featureOptionView?.setFilter(sort)
                                    }
                                }
                                onSelectListener?.invoke(ids)
                                Unit
                            }
                    }
                }

            }
        }

        // Runs once all rows exist, so the map includes preselected values.
        onFinishInflateListener?.invoke(ids)
    }

    /**
     * true shows and false hides each option row except the one at selectIndex, which is left as
     * it is.
     */
    fun setOptionsVisible(changed: Boolean) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is OptionSelectView && i != selectIndex) {
                view.visibility = if (changed) View.VISIBLE else GONE
            }
        }
    }
}
