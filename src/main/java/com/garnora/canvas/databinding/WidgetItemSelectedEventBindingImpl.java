/*
 * Maps the selected-event layout's views into the typed fields and tracks pending work with one
 * dirty flag. Creation maps six slots, casts them into the superclass, tags the root and marks the
 * binding invalid. executeBindings only resets the flag, because no variable or observed field
 * updates these views. Access to the flag is synchronized on the instance.
 */
package com.garnora.canvas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.common.view.ParameterizableCardView;
import com.garnora.canvas.R;

public class WidgetItemSelectedEventBindingImpl extends WidgetItemSelectedEventBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 1 to 5 to five view ids. Slot 0 is not listed and becomes cardView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Every bit starts set, so a pending rebind is reported from construction on.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.selected_event_title, 1);
    sViewsWithIds.put(R.id.selected_event_image, 2);
    sViewsWithIds.put(R.id.event_title, 3);
    sViewsWithIds.put(R.id.event_date, 4);
    sViewsWithIds.put(R.id.change_button, 5);
  }

  public WidgetItemSelectedEventBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WidgetItemSelectedEventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices run opposite to the parameter list: changeButton is slot 5 and
    // selectedEventTitle is slot 1. Each cast must keep matching the id table.
    super(bindingComponent, root, 0, (ParameterizableCardView) bindings[0], (ParameterizableButton) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
    // The card's tag is cleared; setRootTag then places this binding on the root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks for executeBindings to run later rather than now.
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
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so any notice returns false.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 ends the pending state until invalidateAll runs.
      mDirtyFlags = 0;
    }
  }
}
