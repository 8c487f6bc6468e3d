/*
 * Wires the small banner layout's views into the typed fields and tracks one dirty flag under the
 * instance lock. The constructor maps five slots, casts them, clears the holder's tag, tags the
 * root and invalidates. executeBindings only clears the flag, since nothing is bound to these
 * views.
 */
package com.garnora.canvas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendarex.common.view.ParameterizableCardView;
import com.garnora.canvas.R;

public class WidgetItemSmallBannerBindingImpl extends WidgetItemSmallBannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The card is listed here as slot 1. Slot 0 is not in the table and is cast to the
   * RelativeLayout holder.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts fully set, so the binding is pending from creation.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.banner_card, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.text, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
  }

  public WidgetItemSmallBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WidgetItemSmallBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The first two arguments come from slots 1 and 0, and the subtitle and text slots are also
    // swapped. Any reorder of the id table must be mirrored here.
    super(bindingComponent, root, 0, (ParameterizableCardView) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
    // The holder's tag is cleared because setRootTag then stores this binding on the root.
    this.bannerSmallHolder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later.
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
    // Reports success for every id without storing the variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every localFieldId returns false.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With the flag at 0, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
