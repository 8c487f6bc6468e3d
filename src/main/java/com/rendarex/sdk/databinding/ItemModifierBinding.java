/*
 * Binds the item_modifier layout without data binding variables. bind finds each required child by
 * id and fails fast if one is absent. The quantity child is wrapped in its own
 * QuantityLayoutBinding, so the stepper's views are reached through modifierQuantityView. inflate
 * always inflates unattached and then adds the view itself, so both inflate paths end in bind.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendarex.sdk.R;

/**
 * item_modifier: one modifier option: selection icon, title, quantity stepper (quantity_layout) and price.
 */
public final class ItemModifierBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView modifierPrice;

  /**
   * A nested binding for the included quantity layout, built from the view found at
   * modifier_quantity_view.
   */
  @NonNull
  public final QuantityLayoutBinding modifierQuantityView;

  @NonNull
  public final ImageView modifierSelectIcon;

  @NonNull
  public final TextView modifierTitle;

  private ItemModifierBinding(@NonNull LinearLayout rootView,
      @NonNull TextView modifierPrice,
      @NonNull QuantityLayoutBinding modifierQuantityView,
      @NonNull ImageView modifierSelectIcon,
      @NonNull TextView modifierTitle) {
    this.rootView = rootView;
    this.modifierPrice = modifierPrice;
    this.modifierQuantityView = modifierQuantityView;
    this.modifierSelectIcon = modifierSelectIcon;
    this.modifierTitle = modifierTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the inflated root rather than the parent.
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifierBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this labelled block on a miss. id is set before each lookup, so
    // after the block it names the first view that was missing.
    missingId: {
      id = R.id.modifier_price;
      TextView modifierPrice = ViewBindings.findChildViewById(rootView, id);
      if (modifierPrice == null) {
        break missingId;
      }

      id = R.id.modifier_quantity_view;
      View modifierQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (modifierQuantityView == null) {
        break missingId;
      }
      // Binds the nested layout only after its container is found, so a missing container is
      // reported before any lookup inside it.
      QuantityLayoutBinding binding_modifierQuantityView = QuantityLayoutBinding.bind(modifierQuantityView);

      id = R.id.modifier_select_icon;
      ImageView modifierSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (modifierSelectIcon == null) {
        break missingId;
      }

      id = R.id.modifier_title;
      TextView modifierTitle = ViewBindings.findChildViewById(rootView, id);
      if (modifierTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException even when every
      // child was found.
      return new ItemModifierBinding((LinearLayout) rootView, modifierPrice, binding_modifierQuantityView, modifierSelectIcon, modifierTitle);
    }
    // Converts the remembered id to its resource name for the message; for example, a missing
    // title reports the entry for modifier_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
