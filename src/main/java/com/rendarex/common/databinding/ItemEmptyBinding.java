/*
 * Declares the typed entry points for the empty-state item layout: an icon, a reload button, and
 * subtitle and title text views. The static bind and inflate overloads all route to
 * ViewDataBinding base calls with R.layout.item_empty. They substitute DataBindingUtil's default
 * component when none is given and cast the result back to this type. A concrete subclass resolves
 * the four views and holds the rebind state; this abstract type only stores the references it is
 * handed.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rendarex.common.R;

/**
 * Abstract data-binding holder for item_empty. Instances come from bind or inflate, which return the
 * concrete subclass for this layout.
 */
public abstract class ItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button reload;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass views already resolved from the layout; each field is set once and stays fixed
   * for the binding's life.
   */
  protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, Button reload, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.reload = reload;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static ItemEmptyBinding bind(@NonNull View view) {
    // Supplies the default component so plain callers need only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with item_empty's id; the cast narrows the
    // returned ViewDataBinding.
    return (ItemEmptyBinding)bind(component, view, R.layout.item_empty);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the default component; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEmptyBinding)inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root that has no container layout params.
    return (ItemEmptyBinding)inflateInternal(inflater, R.layout.item_empty, null, false, component);
  }
}
