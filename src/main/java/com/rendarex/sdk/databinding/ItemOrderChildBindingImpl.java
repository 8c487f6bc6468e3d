/*
 * Concrete binding for item_order_child. It maps the root and five children into a six-slot array,
 * passes them to the superclass in its own order, and clears the root's tag through the public
 * view field. The layout has no variables or observed fields, so setVariable and onFieldChange
 * return false, and executeBindings only resets mDirtyFlags under the instance lock.
 */
package com.rendarex.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendarex.sdk.R;

/**
 * Binds the item_order_child layout; it declares no variables, so binding only keeps the dirty flag in step.
 */
public class ItemOrderChildBindingImpl extends ItemOrderChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this order: number, title, subtitle, amount, modifiers list. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.item_number, 1);
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.item_subtitle, 3);
        sViewsWithIds.put(R.id.item_amount, 4);
        sViewsWithIds.put(R.id.order_modifiers_list, 5);
    }

    public ItemOrderChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 6 is one root slot plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the superclass signature. itemAmount takes slot 4, itemNumber slot 1,
        // itemSubtitle slot 3, itemTitle slot 2, the modifiers list slot 5, and the root from slot
        // 0 becomes view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.rendarex.sdk.fragment.basket.modifier.ModifiersExpandableView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // view is the root from slot 0, so this clears the root's binding tag once mapping is
        // done.
        this.view.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 over the all-ones initial value and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // No variables: every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock matches the one in invalidateAll, so a flag set during a rebind is not lost
        // between read and write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
