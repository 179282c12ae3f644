/*
 * Drives item_my_it_bo's title from a question bean. setBean, or setVariable with id 2, stores the
 * bean, marks a dirty bit, notifies listeners and asks for a rebind. executeBindings then takes
 * and clears the dirty bits under a lock and writes the bean's title into tvTitle. Two bits are
 * used: 0x1 marks a bean change and 0x2 marks a full invalidation. Either bit causes the text to
 * be rewritten.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;

/**
 * Binds item_my_it_bo: the root is tagged "layout/item_my_it_bo_0", the views below it are found by id.
 */
public class ItemMyItBoBindingImpl extends ItemMyItBoBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings can fill slot 1 only from tags set in the layout itself,
        // not from view ids.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ItemMyItBoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root in slot 0 and tvTitle in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMyItBoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This clears the tag that let mapBindings place tvTitle, the same step taken for the root
        // above.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for "rebind everything". Right after construction the word is 0x2, so
            // the first pass sets the text from a null bean, which means null text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the variable id of bean.
        if (2 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed with id 2.
            // Any other id is refused by returning false.
            setBean((com.a3733.gamebox.bean.JBeanIndexExtra.QuestionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.a3733.gamebox.bean.JBeanIndexExtra.QuestionBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // The bit is OR-ed in rather than assigned, so a pending 0x2 from invalidateAll
            // survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 2 hear of the change before the views are rebound.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setBean that lands mid-pass
            // sets a fresh bit and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.a3733.gamebox.bean.JBeanIndexExtra.QuestionBean bean = mBean;
        // 0x1 is the bean bit, 0x2 invalidate-all.
        if ((dirtyFlags & 0x3L) != 0) {
            // If dirtyFlags is 0x1, then 0x1 & 0x3 is nonzero and the text is rewritten. A null
            // bean yields null text rather than a NullPointerException.
            this.tvTitle.setText(bean == null ? null : bean.getTitle());
        }
    }
}
