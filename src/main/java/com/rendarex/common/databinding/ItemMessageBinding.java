/*
 * Declares the typed entry points for the message item layout, exposing one message text view. The
 * static bind and inflate overloads route to ViewDataBinding base calls with
 * R.layout.item_message. They fill in DataBindingUtil's default component when none is given and
 * cast the result back to this type. A concrete subclass resolves the view and owns the dirty
 * state; this abstract type just stores the reference.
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
 * Abstract data-binding holder for item_message. Instances come from bind or inflate, which return the
 * concrete subclass for this layout.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * The message reference comes from the subclass's view mapping and is fixed once set.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    // Adds the default component, so callers pass only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with item_message's id and narrows the result by
    // cast.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMessageBinding)inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and false give no container layout params.
    return (ItemMessageBinding)inflateInternal(inflater, R.layout.item_message, null, false, component);
  }
}
