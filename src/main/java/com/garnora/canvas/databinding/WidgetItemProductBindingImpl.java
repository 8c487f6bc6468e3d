/*
 * Fills the product binding's fields from the inflated layout and tracks a single dirty flag. The
 * constructor maps four slots, casts them into the superclass, tags the root with this binding and
 * requests a first rebind. Rebinding only resets the flag, since no variable or field drives these
 * views. The flag is guarded by the instance lock.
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

import com.rendarex.common.view.ParameterizableCardView;
import com.garnora.canvas.R;

public class WidgetItemProductBindingImpl extends WidgetItemProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots 1 to 3 to the image, text and subtitle ids. Slot 0, not listed here, becomes
   * cardContainer.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits set at creation, so hasPendingBindings is true before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.text, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
  }

  public WidgetItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WidgetItemProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Subtitle is slot 3 but text is slot 2, which is the reverse of the parameter order. A swap
    // here would silently exchange the two TextViews.
    super(bindingComponent, root, 0, (ParameterizableCardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    // The tag on cardContainer is cleared, and then setRootTag stores this binding on the root
    // view.
    this.cardContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Queues a call to executeBindings; it does not run it here.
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
    // Every id is reported as set, yet no value is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so any localFieldId falls to default and returns false.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A zero flag ends the pending state until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
