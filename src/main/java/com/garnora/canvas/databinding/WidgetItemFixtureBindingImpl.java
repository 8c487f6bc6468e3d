/*
 * Builds the fixture item binding from an inflated tree: mapBindings collects the root and the
 * twelve id-listed views into a 13-slot array, and the private constructor casts slots 1 through
 * 12 into the base fields. No expression writes to the views, so mDirtyFlags only records whether
 * a pass is pending between invalidateAll and executeBindings.
 */
package com.garnora.canvas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garnora.canvas.R;
import com.rendarex.common.view.ParameterizableCardView;

/**
 * Binds widget_item_fixture. Slot 0 is the root; each other view has the slot sViewsWithIds gives it.
 */
public class WidgetItemFixtureBindingImpl extends WidgetItemFixtureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Guarded by this; any non-zero value means a pass is pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.away_image, 1);
    sViewsWithIds.put(R.id.away_team_name, 2);
    sViewsWithIds.put(R.id.fixture_bottom_strip, 3);
    sViewsWithIds.put(R.id.fixture_card, 4);
    sViewsWithIds.put(R.id.full_time_indicator, 5);
    sViewsWithIds.put(R.id.home_image, 6);
    sViewsWithIds.put(R.id.home_team_name, 7);
    sViewsWithIds.put(R.id.league_name, 8);
    sViewsWithIds.put(R.id.match_score, 9);
    sViewsWithIds.put(R.id.match_time, 10);
    sViewsWithIds.put(R.id.match_venue, 11);
    sViewsWithIds.put(R.id.penalties_score, 12);
  }

  public WidgetItemFixtureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots are the root plus twelve ids, so bindings[12], penalties_score, is the last index
    // the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private WidgetItemFixtureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is a FrameLayout with no field of its own; fixtureCard in slot 4 is one
    // of its descendants.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ParameterizableCardView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set under the lock but requestRebind is called outside it, so the lock is not
      // held while a pass is scheduled.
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
    // After this, hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      // There is nothing to write to the views; this only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
