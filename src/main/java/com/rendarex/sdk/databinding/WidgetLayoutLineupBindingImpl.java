/*
 * Concrete binding for the lineup cell: mapBindings fills an eight-slot array from the inflated
 * tree, and the private constructor casts each slot into the matching parent field. The root card
 * sits in slot 0 and the seven named views sit in slots 1 to 7, as the static table assigns. After
 * construction, one dirty-flag word drives the rebind cycle: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports any nonzero value.
 */
package com.rendarex.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;

public class WidgetLayoutLineupBindingImpl extends WidgetLayoutLineupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot; with the root in slot 0 this accounts for the 8 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.line_up_cell_layout, 1);
    sViewsWithIds.put(R.id.btn_heart, 2);
    sViewsWithIds.put(R.id.event_image_container, 3);
    sViewsWithIds.put(R.id.event_image, 4);
    sViewsWithIds.put(R.id.event_title, 5);
    sViewsWithIds.put(R.id.event_stage, 6);
    sViewsWithIds.put(R.id.event_date, 7);
  }

  @NonNull
  private final ParameterizableCardView mboundView0;

  /**
   * All ones at first, so the binding reads as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public WidgetLayoutLineupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array that mapBindings builds is the only source of the views for the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WidgetLayoutLineupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and parameter order differ; for example, slot 7 holds event_date and becomes the
    // second argument, eventDate. A type mismatch in the layout throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.rendarex.sdk.view.event.FavoriteImage) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (com.rendarex.common.view.ParameterizableCardView) bindings[0];
    // Clears the root card's plain tag before setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind request is made after the lock is released.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial -1L, counts as pending.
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
    // With 0 local fields, nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Updates no view; clearing the flag is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
}
