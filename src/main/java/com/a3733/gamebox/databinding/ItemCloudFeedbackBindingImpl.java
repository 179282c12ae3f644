/*
 * Concrete binding for the cloud feedback item, and the only one here that binds data. mapBindings
 * fills a 5-slot array: slots 3 and 4 hold the two image views found by id, and slots 1 and 2 hold
 * the title and content texts found by their layout tags. setBean sets dirty bit 0x2 and requests
 * a rebind, and invalidateAll sets bit 0x4. executeBindings takes a snapshot of the flags under
 * the lock and, when either bit is set, copies the bean's question and answer into the texts and
 * shows the answer only while the bean is selected.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemCloudFeedbackBindingImpl extends ItemCloudFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two image views need id entries; the texts at slots 1 and 2 carry expressions
        // and are found through their binding tags.
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.ivUnfold, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCloudFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root at 0, the tagged texts at 1 and 2, and the id views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCloudFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on both texts after mapping, so they no longer hold the markers
        // mapBindings used to find them.
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests it together with the bean
                // bit 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to setView and id 2 to setBean; any other id returns false so the caller
        // knows this binding has no such variable.
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setBean((com.a3733.cwbgamebox.bean.BeanCloudFeedback.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Stores the view without setting a dirty bit, since no view update depends on it.
        this.mView = View;
    }
    @Override
    public void setBean(@Nullable com.a3733.cwbgamebox.bean.BeanCloudFeedback.DataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 records a bean change; taking the same lock as executeBindings keeps the set
            // from being lost if a pass is clearing the flags at the same time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 2, the same id that setVariable maps to the bean, then
        // schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setBean that arrives during the
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.a3733.cwbgamebox.bean.BeanCloudFeedback.DataBean bean = mBean;
        java.lang.String beanAnswer = null;
        int tvContentVisibility = 0;
        java.lang.String beanQustion = null;
        boolean beanIsSelected = false;

        // 0x6 combines the bean bit 0x2 and the invalidate bit 0x4; after only setBean the flags
        // are 0x2, and 0x2 & 0x6 = 2, so the bean is read.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves both strings null and isSelected false, so the texts are
                // cleared and the content is set to GONE.
                if (bean != null) {
                    // read bean.answer
                    beanAnswer = bean.getAnswer();
                    // read bean.qustion
                    beanQustion = bean.getQustion();
                    // read bean.isSelected()
                    beanIsSelected = bean.isSelected();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Records which branch was taken in bit 0x10 for selected and 0x8 for not
                // selected; the visibility is then chosen from the same boolean.
                if(beanIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read bean.isSelected() ? View.VISIBLE : View.GONE
                tvContentVisibility = ((beanIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // Applies all three updates together under the same mask, so title, answer text and answer
        // visibility always come from one snapshot of the bean.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanAnswer);
            this.tvContent.setVisibility(tvContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanQustion);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
