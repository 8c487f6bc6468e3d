/*
 * Declares the typed entry points for the header item layout, exposing one title text view. The
 * static bind and inflate overloads pass R.layout.item_header to ViewDataBinding base calls. They
 * use DataBindingUtil's default component when none is given and cast the result back to this
 * type. A concrete subclass finds the title view and keeps the dirty state; this abstract type
 * just stores the reference it is handed.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rendarex.common.R;

/**
 * Abstract data-binding holder for item_header. Instances come from bind or inflate, which return the
 * concrete subclass for this layout.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The title reference comes from the subclass's view mapping and is fixed once assigned.
   */
  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public static ItemHeaderBinding bind(@NonNull View view) {
    // Uses the default component, so callers need only pass the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with item_header's id, then narrows the result by
    // cast.
    return (ItemHeaderBinding)bind(component, view, R.layout.item_header);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHeaderBinding)inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, so no container layout params apply.
    return (ItemHeaderBinding)inflateInternal(inflater, R.layout.item_header, null, false, component);
  }
}
