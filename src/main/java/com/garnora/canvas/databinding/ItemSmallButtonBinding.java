/*
 * Gives typed, final references to the icon and title views of the item_small_button layout, plus
 * static factories that inflate or bind that layout. Overloads without a component argument look
 * up DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand
 * R.layout.item_small_button to ViewDataBinding's inflateInternal or bind.
 * ItemSmallButtonBindingImpl supplies the views to the constructor from slots 1 and 2.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garnora.canvas.R;

/**
 * Holds final references to the views of item_small_button. Each field is assigned once, in the constructor.
 */
public abstract class ItemSmallButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonTitle;

  /**
   * buttonIcon comes from slot 1 and buttonTitle from slot 2 in ItemSmallButtonBindingImpl, so
   * this order must stay in step with that table.
   */
  protected ItemSmallButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonIcon, TextView buttonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.buttonTitle = buttonTitle;
  }

  @NonNull
  public static ItemSmallButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallButtonBinding>inflateInternal(inflater, R.layout.item_small_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the returned binding's root stands alone until the
   * caller adds it to a view group.
   */
  @NonNull
  @Deprecated
  public static ItemSmallButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallButtonBinding>inflateInternal(inflater, R.layout.item_small_button, null, false, component);
  }

  public static ItemSmallButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallButtonBinding)bind(component, view, R.layout.item_small_button);
  }
}
