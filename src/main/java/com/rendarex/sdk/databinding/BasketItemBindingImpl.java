/*
 * Concrete binding for basket_item. The constructor has mapBindings walk the view tree into an
 * 8-slot array, with slot 0 as the root and slots 1–7 as the ids in sViewsWithIds, then passes
 * those slots to BasketItemBinding's fields. No variables or observed fields are bound, so
 * executeBindings only clears mDirtyFlags. The flag, guarded by synchronized(this), is what
 * hasPendingBindings reports.
 */
package com.rendarex.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendarex.sdk.R;
import com.rendarex.sdk.fragment.basket.modifier.ModifiersExpandableView;

public class BasketItemBindingImpl extends BasketItemBinding {
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its array slot. For example, R.id.editIcon maps to 4, and the
    // constructor casts bindings[4] to ImageView and passes it as editIcon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemImage, 1);
    sViewsWithIds.put(R.id.itemTitle, 2);
    sViewsWithIds.put(R.id.itemSubtitle, 3);
    sViewsWithIds.put(R.id.editIcon, 4);
    sViewsWithIds.put(R.id.itemMaxQuantity, 5);
    sViewsWithIds.put(R.id.modifiersList, 6);
    sViewsWithIds.put(R.id.barrier, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public BasketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BasketItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[7]
        , (ImageView) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (ModifiersExpandableView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag. setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variableId without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Nothing is observed (local field count 0), so field changes never trigger a rebind.
    return false;
  }
  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock makes hasPendingBindings return false until invalidateAll
    // sets it again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
