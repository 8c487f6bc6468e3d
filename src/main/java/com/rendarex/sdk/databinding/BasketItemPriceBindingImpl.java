/*
 * Binds the basket_item_price layout, which declares no variables; this class keeps a dirty flag
 * and drives the binding of the included quantity_layout. The static tables tell mapBindings which
 * slot of a three-element array receives each view: slot 0 is the root, slot 1 is the included
 * binding and slot 2 is the price TextView. Invalidating, checking for pending work and executing
 * are all passed on to the included binding, so this binding and the included one stay in step.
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
 * Binds the basket_item_price layout; it declares no variables, so binding only keeps the dirty flag in step,.
 * and runs the included bindings.
 */
public class BasketItemPriceBindingImpl extends BasketItemPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are found under the root (slot 0) by their "layout/<name>_0" tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"quantity_layout"},
            new int[] {1},
            new int[] {R.layout.quantity_layout});
        sViewsWithIds = new SparseIntArray();
        // Places the item_price view in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.item_price, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BasketItemPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots described by sIncludes and sViewsWithIds before the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BasketItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since the layout has nothing observable to track.
        super(bindingComponent, root, 0
            , (QuantityLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.basketItemQuantity);
        setRootTag(root);
        // Schedules the first binding pass, so the views are bound without any call from outside.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initial value with a single bit, which is enough because the
            // layout has no variables.
            mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so a rebind refreshes the quantity views as
        // well as this one.
        basketItemQuantity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (basketItemQuantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any observable data it holds follows one
        // lifecycle.
        basketItemQuantity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the included binding is executed, so an
            // invalidate that arrives during execution sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(basketItemQuantity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
