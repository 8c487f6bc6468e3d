/*
 * Concrete binding for the event widget: it maps the inflated tree once, casts each found view
 * into the parent's fields, and tracks rebind state in a single dirty-flag word. The static table
 * gives each view id a fixed slot in the array that mapBindings fills, with slot 0 holding the
 * root card. The private constructor reads those slots back in the order the parent constructor
 * expects. invalidateAll marks the binding dirty, executeBindings only clears that flag, and
 * hasPendingBindings reports whether the clear has happened yet.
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

public class WidgetLayoutEventBindingImpl extends WidgetLayoutEventBinding {
  /**
   * Stays null because there are no included layouts for mapBindings to expand.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 here plus slot 0 for the root make up the 10 entries requested from
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event_widget_copy, 1);
    sViewsWithIds.put(R.id.corner_image, 2);
    sViewsWithIds.put(R.id.event_title, 3);
    sViewsWithIds.put(R.id.event_date, 4);
    sViewsWithIds.put(R.id.event_venue_name, 5);
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.share_button, 7);
    sViewsWithIds.put(R.id.ticket_button, 8);
    sViewsWithIds.put(R.id.save_button, 9);
  }

  @NonNull
  private final ParameterizableCardView mboundView0;

  /**
   * Starts as all ones, so the binding already counts as pending before the constructor's
   * invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public WidgetLayoutEventBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and returns the array of found views; its result is the
    // argument the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private WidgetLayoutEventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type in the layout, or construction fails with
    // ClassCastException; for example, slot 2 holds corner_image and becomes cornerImage.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.rendarex.sdk.view.AspectRatioImageView) bindings[6]
        , (com.rendarex.sdk.view.event.FavoriteButton) bindings[9]
        , (com.rendarex.common.view.ParameterizableButton) bindings[7]
        , (com.rendarex.sdk.view.event.TicketButton) bindings[8]
        );
    this.mboundView0 = (com.rendarex.common.view.ParameterizableCardView) bindings[0];
    // The plain tag on the root card is cleared first, and setRootTag then attaches this binding
    // to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because bit 0 is the only flag in use.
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
    // The local field count is 0, so no observed field exists that could trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Writes no view; it only clears the flag, which makes hasPendingBindings return false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
