/*
 * Holds typed references to the seven child views of item_modifiers_group: the title, the two
 * limit texts, the price, the chevron, and two selection groups of project-defined types. Static
 * factories inflate the layout, or bind an inflated view, through ViewDataBinding using
 * R.layout.item_modifiers_group. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The concrete subclass
 * supplies every field, so callers read views through these fields after any factory call.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rendarex.sdk.R;
import com.rendarex.sdk.fragment.product.modifier.ModifierMultipleSelectionGroup;
import com.rendarex.sdk.fragment.product.modifier.ModifierSingleSelectionGroup;

/**
 * Views of item_modifiers_group: a product's modifier group with its title, limit, count, price and
 * chevron, and the single- and multiple-choice option lists.
 */
public abstract class ItemModifiersGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView modifierLimit;

  @NonNull
  public final ImageView modifierListChevron;

  @NonNull
  public final TextView modifiersGroupPrice;

  @NonNull
  public final TextView modifiersListLimit;

  @NonNull
  public final TextView modifiersListTitle;

  /**
   * The layout must declare this exact class at modifiers_multi_select, or the subclass cast fails
   * when it builds the binding.
   */
  @NonNull
  public final ModifierMultipleSelectionGroup modifiersMultiSelect;

  /**
   * Typed as the single-selection group class. Like the multi-select field, its view at
   * modifiers_single_radio_group must be that class or the cast fails.
   */
  @NonNull
  public final ModifierSingleSelectionGroup modifiersSingleRadioGroup;

  /**
   * The parameter order is fixed. A subclass passing array slots must match these positions; two
   * TextViews swapped would not fail a cast and would go unnoticed.
   */
  protected ItemModifiersGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView modifierLimit,
      ImageView modifierListChevron,
      TextView modifiersGroupPrice,
      TextView modifiersListLimit,
      TextView modifiersListTitle,
      ModifierMultipleSelectionGroup modifiersMultiSelect,
      ModifierSingleSelectionGroup modifiersSingleRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifierLimit = modifierLimit;
    this.modifierListChevron = modifierListChevron;
    this.modifiersGroupPrice = modifiersGroupPrice;
    this.modifiersListLimit = modifiersListLimit;
    this.modifiersListTitle = modifiersListTitle;
    this.modifiersMultiSelect = modifiersMultiSelect;
    this.modifiersSingleRadioGroup = modifiersSingleRadioGroup;
  }

  @NonNull
  public static ItemModifiersGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModifiersGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModifiersGroupBinding>inflateInternal(inflater, R.layout.item_modifiers_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModifiersGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModifiersGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemModifiersGroupBinding>inflateInternal(inflater, R.layout.item_modifiers_group, null, false, component);
  }

  public static ItemModifiersGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModifiersGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the registered binding class for the view, and the result is cast to
    // this type.
    return (ItemModifiersGroupBinding)bind(component, view, R.layout.item_modifiers_group);
  }
}
