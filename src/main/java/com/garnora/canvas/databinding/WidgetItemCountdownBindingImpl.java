/*
 * Fills the countdown item binding from an inflated view tree and tracks whether a rebind is
 * pending. mapBindings collects the root and the nine id-listed views into an array, and the
 * private constructor casts each slot to its field type. mDirtyFlags is guarded by this:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.garnora.canvas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garnora.canvas.R;
import com.garnora.canvas.presentation.views.CountdownWidget;

/**
 * Binds widget_item_countdown. Slot 0 is the root; each other view has the slot sViewsWithIds gives it.
 */
public class WidgetItemCountdownBindingImpl extends WidgetItemCountdownBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so the binding counts as dirty even before the constructor's invalidateAll
   * narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.away_image, 1);
    sViewsWithIds.put(R.id.countdown_widget, 2);
    sViewsWithIds.put(R.id.fixture_date, 3);
    sViewsWithIds.put(R.id.fixture_location, 4);
    sViewsWithIds.put(R.id.home_image, 5);
    sViewsWithIds.put(R.id.main_image, 6);
    sViewsWithIds.put(R.id.sponsor_image, 7);
    sViewsWithIds.put(R.id.view_more_container, 8);
    sViewsWithIds.put(R.id.view_more_text, 9);
  }

  public WidgetItemCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 passed to mapBindings is the array size: the root plus the nine ids, so the largest
    // slot, 9 for R.id.view_more_text, still fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private WidgetItemCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (away_image) becomes awayImage and so on up to slot 9; the root in slot 0 has no
    // field and is only touched through the cast below.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (CountdownWidget) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and schedules a pass, so hasPendingBindings returns true until
    // executeBindings has run once.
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
    // There are no variables. Every id reports true, and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views; this only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
