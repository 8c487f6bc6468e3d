/*
 * Declares the typed entry points for the spacer item layout, exposing one plain View named space.
 * The static bind and inflate overloads pass R.layout.item_space to ViewDataBinding base calls.
 * They use DataBindingUtil's default component when the caller supplies none and cast the returned
 * binding to this type. Lookup of the space view and all rebind state belong to a concrete
 * subclass; this type only stores the reference.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rendarex.common.R;

/**
 * Abstract data-binding holder for item_space. Instances come from bind or inflate, which return the
 * concrete subclass for this layout.
 */
public abstract class ItemSpaceBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view type with this id fits without a cast.
   */
  @NonNull
  public final View space;

  /**
   * Subclasses pass the resolved spacer view; the field is assigned once.
   */
  protected ItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
  }

  public static ItemSpaceBinding bind(@NonNull View view) {
    // Supplies the default component so callers need only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with item_space's id, narrowing the result by
    // cast.
    return (ItemSpaceBinding)bind(component, view, R.layout.item_space);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSpaceBinding)inflateInternal(inflater, R.layout.item_space, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root without container layout params.
    return (ItemSpaceBinding)inflateInternal(inflater, R.layout.item_space, null, false, component);
  }
}
