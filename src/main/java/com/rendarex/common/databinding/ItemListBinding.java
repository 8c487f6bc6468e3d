/*
 * Declares the typed entry points for the list item layout: a progress bar, a RecyclerView, an
 * optional tab indicator and a title. The static bind and inflate overloads route to
 * ViewDataBinding base calls with R.layout.item_list. They use DataBindingUtil's default component
 * when the caller gives none and cast the result back to this type. A concrete subclass resolves
 * the views; callers must treat tabIndicator alone as possibly absent.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.rendarex.common.R;

/**
 * Abstract data-binding holder for item_list. Instances come from bind or inflate, which return the
 * concrete subclass for this layout.
 */
public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The only nullable field, so code using it must check for null before calling into the
   * TabLayout.
   */
  @Nullable
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the resolved views, tabIndicator possibly null; each field is fixed once set.
   */
  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, RecyclerView recyclerView, TabLayout tabIndicator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.tabIndicator = tabIndicator;
    this.title = title;
  }

  public static ItemListBinding bind(@NonNull View view) {
    // Adds the default component so callers pass only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with item_list's id, then narrows by cast.
    return (ItemListBinding)bind(component, view, R.layout.item_list);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListBinding)inflateInternal(inflater, R.layout.item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached and without container layout
    // params.
    return (ItemListBinding)inflateInternal(inflater, R.layout.item_list, null, false, component);
  }
}
