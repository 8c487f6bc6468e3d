/*
 * Concrete binding for item_button with no variables, so a rebind only clears its dirty flag. Its
 * constructor maps the view tree into five slots and hands them to the base fields in the base
 * parameter order. It then clears the root's tag, sets this binding as the root's tag and marks
 * itself dirty.
 */
package com.garnora.canvas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendarex.common.view.ParameterizableCardView;
import com.garnora.canvas.R;

public class ItemButtonBindingImpl extends ItemButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The keys are the layout's snake_case ids and the values are slot indexes. Slot 0 is kept
        // for the root LinearLayout.
        sViewsWithIds.put(R.id.button_card, 1);
        sViewsWithIds.put(R.id.button_image, 2);
        sViewsWithIds.put(R.id.button_title, 3);
        sViewsWithIds.put(R.id.button_subtitle, 4);
    }
    private long mDirtyFlags = -1L;

    public ItemButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes buttonItemContainer. The card (slot 1) and image (slot 2) keep
        // their order, while subtitle (slot 4) comes before title (slot 3) to match the
        // parameters.
        super(bindingComponent, root, 0
            , (ParameterizableCardView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.buttonItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this flag write consistent with hasPendingBindings and executeBindings on
        // other threads. requestRebind then schedules executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
