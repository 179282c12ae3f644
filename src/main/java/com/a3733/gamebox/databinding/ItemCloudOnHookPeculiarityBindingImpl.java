/*
 * Concrete binding for item_cloud_on_hook_peculiarity that fills an icon and two texts from a
 * Peculiarity bean. setBean or setVariable stores the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later snapshots the flags, reads the icon url and both texts from the
 * bean, and pushes them into the views. The constructor sets bit 0x2, so one full pass runs even
 * before any bean arrives.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCloudOnHookPeculiarityBindingImpl extends ItemCloudOnHookPeculiarityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings places views by the tags the layout carries rather than by id.
     * The 4 slots hold the root at 0, ivIcon at 1, tvTitle at 2 and tvDesc at 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCloudOnHookPeculiarityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCloudOnHookPeculiarityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once each view is stored in a field, the tags mapBindings read are cleared from ivIcon,
        // the root and both texts.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass even with no bean set. That pass finds bean null
                // and writes null to all three views.
                mDirtyFlags = 0x2L;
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
        // 2 is the variable id of "bean"
        if (2 == variableId) {
            // Routed through setBean so the dirty bit and rebind request follow. A value of
            // another type fails at this cast with ClassCastException.
            setBean((com.a3733.cwbgamebox.bean.BeanCloudOnHook.Peculiarity) variable);
        }
        else {
            // Unknown ids report false, telling the caller this binding did not take the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.a3733.cwbgamebox.bean.BeanCloudOnHook.Peculiarity Bean) {
        // The field is written before the flag is set, so a pass started by this request reads the
        // new bean.
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that bean changed, using the same id 2 as
        // setVariable.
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
            // Flags are copied and cleared under the lock. A setBean that arrives during the pass
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textPeculiarityIcon_url = null;
        java.lang.String textPeculiarityText2 = null;
        com.a3733.cwbgamebox.bean.BeanCloudOnHook.Peculiarity textPeculiarity = bean;
        java.lang.String textPeculiarityText1 = null;

        // 0x3 covers both bits. For example, after setBean alone the snapshot is 0x1, 0x1 & 0x3 =
        // 1, and the views update; after the constructor it is 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three values null, so the texts are cleared and loadSrc
                // receives a null url.
                if (textPeculiarity != null) {
                    // read bean.icon_url
                    textPeculiarityIcon_url = textPeculiarity.getIcon_url();
                    // read bean.text2
                    textPeculiarityText2 = textPeculiarity.getText2();
                    // read bean.text1
                    textPeculiarityText1 = textPeculiarity.getText1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three values come from the single bean reference read at the start of the pass,
            // so the views show one bean even if setBean runs meanwhile.
            com.a3733.cwbgamebox.widget.viewbinding.ImageViewBinding.loadSrc(this.ivIcon, textPeculiarityIcon_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, textPeculiarityText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, textPeculiarityText1);
        }
    }
    // bit 0x1: bean changed; bit 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
