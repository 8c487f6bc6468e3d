/*
 * Builds the concrete binding for item_order_parent. The public constructor maps the inflated tree
 * into a ten-slot array by view id, and the private one casts each slot into the matching
 * base-class field. The layout has no variables and no observed fields, so the only state is
 * mDirtyFlags, guarded by this object's monitor. invalidateAll sets the flag to 1 and requests a
 * rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears it without
 * touching any view.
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
 * Binds the item_order_parent layout; it declares no variables, so binding only keeps the dirty flag in step.
 */
public class ItemOrderParentBindingImpl extends ItemOrderParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * numbers run from 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_title, 1);
        sViewsWithIds.put(R.id.order_id, 2);
        sViewsWithIds.put(R.id.order_date, 3);
        sViewsWithIds.put(R.id.order_status_label, 4);
        sViewsWithIds.put(R.id.order_status_info, 5);
        sViewsWithIds.put(R.id.pickup_point_icon, 6);
        sViewsWithIds.put(R.id.pickup_point_title, 7);
        sViewsWithIds.put(R.id.pickup_point_body, 8);
        sViewsWithIds.put(R.id.recycle_view_order_item, 9);
    }

    public ItemOrderParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0 plus nine id-mapped views. For example,
        // R.id.order_title maps to 1, so bindings[1] becomes orderTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order rather than slot order, so
        // bindings[3] (order_date) comes first and bindings[0] (the root) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag on the root once the views are mapped; the root itself stays reachable
        // through the view field.
        this.view.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that with
        // 1 and requests a rebind at once.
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
        // There is nothing to write to the views, so a pass only resets the flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
