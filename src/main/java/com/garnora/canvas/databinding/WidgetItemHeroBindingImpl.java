/*
 * Connects the hero layout's views to the typed fields and records whether a rebind is pending.
 * The public constructor runs mapBindings over seven slots, casts them into the superclass fields,
 * tags the root with this binding and marks everything dirty. executeBindings only clears the
 * dirty flag, because no variable or observed field sets any view here. mDirtyFlags is read and
 * written under the instance lock.
 */
package com.garnora.canvas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendarex.common.view.ParameterizableCardView;
import com.garnora.canvas.R;

public class WidgetItemHeroBindingImpl extends WidgetItemHeroBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout view id to its slot in the bindings array. Slot 0 is not listed here; the
   * constructor casts it to the ParameterizableCardView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.card_container, 1);
    sViewsWithIds.put(R.id.main_image, 2);
    sViewsWithIds.put(R.id.hero_text, 3);
    sViewsWithIds.put(R.id.view_more_container, 4);
    sViewsWithIds.put(R.id.view_more_text, 5);
    sViewsWithIds.put(R.id.view_more_arrow, 6);
  }

  public WidgetItemHeroBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WidgetItemHeroBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the id table, not the parameter order. For example, heroText comes from
    // slot 3 and mainImage from slot 2. Editing either list therefore means rechecking every index
    // here.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[3], (ImageView) bindings[2], (ParameterizableCardView) bindings[0], (ImageView) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[5]);
    // Clears the tag on this view before setRootTag stores this binding on the root.
    this.parameterizableCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it here.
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
    // Stores nothing and reports true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is observed, so every change notice returns false and starts no rebind.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets the flag
      // again.
      mDirtyFlags = 0;
    }
  }
}
